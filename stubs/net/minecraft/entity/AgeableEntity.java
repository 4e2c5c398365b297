// Stand-in (not the game's code) of AgeableEntity: older name, extends AgeableMob. See README.md.
package net.minecraft.entity;

public abstract class AgeableEntity extends net.minecraft.world.entity.AgeableMob {
    public AgeableEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
