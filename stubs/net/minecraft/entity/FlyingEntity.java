// Stand-in (not the game's code) of FlyingEntity: older name, extends FlyingMob. See README.md.
package net.minecraft.entity;

public abstract class FlyingEntity extends net.minecraft.world.entity.FlyingMob {
    public FlyingEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
