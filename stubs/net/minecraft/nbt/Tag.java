// Stand-in (not the game's code) of Tag: newest name of its line. See README.md.
package net.minecraft.nbt;

// A value in an NBT tree. Type ids as the game's: 1 byte, 2 short, 3 int, 4 long, 5 float,
// 6 double, 7 byte array, 8 string, 9 list, 10 compound, 11 int array, 12 long array.
public interface Tag {
    // getId
    byte m_7060_();

    // copy: a deep copy
    Tag m_6426_();

    // getAsString
    String m_7916_();
}
