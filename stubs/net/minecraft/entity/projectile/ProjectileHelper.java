// Stand-in (not the game's code) of ProjectileHelper. See README.md.
package net.minecraft.entity.projectile;

import net.minecraft.world.entity.LivingEntity;

public class ProjectileHelper {
    // getWeaponHoldingHand: the hand holding the item (else the off hand)
    public static net.minecraft.util.Hand func_221274_a(LivingEntity living, net.minecraft.world.item.Item item) {
        return living.m_21205_().m_41720_() == item ? net.minecraft.util.Hand.MAIN_HAND : net.minecraft.util.Hand.OFF_HAND;
    }

    // getMobArrow: a plain arrow from the shooter; its damage grows with the draw (distanceFactor)
    public static AbstractArrowEntity func_221272_a(LivingEntity shooter, net.minecraft.world.item.ItemStack arrowStack, float distanceFactor) {
        // Ignores arrowStack, which the game builds the arrow from.
        ArrowEntity arrow = new ArrowEntity(shooter.f_19853_, shooter);
        arrow.m_36781_(distanceFactor * 2.0D + shooter.m_21187_().nextGaussian() * 0.25D);
        return arrow;
    }
}
