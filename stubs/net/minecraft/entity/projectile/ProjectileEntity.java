// Stand-in (not the game's code) of ProjectileEntity: older name, extends Projectile. See README.md.
package net.minecraft.entity.projectile;

public abstract class ProjectileEntity extends net.minecraft.world.entity.projectile.Projectile {
    public ProjectileEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
