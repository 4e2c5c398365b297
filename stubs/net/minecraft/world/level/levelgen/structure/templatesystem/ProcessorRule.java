// Stand-in (not the game's code) of ProcessorRule. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

// Replaces a template block by outputState where inputTest passes on the template block and
// locationTest on the block already in the level there.
public class ProcessorRule {
    private final RuleTest inputTest;
    private final RuleTest locationTest;
    private final net.minecraft.block.BlockState outputState;

    public ProcessorRule(RuleTest inputTest, RuleTest locationTest, net.minecraft.world.level.block.state.BlockState outputState) {
        this.inputTest = inputTest;
        this.locationTest = locationTest;
        this.outputState = (net.minecraft.block.BlockState) outputState;
    }

    /**
     * Unlike the game's rule, this applies no position test.
     */
    public boolean test(net.minecraft.world.level.block.state.BlockState input, net.minecraft.world.level.block.state.BlockState existing, Random random) {
        return inputTest.m_7320_(input, random) && locationTest.m_7320_(existing, random);
    }

    public net.minecraft.block.BlockState getOutputState() {
        return outputState;
    }
}
