// Stand-in (not the game's code) of EntityEquipmentSlot. See README.md.
package net.minecraft.inventory;

/** 1.12 equipment slots; the same constants as EquipmentSlot. */
public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
