// Stand-in (not the game's code) of ItemStack: older name, extends ItemStack. See README.md.
package net.minecraft.item;

public class ItemStack extends net.minecraft.world.item.ItemStack {
    public ItemStack(net.minecraft.world.item.Item item) {
        super(item);
    }

    public ItemStack(net.minecraft.world.item.Item item, int count) {
        super(item, count);
    }
}
