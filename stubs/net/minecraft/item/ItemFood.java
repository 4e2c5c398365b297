// Stand-in (not the game's code) of the 1.12 ItemFood: an item one eats. See README.md.
package net.minecraft.item;

public class ItemFood extends net.minecraft.item.Item {
    public ItemFood(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }
}
