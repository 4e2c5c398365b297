// Stand-in (not the game's code) of ArmorMaterial. See README.md.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * What armor is made of: defense per slot, and (with defaults of nothing) durability per slot,
 * enchantability, name, toughness and knockback resistance.
 */
public interface ArmorMaterial {
    /** getDefenseForSlot */
    int m_7365_(EquipmentSlot slot);

    /** getDurabilityForSlot: 0 leaves the durability to the item's properties. */
    default int m_7366_(EquipmentSlot slot) {
        // The game declares this method abstract, with no default.
        return 0;
    }

    /** getName */
    default String m_6082_() {
        return String.valueOf(this);
    }
}
