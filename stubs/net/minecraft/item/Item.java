// Stand-in (not the game's code) of Item: older name, extends Item. See README.md.
package net.minecraft.item;

public class Item extends net.minecraft.world.item.Item {
    public Item(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }
}
