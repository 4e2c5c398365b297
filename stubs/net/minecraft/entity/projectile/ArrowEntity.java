// Stand-in (not the game's code) of ArrowEntity: older name, extends Arrow. See README.md.
package net.minecraft.entity.projectile;

public class ArrowEntity extends net.minecraft.world.entity.projectile.Arrow {
    public ArrowEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public ArrowEntity(net.minecraft.world.level.Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public ArrowEntity(net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity shooter) {
        super(level, shooter);
    }
}
