// Stand-in (not the game's code) of StringTag: newest name of its line. See README.md.
package net.minecraft.nbt;

public class StringTag implements net.minecraft.nbt.INBT {
    private final String value;

    protected StringTag(String value) {
        if (value == null) {
            throw new NullPointerException("Null string not allowed");
        }
        this.value = value;
    }

    // valueOf
    public static StringNBT m_129297_(String value) {
        return new StringNBT(value);
    }

    public static StringNBT func_229705_a_(String value) {
        return new StringNBT(value);
    }

    @Override
    public byte m_7060_() {
        return 8;
    }

    @Override
    public StringNBT m_6426_() {
        return new StringNBT(value);
    }

    @Override
    public String m_7916_() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTag && value.equals(((StringTag) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    // quoted as SNBT
    @Override
    public String toString() {
        return quote(value);
    }

    /**
     * This always wraps the text in double quotes, whereas the game switches to single quotes when
     * the first quote character in the text is a double quote.
     */
    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\');
            b.append(c);
        }
        return b.append('"').toString();
    }
}
