// Stand-in (not the game's code) of WritableBookItem. See README.md.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/** A book and quill. */
public class WritableBookItem extends net.minecraft.item.Item {
    public WritableBookItem(Item.Properties properties) {
        super(properties);
    }

    /** makeSureTagIsValid: the tag has a "pages" list of strings, none longer than 32767. */
    public static boolean m_43452_(CompoundTag tag) {
        if (tag == null || !tag.m_128425_("pages", 9)) {
            return false;
        }
        for (Tag page : tag.m_128437_("pages", 8)) {
            if (page.m_7060_() != 8 || page.m_7916_().length() > 32767) {
                return false;
            }
        }
        return true;
    }

    /** isNBTValid (1.16 name) */
    public static boolean func_150930_a(CompoundTag tag) {
        return m_43452_(tag);
    }
}
