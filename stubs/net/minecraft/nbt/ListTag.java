// Stand-in (not the game's code) of ListTag: newest name of its line. See README.md.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

// A list of tags of one type. Lists the stand-in hands out are NBTTagList views sharing the
// elements of the stored list (see CompoundTag).
public class ListTag extends AbstractList<Tag> implements net.minecraft.nbt.INBT {
    final List<Tag> items;

    public ListTag() {
        this(new ArrayList<>());
    }

    ListTag(List<Tag> items) {
        this.items = items;
    }

    // The list as a NBTTagList (the stand-in's own helper): itself or a view sharing its elements.
    public static NBTTagList view(ListTag list) {
        return list instanceof NBTTagList ? (NBTTagList) list : new NBTTagList(list.items);
    }

    // getElementType: 0 while empty
    public byte m_7264_() {
        return items.isEmpty() ? 0 : items.get(0).m_7060_();
    }

    private void check(Tag tag) {
        if (tag == null) {
            throw new NullPointerException("Null NBT element");
        }
        byte type = m_7264_();
        if (type != 0 && tag.m_7060_() != type) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + type);
        }
    }

    @Override
    public INBT get(int index) {
        return (INBT) items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Tag set(int index, Tag tag) {
        // A one-element list accepts a tag of any type here; the game's list throws on a type
        // change.
        if (items.size() > 1) {
            check(tag);
        } else if (tag == null) {
            throw new NullPointerException("Null NBT element");
        }
        return items.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        check(tag);
        items.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        return items.remove(index);
    }

    // getString(i): "" where the element is not a string
    public String m_128778_(int index) {
        if (index < 0 || index >= items.size()) return "";
        Tag t = items.get(index);
        return t instanceof StringTag ? t.m_7916_() : "";
    }

    @Override
    public byte m_7060_() {
        return 9;
    }

    @Override
    public NBTTagList m_6426_() {
        NBTTagList copy = new NBTTagList();
        for (Tag t : items) {
            copy.items.add(t.m_6426_());
        }
        return copy;
    }

    @Override
    public String m_7916_() {
        StringBuilder b = new StringBuilder("[");
        for (Tag t : items) {
            if (b.length() > 1) b.append(',');
            b.append(t);
        }
        return b.append(']').toString();
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}
