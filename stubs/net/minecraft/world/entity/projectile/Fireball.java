// Stand-in (not the game's code) of Fireball: newest name of its line. See README.md.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;

// A hurting projectile shown as an item (none set: a fire charge).
public abstract class Fireball extends net.minecraft.entity.projectile.DamagingProjectileEntity implements net.minecraft.world.entity.projectile.ItemSupplier {
    private net.minecraft.world.item.ItemStack item = net.minecraft.world.item.ItemStack.f_41583_;

    public Fireball(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public Fireball(net.minecraft.world.entity.EntityType<?> type, double x, double y, double z,
            double accelX, double accelY, double accelZ, net.minecraft.world.level.Level level) {
        super(type, x, y, z, accelX, accelY, accelZ, level);
    }

    public Fireball(net.minecraft.world.entity.EntityType<?> type, LivingEntity shooter,
            double accelX, double accelY, double accelZ, net.minecraft.world.level.Level level) {
        super(type, shooter, accelX, accelY, accelZ, level);
    }

    @Override
    public net.minecraft.world.item.ItemStack m_7846_() {
        return item.m_41619_() ? new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42613_) : item;
    }
}
