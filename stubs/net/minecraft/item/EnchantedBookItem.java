// Stand-in (not the game's code) of EnchantedBookItem. See README.md.
package net.minecraft.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

/** A book holding enchantments (kept on the stack like an item's own). */
public class EnchantedBookItem extends net.minecraft.item.Item {
    public EnchantedBookItem(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }

    /** addEnchantment (1.16 name): keeps the higher level of an enchantment already there. */
    public static void func_92115_a(net.minecraft.world.item.ItemStack stack, EnchantmentInstance data) {
        // Uses the item's own enchantments, not the game's StoredEnchantments.
        int level = Math.max(stack.getEnchantmentLevel(data.f_44947_), data.f_44948_);
        stack.m_41663_(data.f_44947_, level);
    }

    /** isFoil: always glints. */
    @Override
    public boolean m_5812_(net.minecraft.world.item.ItemStack stack) {
        return true;
    }
}
