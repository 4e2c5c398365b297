// Stand-in (not the game's code) of BlockState: older name, extends BlockState. See README.md.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends net.minecraft.world.level.block.state.BlockState {
    public BlockState(net.minecraft.world.level.block.Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }
}
