// Stand-in (not the game's code) of CompoundNBT: older name, extends CompoundTag. See README.md.
package net.minecraft.nbt;

public class CompoundNBT extends net.minecraft.nbt.CompoundTag {
    public CompoundNBT() {
    }

    CompoundNBT(java.util.Map<String, Tag> entries) {
        super(entries);
    }
}
