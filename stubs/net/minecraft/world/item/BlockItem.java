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

    /**
     * useOn: places the block against the clicked face, where there is air; the game bus hears of
     * it (EntityPlaceEvent), and a cancelled placement is undone. One is used up (not in creative).
     */
    @Override
    public net.minecraft.world.InteractionResult standInUseOn(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        net.minecraft.world.level.Level level = player.m_20193_();
        net.minecraft.util.math.BlockPos at = pos.m_142300_(face);
        net.minecraft.world.level.block.state.BlockState replaced = level.m_8055_(at);
        // Only air is replaced here, while the game also replaces grass and other replaceable
        // blocks.
        if (!replaced.m_60795_()) {
            return net.minecraft.world.InteractionResult.FAIL;
        }
        net.minecraft.world.level.block.state.BlockState placed = block.m_49966_();
        level.m_46597_(at, placed);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.BlockEvent.EntityPlaceEvent(
                new net.minecraftforge.common.util.BlockSnapshot(level, at, replaced), placed, player))) {
            level.m_46597_(at, replaced);
            return net.minecraft.world.InteractionResult.FAIL;
        }
        if (!player.m_150110_().f_35937_) {
            player.m_21120_(hand).m_41774_(1);
        }
        return net.minecraft.world.InteractionResult.SUCCESS;
    }

    /** getBlock */
    public Block m_40614_() {
        return block;
    }
}
