// Stand-in (not the game's code) of RuleTest. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

// A test on a block state, used by processor rules.
public abstract class RuleTest {
    // test
    public abstract boolean m_7320_(net.minecraft.world.level.block.state.BlockState state, Random random);
}
