// Stand-in (not the game's code) of DyeItem. See README.md.
package net.minecraft.world.item;

/** A dye: its colour (RGB). */
public class DyeItem extends net.minecraft.item.Item {
    final int color;

    /**
     * The game's DyeItem takes a DyeColor, not an RGB int.
     */
    public DyeItem(int color, Item.Properties properties) {
        super(properties);
        this.color = color;
    }
}
