// Stand-in (not the game's code) of EnchantmentHelper. See README.md.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

/** Reads the enchantments on stacks. */
public class EnchantmentHelper {
    /** getItemEnchantmentLevel */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.m_41619_() ? 0 : stack.getEnchantmentLevel(enchantment);
    }

    /** getDamageBonus: the melee damage all the stack's enchantments add against that mob kind. */
    public static float m_44833_(ItemStack stack, MobType mobType) {
        float bonus = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : stack.getAllEnchantments().entrySet()) {
            bonus += e.getKey().m_7335_(e.getValue(), mobType);
        }
        return bonus;
    }

    /** getKnockbackBonus: the knockback level of the entity's main-hand item. */
    public static int m_44894_(LivingEntity entity) {
        return m_44843_(Enchantments.f_44980_, entity.m_21205_());
    }
}
