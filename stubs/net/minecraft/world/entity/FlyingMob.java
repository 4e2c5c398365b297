// Stand-in (not the game's code) of FlyingMob: newest name of its line. See README.md.
package net.minecraft.world.entity;

public abstract class FlyingMob extends net.minecraft.entity.EntityLiving {
    public FlyingMob(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
