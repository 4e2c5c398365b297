// Stand-in (not the game's code) of Block: older name, extends Block. See README.md.
package net.minecraft.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends net.minecraft.world.level.block.Block {
    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
