// Stand-in (not the game's code) of WritableBookItem: older name, extends WritableBookItem. See README.md.
package net.minecraft.item;

public class WritableBookItem extends net.minecraft.world.item.WritableBookItem {
    public WritableBookItem(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }
}
