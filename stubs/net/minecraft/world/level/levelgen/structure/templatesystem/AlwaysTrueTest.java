// Stand-in (not the game's code) of AlwaysTrueTest. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

public class AlwaysTrueTest extends net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest {
    // INSTANCE
    public static final AlwaysTrueTest f_73954_ = new AlwaysTrueTest();

    private AlwaysTrueTest() {
    }

    @Override
    public boolean m_7320_(net.minecraft.world.level.block.state.BlockState state, Random random) {
        return true;
    }
}
