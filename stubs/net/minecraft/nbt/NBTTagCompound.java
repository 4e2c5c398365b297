// Stand-in (not the game's code) of NBTTagCompound: older name, extends CompoundNBT. See README.md.
package net.minecraft.nbt;

public class NBTTagCompound extends net.minecraft.nbt.CompoundNBT {
    public NBTTagCompound() {
    }

    // a view sharing the entries of another compound
    NBTTagCompound(java.util.Map<String, Tag> entries) {
        super(entries);
    }
}
