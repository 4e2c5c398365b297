// Stand-in (not the game's code) of Enchantment: older name, extends Enchantment. See README.md.
package net.minecraft.enchantment;

public class Enchantment extends net.minecraft.world.item.enchantment.Enchantment {
    protected Enchantment(String name, int maxLevel, boolean curse, float damagePerLevel) {
        super(name, maxLevel, curse, damagePerLevel);
    }
}
