// Stand-in (not the game's code) of EnchantmentData: older name, extends EnchantmentInstance. See README.md.
package net.minecraft.enchantment;

public class EnchantmentData extends net.minecraft.world.item.enchantment.EnchantmentInstance {
    public EnchantmentData(net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
        super(enchantment, level);
    }
}
