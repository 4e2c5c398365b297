// Stand-in (not the game's code) of EquipmentSlotType. See README.md.
package net.minecraft.inventory;

/** 1.16 equipment slots; the same constants as EquipmentSlot. */
public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
