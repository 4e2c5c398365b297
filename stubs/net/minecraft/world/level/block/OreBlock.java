// Stand-in (not the game's code) of OreBlock. See README.md.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** An ore. */
public class OreBlock extends net.minecraft.block.Block {
    public OreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
