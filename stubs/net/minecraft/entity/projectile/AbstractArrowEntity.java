// Stand-in (not the game's code) of AbstractArrowEntity: older name, extends AbstractArrow. See README.md.
package net.minecraft.entity.projectile;

public abstract class AbstractArrowEntity extends net.minecraft.world.entity.projectile.AbstractArrow {
    public AbstractArrowEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public AbstractArrowEntity(net.minecraft.world.entity.EntityType<?> type, double x, double y, double z, net.minecraft.world.level.Level level) {
        super(type, x, y, z, level);
    }

    public AbstractArrowEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.entity.LivingEntity shooter, net.minecraft.world.level.Level level) {
        super(type, shooter, level);
    }
}
