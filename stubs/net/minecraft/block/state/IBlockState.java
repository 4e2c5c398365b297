// Stand-in (not the game's code) of the 1.12 IBlockState, implemented by every block state. See README.md.
package net.minecraft.block.state;

import net.minecraft.world.level.block.state.BlockBehaviour.BlockStateBase;
import net.minecraft.world.level.block.state.properties.Property;

public interface IBlockState {
    // getBlock
    net.minecraft.world.level.block.Block func_177230_c();

    /** getBlockFaceShape: solid when the face is sturdy. */
    default BlockFaceShape func_193401_d(net.minecraft.world.level.LevelReader world, net.minecraft.core.BlockPos pos,
            net.minecraft.util.EnumFacing face) {
        // Only SOLID or UNDEFINED here; the game's blocks give other shapes too.
        return ((BlockStateBase) this).m_60783_(world, pos, face.standInCore()) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    /** withProperty, for a facing: the state with that face. */
    default net.minecraft.block.BlockState func_177226_a(Property<net.minecraft.core.Direction> property, net.minecraft.util.EnumFacing value) {
        return ((BlockStateBase) this).m_61124_(property, value.standInCore());
    }
}
