// Stand-in (not the game's code) of RandomBlockMatchTest. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

// Passes for states of the block, with the given probability.
public class RandomBlockMatchTest extends net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest {
    private final net.minecraft.world.level.block.Block block;
    private final float probability;

    public RandomBlockMatchTest(net.minecraft.world.level.block.Block block, float probability) {
        this.block = block;
        this.probability = probability;
    }

    @Override
    public boolean m_7320_(net.minecraft.world.level.block.state.BlockState state, Random random) {
        return state.m_60734_() == block && random.nextFloat() < probability;
    }
}
