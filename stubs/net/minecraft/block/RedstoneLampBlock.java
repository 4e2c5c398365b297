// Stand-in (not the game's code) of RedstoneLampBlock: older name, extends RedstoneLampBlock. See README.md.
package net.minecraft.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedstoneLampBlock extends net.minecraft.world.level.block.RedstoneLampBlock {
    public RedstoneLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
