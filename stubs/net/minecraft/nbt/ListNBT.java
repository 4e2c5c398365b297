// Stand-in (not the game's code) of ListNBT: older name, extends ListTag. See README.md.
package net.minecraft.nbt;

public class ListNBT extends net.minecraft.nbt.ListTag {
    public ListNBT() {
    }

    ListNBT(java.util.List<Tag> items) {
        super(items);
    }
}
