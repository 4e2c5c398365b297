// Stand-in (not the game's code) of Enchantment: newest name of its line. See README.md.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.MobType;

/** An enchantment: its name, whether it is a curse, and the melee damage it adds. */
public class Enchantment extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.item.enchantment.Enchantment> {
    private final String name;
    private final boolean curse;
    private final float damagePerLevel;

    protected Enchantment(String name, int maxLevel, boolean curse, float damagePerLevel) {
        this.name = name;
        this.curse = curse;
        this.damagePerLevel = damagePerLevel;
    }

    /** isCurse */
    public boolean m_6589_() {
        return curse;
    }

    /** isCurse (1.16 name) */
    public boolean func_190936_d() {
        return m_6589_();
    }

    /** getDamageBonus: extra melee damage at this level against that kind of mob. */
    public float m_7335_(int level, MobType mobType) {
        // The game's base class gives 0 here; only subclasses add damage.
        return level <= 0 || damagePerLevel == 0.0F ? 0.0F : damagePerLevel * level + damagePerLevel;
    }

    @Override
    public String toString() {
        return name;
    }
}
