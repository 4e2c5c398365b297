// Stand-in (not the game's code) of BowItem: older name, extends BowItem. See README.md.
package net.minecraft.item;

public class BowItem extends net.minecraft.world.item.BowItem {
    public BowItem(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }
}
