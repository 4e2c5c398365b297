package com.vallenex.dungeonsmod.items;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

/**
 * The mod's armor materials. Arrays are indexed by the slot's m_20749_ value: boots, leggings,
 * chestplate, helmet. The config (DungeonsModConfig, "legendary") takes its defaults from here and
 * the armor items read the config, so these are only the starting values.
 */
public enum ItemArmorMaterials implements ArmorMaterial {
    /**
     * Four entries each, in the slot order of the class comment; KINGCROWN totals 11 armor points,
     * CRAWLER 20.
     */
    KINGCROWN(15, new int[]{1, 3, 5, 2}),
    CRAWLER(33, new int[]{3, 6, 8, 3});

    /** Durability of each slot per point of the durability factor. */
    public static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;

    ItemArmorMaterials(int maxDamageFactor, int[] damageReductionAmountArray) {
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmountArray = damageReductionAmountArray;
    }

    public int getDefaultMaxDamageFactor() {
        return this.maxDamageFactor;
    }

    /**
     * A copy, so the config's defaults cannot change the material.
     */
    public int[] getDefaultDamageReductionAmountArray() {
        return this.damageReductionAmountArray.clone();
    }

    /**
     * Durability of the piece worn in this slot: the slot's entry times the factor.
     */
    public int m_7366_(EquipmentSlot slot) {
        // Example: a CRAWLER chestplate gets 16 * 33 = 528 and KINGCROWN boots get 13 * 15 = 195.
        return MAX_DAMAGE_ARRAY[slot.m_20749_()] * this.maxDamageFactor;
    }

    /**
     * Armor points of the piece worn in this slot.
     */
    public int m_7365_(EquipmentSlot slot) {
        // The arrays hold four entries, so a slot whose m_20749_ lies outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException here and in m_7366_.
        return this.damageReductionAmountArray[slot.m_20749_()];
    }
}
