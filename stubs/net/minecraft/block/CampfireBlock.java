// Stand-in (not the game's code) of CampfireBlock: older name, extends CampfireBlock. See README.md.
package net.minecraft.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CampfireBlock extends net.minecraft.world.level.block.CampfireBlock {
    public CampfireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
