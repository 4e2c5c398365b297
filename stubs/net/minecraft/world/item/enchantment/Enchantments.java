// Stand-in (not the game's code) of Enchantments. See README.md.
package net.minecraft.world.item.enchantment;

/** The vanilla enchantments the stand-in knows, registered under their names. */
public class Enchantments {
    /** BINDING_CURSE */
    public static final net.minecraft.enchantment.Enchantment f_44975_ = reg("binding_curse", 1, true, 0.0F);
    /** KNOCKBACK */
    public static final net.minecraft.enchantment.Enchantment f_44980_ = reg("knockback", 2, false, 0.0F);

    private static net.minecraft.enchantment.Enchantment reg(String name, int maxLevel, boolean curse, float damagePerLevel) {
        net.minecraft.enchantment.Enchantment e = new net.minecraft.enchantment.Enchantment(name, maxLevel, curse, damagePerLevel) {
        };
        e.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }
}
