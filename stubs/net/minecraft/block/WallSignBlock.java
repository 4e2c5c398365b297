// Stand-in (not the game's code) of WallSignBlock. See README.md.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/** A sign on a wall (1.16), facing away from it; it has a sign block entity. */
public class WallSignBlock extends net.minecraft.block.Block implements net.minecraft.world.level.block.EntityBlock {
    /** FACING (horizontal, 1.16 directions) */
    public static final EnumProperty<Direction> field_176412_a = new EnumProperty<>("facing", Direction.class, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

    public WallSignBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<net.minecraft.world.level.block.Block, BlockState> builder) {
        // Only facing is added; the real 1.16 wall sign also has waterlogged.
        builder.m_61104_(field_176412_a);
    }

    @Override
    public net.minecraft.world.level.block.entity.BlockEntity m_142194_(net.minecraft.core.BlockPos pos, BlockState state) {
        return new net.minecraft.tileentity.SignTileEntity(pos, state);
    }
}
