// Stand-in (not the game's code) of NBTTagList: older name, extends ListNBT. See README.md.
package net.minecraft.nbt;

public class NBTTagList extends net.minecraft.nbt.ListNBT {
    public NBTTagList() {
    }

    // a view sharing the elements of another list
    NBTTagList(java.util.List<Tag> items) {
        super(items);
    }
}
