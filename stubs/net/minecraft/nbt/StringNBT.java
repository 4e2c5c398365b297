// Stand-in (not the game's code) of StringNBT: older name, extends StringTag. See README.md.
package net.minecraft.nbt;

public class StringNBT extends net.minecraft.nbt.StringTag {
    protected StringNBT(String value) {
        super(value);
    }
}
