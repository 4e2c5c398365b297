// Stand-in (not the game's code) of BlockItem: older name, extends BlockItem. See README.md.
package net.minecraft.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends net.minecraft.world.item.BlockItem {
    public BlockItem(Block block, net.minecraft.world.item.Item.Properties properties) {
        super(block, properties);
    }
}
