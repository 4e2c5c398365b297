// Stand-in (not the game's code) of Sensing. See README.md.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

// What a mob can see: asks the mob for a line of sight.
public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    // hasLineOfSight
    public boolean m_148306_(Entity entity) {
        // Unlike the game, nothing is cached per tick.
        return mob.m_142582_(entity);
    }
}
