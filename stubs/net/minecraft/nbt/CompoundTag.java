// Stand-in (not the game's code) of CompoundTag: newest name of its line. See README.md.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

// A map from keys to tags, with the typed put/get of every generation. A compound that the
// stand-in hands out is a NBTTagCompound (last class of the line): where the stored compound is of
// a newer class, a NBTTagCompound view sharing its entries is returned, so changes through the
// view reach the stored compound.
public class CompoundTag implements net.minecraft.nbt.INBT {
    final Map<String, Tag> entries;

    public CompoundTag() {
        // Keeps insertion order; the game's compound uses a HashMap, so its order is not kept.
        this(new LinkedHashMap<>());
    }

    CompoundTag(Map<String, Tag> entries) {
        this.entries = entries;
    }

    // The compound as a NBTTagCompound (the stand-in's own helper, not a game method): itself
    // where it is one, else a view sharing its entries. For callbacks of older generations.
    public static NBTTagCompound view(CompoundTag tag) {
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound(tag.entries);
    }

    // ---- put
    public INBT m_128365_(String key, Tag value) {
        if (value == null) {
            throw new NullPointerException("Invalid null NBT value with key " + key);
        }
        return (INBT) entries.put(key, value);
    }

    public INBT func_218657_a(String key, Tag value) { return m_128365_(key, value); }
    public void func_74782_a(String key, Tag value) { m_128365_(key, value); }

    public void m_128344_(String key, byte v) { entries.put(key, new Value((byte) 1, v)); }
    public void m_128405_(String key, int v) { entries.put(key, new Value((byte) 3, v)); }
    public void m_128356_(String key, long v) { entries.put(key, new Value((byte) 4, v)); }
    public void m_128359_(String key, String v) { entries.put(key, StringTag.m_129297_(v)); }
    public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    /**
     * Stores a copy of v; the game's IntArrayTag keeps the caller's array, so later changes to v
     * reach it.
     */
    public void m_128385_(String key, int[] v) { entries.put(key, new Value((byte) 11, v.clone())); }
    // Stand-in: an int array tag holding a copy of v.
    public static Tag standInIntArray(int[] v) { return new Value((byte) 11, v.clone()); }

    // a UUID is kept as an int array of four
    public void m_128362_(String key, UUID id) {
        long hi = id.getMostSignificantBits(), lo = id.getLeastSignificantBits();
        m_128385_(key, new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo});
    }

    public void func_74768_a(String key, int v) { m_128405_(key, v); }
    public void func_74772_a(String key, long v) { m_128356_(key, v); }
    public void func_74778_a(String key, String v) { m_128359_(key, v); }
    public void func_186854_a(String key, UUID id) { m_128362_(key, id); }

    // ---- get: a missing key or a tag of another kind gives 0 / "" / an empty value
    private Number number(String key) {
        Tag t = entries.get(key);
        return t instanceof Value && ((Value) t).value instanceof Number ? (Number) ((Value) t).value : 0;
    }

    public byte m_128445_(String key) { return number(key).byteValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }

    public String m_128461_(String key) {
        Tag t = entries.get(key);
        return t instanceof StringTag ? t.m_7916_() : "";
    }

    public int[] m_128465_(String key) {
        Tag t = entries.get(key);
        return m_128425_(key, 11) ? (int[]) ((Value) t).value : new int[0];
    }

    public boolean m_128403_(String key) {
        return m_128425_(key, 11) && m_128465_(key).length == 4;
    }

    // getUUID: throws where no UUID is stored, as the game does
    public UUID m_128342_(String key) {
        if (!m_128403_(key)) {
            throw new IllegalArgumentException("No UUID stored under " + key);
        }
        int[] a = m_128465_(key);
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    public NBTTagCompound m_128469_(String key) {
        Tag t = entries.get(key);
        return t instanceof CompoundTag ? view((CompoundTag) t) : new NBTTagCompound();
    }

    // getList(key, elementType): the stored list when its elements are of that type (or it is empty)
    public NBTTagList m_128437_(String key, int type) {
        Tag t = entries.get(key);
        if (t instanceof ListTag) {
            ListTag list = (ListTag) t;
            if (list.isEmpty() || list.m_7264_() == type) {
                return ListTag.view(list);
            }
        }
        return new NBTTagList();
    }

    public int func_74762_e(String key) { return m_128451_(key); }
    public long func_74763_f(String key) { return m_128454_(key); }
    public int[] func_74759_k(String key) { return m_128465_(key); }
    public String func_74779_i(String key) { return m_128461_(key); }
    public UUID func_186857_a(String key) { return m_128342_(key); }
    public NBTTagCompound func_74775_l(String key) { return m_128469_(key); }

    // ---- keys
    public boolean m_128441_(String key) { return entries.containsKey(key); }

    // contains(key, type); type 99 matches any number
    public boolean m_128425_(String key, int type) {
        Tag t = entries.get(key);
        if (t == null) return false;
        byte id = t.m_7060_();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    public void m_128473_(String key) { entries.remove(key); }

    public boolean func_74764_b(String key) { return m_128441_(key); }

    // isEmpty
    public boolean m_128456_() { return entries.isEmpty(); }

    // ---- Tag
    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public NBTTagCompound m_6426_() {
        NBTTagCompound copy = new NBTTagCompound();
        entries.forEach((k, v) -> copy.entries.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, Tag> e : entries.entrySet()) {
            if (b.length() > 1) b.append(',');
            b.append(e.getKey()).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag && entries.equals(((CompoundTag) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return m_7916_();
    }

    // a number or an array: the tags the mod never names
    static final class Value implements INBT {
        final byte id;
        final Object value;

        Value(byte id, Object value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte m_7060_() {
            return id;
        }

        @Override
        public Value m_6426_() {
            return value instanceof int[] ? new Value(id, ((int[]) value).clone()) : this;
        }

        @Override
        public String m_7916_() {
            if (value instanceof int[]) {
                return "[I;" + Arrays.toString((int[]) value).replace("[", "").replace("]", "").replace(" ", "") + "]";
            }
            switch (id) {
                case 1: return value + "b";
                case 2: return value + "s";
                case 4: return value + "L";
                case 5: return value + "f";
                case 6: return value + "d";
                default: return value.toString();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Value)) return false;
            Value v = (Value) o;
            return id == v.id && Arrays.deepEquals(new Object[] {value}, new Object[] {v.value});
        }

        @Override
        public int hashCode() {
            return 31 * id + Arrays.deepHashCode(new Object[] {value});
        }

        @Override
        public String toString() {
            return m_7916_();
        }
    }
}
