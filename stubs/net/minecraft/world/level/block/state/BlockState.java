// Stand-in (not the game's code) of BlockState: newest name of its line. See README.md.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** A block state (see BlockBehaviour.BlockStateBase); the stand-in makes them of the 1.16 class. */
public class BlockState extends net.minecraft.world.level.block.state.BlockBehaviour.BlockStateBase implements net.minecraft.block.state.IBlockState {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }
}
