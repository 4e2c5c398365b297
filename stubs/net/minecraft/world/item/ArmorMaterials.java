// Stand-in (not the game's code) of ArmorMaterials. See README.md.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** The vanilla armor materials. Defense arrays are in the order feet, legs, chest, head. */
public enum ArmorMaterials implements net.minecraft.world.item.ArmorMaterial {
    LEATHER("leather", 5, new int[] {1, 2, 3, 1}, 15, 0.0F, 0.0F),
    CHAIN("chainmail", 15, new int[] {1, 4, 5, 2}, 12, 0.0F, 0.0F),
    IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, 0.0F, 0.0F),
    GOLD("gold", 7, new int[] {1, 3, 5, 2}, 25, 0.0F, 0.0F),
    DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2.0F, 0.0F);

    // base durability of each slot, feet to head; the material multiplies it
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;

    /**
     * Enchantability, toughness and knockback resistance are dropped here, while the game's
     * materials keep and return them.
     */
    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
    }

    private static int armorIndex(EquipmentSlot slot) {
        switch (slot.name()) {
            case "FEET": return 0;
            case "LEGS": return 1;
            case "CHEST": return 2;
            case "HEAD": return 3;
            default: return -1;
        }
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        int i = armorIndex(slot);
        return i < 0 ? 0 : BASE_DURABILITY[i] * durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        int i = armorIndex(slot);
        return i < 0 ? 0 : defense[i];
    }

    @Override
    public String m_6082_() {
        return name;
    }
}
