// Stand-in (not the game's code) of Ghast: newest name of its line. See README.md.
package net.minecraft.world.entity.monster;

public class Ghast extends net.minecraft.entity.FlyingEntity {
    public Ghast(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
