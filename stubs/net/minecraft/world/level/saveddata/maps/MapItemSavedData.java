// Stand-in (not the game's code) of MapItemSavedData. See README.md.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

/** The data of a filled map; the stand-in keeps only the marks a map item stack carries. */
public class MapItemSavedData {
    /** Adds a mark at the position to the map stack's "Decorations" list. */
    public static void m_77925_(ItemStack stack, BlockPos pos, String id, MapDecoration.Type type) {
        net.minecraft.nbt.CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            tag = new net.minecraft.nbt.NBTTagCompound();
            stack.m_41751_(tag);
        }
        net.minecraft.nbt.NBTTagList marks = tag.m_128437_("Decorations", 10);
        net.minecraft.nbt.NBTTagCompound mark = new net.minecraft.nbt.NBTTagCompound();
        mark.m_128359_("id", id);
        // The game stores a byte type, double x and z, and rot.
        mark.m_128405_("type", type.ordinal());
        mark.m_128405_("x", pos.m_123341_());
        mark.m_128405_("z", pos.m_123343_());
        marks.add(mark);
        tag.m_128365_("Decorations", marks);
    }
}
