// Stand-in (not the game's code) of WrittenBookItem: older name, extends WrittenBookItem. See README.md.
package net.minecraft.item;

public class WrittenBookItem extends net.minecraft.world.item.WrittenBookItem {
    public WrittenBookItem(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }
}
