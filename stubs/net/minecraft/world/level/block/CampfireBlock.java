// Stand-in (not the game's code) of CampfireBlock: newest name of its line. See README.md.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/** A campfire: lit when placed; water put into it puts it out. */
public class CampfireBlock extends net.minecraft.block.Block implements LiquidBlockContainer {
    /** LIT */
    public static final BooleanProperty f_51227_ = BooleanProperty.m_61465_("lit");
    /** LIT (1.16 name): the same property */
    public static final BooleanProperty field_220103_d = f_51227_;

    public CampfireBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_51227_, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_51227_);
    }

    /** Water puts out a lit campfire. */
    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluid) {
        // An unlit campfire refuses water here, unlike the game's, which takes it and becomes
        // waterlogged.
        if (state.m_61143_(f_51227_) && fluid.m_76152_() == Fluids.f_76193_) {
            level.m_7731_(pos, state.m_61124_(f_51227_, false), 3);
            return true;
        }
        return false;
    }
}
