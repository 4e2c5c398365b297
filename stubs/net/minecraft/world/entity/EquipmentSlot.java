// Stand-in (not the game's code) of EquipmentSlot. See README.md.
package net.minecraft.world.entity;

/** Equipment slots: type (hand or armor), index within the type, and the filter flag. */
public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, 0), OFFHAND(Type.HAND, 1, 5), FEET(Type.ARMOR, 0, 1), LEGS(Type.ARMOR, 1, 2),
    CHEST(Type.ARMOR, 2, 3), HEAD(Type.ARMOR, 3, 4);

    public enum Type {
        HAND, ARMOR
    }

    private final Type type;
    private final int index;
    private final int filterFlag;

    EquipmentSlot(Type type, int index, int filterFlag) {
        this.type = type;
        this.index = index;
        this.filterFlag = filterFlag;
    }

    /** getIndex: the index within the slot's type. */
    public int m_20749_() {
        return index;
    }

    public int m_20750_() {
        return filterFlag;
    }

    /** byTypeAndIndex */
    public static EquipmentSlot m_20744_(Type type, int index) {
        for (EquipmentSlot slot : values()) {
            if (slot.type == type && slot.index == index) {
                return slot;
            }
        }
        throw new IllegalArgumentException("Invalid slot '" + type + "': " + index);
    }
}
