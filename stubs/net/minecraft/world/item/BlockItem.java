// Stand-in (not the game's code) of BlockItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a block (Block.asItem / Block.byItem find each other through it). */
public class BlockItem extends net.minecraft.item.Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Item.BY_BLOCK.put(block, this);
    }

    /** getBlock */
    public Block m_40614_() {
        return block;
    }

    /** getBlock (1.16 name) */
    public Block func_179223_d() {
        return block;
    }
}
