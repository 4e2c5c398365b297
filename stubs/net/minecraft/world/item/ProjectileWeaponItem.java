// Stand-in (not the game's code) of ProjectileWeaponItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

/** A weapon that shoots projectiles taken from the user's inventory. */
public abstract class ProjectileWeaponItem extends net.minecraft.item.Item {
    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }

    /** getAllSupportedProjectiles: what it can shoot, taken from anywhere in the inventory. */
    public abstract java.util.function.Predicate<net.minecraft.world.item.ItemStack> m_6437_();

    /** getSupportedHeldProjectiles: what it can shoot from the other hand. */
    public java.util.function.Predicate<net.minecraft.world.item.ItemStack> m_6442_() {
        return m_6437_();
    }

    /** getDefaultProjectileRange (for mobs using it) */
    public abstract int m_6615_();

    /** getHeldProjectile: a stack in either hand that passes the test, else the empty stack. */
    public static net.minecraft.world.item.ItemStack m_43010_(LivingEntity entity, Predicate<net.minecraft.world.item.ItemStack> test) {
        if (test.test(entity.m_21120_(InteractionHand.OFF_HAND))) {
            return entity.m_21120_(InteractionHand.OFF_HAND);
        }
        if (test.test(entity.m_21120_(InteractionHand.MAIN_HAND))) {
            return entity.m_21120_(InteractionHand.MAIN_HAND);
        }
        return net.minecraft.world.item.ItemStack.f_41583_;
    }
}
