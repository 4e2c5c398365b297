// Stand-in (not the game's code) of AbstractFireballEntity: older name, extends Fireball. See README.md.
package net.minecraft.entity.projectile;

public abstract class AbstractFireballEntity extends net.minecraft.world.entity.projectile.Fireball {
    public AbstractFireballEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public AbstractFireballEntity(net.minecraft.world.entity.EntityType<?> type, double x, double y, double z,
            double accelX, double accelY, double accelZ, net.minecraft.world.level.Level level) {
        super(type, x, y, z, accelX, accelY, accelZ, level);
    }

    public AbstractFireballEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.entity.LivingEntity shooter,
            double accelX, double accelY, double accelZ, net.minecraft.world.level.Level level) {
        super(type, shooter, accelX, accelY, accelZ, level);
    }
}
