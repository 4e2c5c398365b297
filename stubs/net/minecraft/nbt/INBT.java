// Stand-in (not the game's code) of INBT: older name, extends Tag. See README.md.
package net.minecraft.nbt;

public interface INBT extends net.minecraft.nbt.Tag {
}
