// Stand-in (not the game's code) of Raider. See README.md.
package net.minecraft.world.entity.raid;

public abstract class Raider extends net.minecraft.entity.monster.EntityMob {
    public Raider(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
