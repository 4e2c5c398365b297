// Stand-in (not the game's code) of Enchantments. See README.md.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The vanilla enchantments the stand-in knows (every one made here is listed by all()). */
public class Enchantments {
    private static final List<net.minecraft.enchantment.Enchantment> ALL = new ArrayList<>();

    /** ALL_DAMAGE_PROTECTION */
    public static final net.minecraft.enchantment.Enchantment f_44965_ = reg("protection", 4, false, 0.0F);
    /** BINDING_CURSE */
    public static final net.minecraft.enchantment.Enchantment f_44975_ = reg("binding_curse", 1, true, 0.0F);
    /** SHARPNESS */
    public static final net.minecraft.enchantment.Enchantment f_44977_ = reg("sharpness", 5, false, 0.5F);
    /** KNOCKBACK */
    public static final net.minecraft.enchantment.Enchantment f_44980_ = reg("knockback", 2, false, 0.0F);

    private static net.minecraft.enchantment.Enchantment reg(String name, int maxLevel, boolean curse, float damagePerLevel) {
        net.minecraft.enchantment.Enchantment e = new net.minecraft.enchantment.Enchantment(name, maxLevel, curse, damagePerLevel) {
        };
        e.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.register(e);
        ALL.add(e);
        return e;
    }

    /** Every vanilla enchantment, in the order above. */
    public static List<net.minecraft.enchantment.Enchantment> all() {
        return Collections.unmodifiableList(ALL);
    }
}
