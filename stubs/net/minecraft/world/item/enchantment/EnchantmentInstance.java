// Stand-in (not the game's code) of EnchantmentInstance: newest name of its line. See README.md.
package net.minecraft.world.item.enchantment;

/** An enchantment at a level. */
public class EnchantmentInstance {
    /** enchantment */
    public final net.minecraft.enchantment.Enchantment f_44947_;
    /** level */
    public final int f_44948_;

    public EnchantmentInstance(Enchantment enchantment, int level) {
        // every enchantment the stand-in makes is of the 1.16 class
        this.f_44947_ = (net.minecraft.enchantment.Enchantment) enchantment;
        this.f_44948_ = level;
    }
}
