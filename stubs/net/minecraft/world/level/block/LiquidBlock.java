// Stand-in (not the game's code) of LiquidBlock. See README.md.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

/** A block of liquid: its states hold the fluid's source state. */
public class LiquidBlock extends net.minecraft.block.Block {
    private final Fluid fluid;

    public LiquidBlock(Fluid fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    protected net.minecraft.fluid.FluidState m_5888_(BlockState state) {
        return fluid.m_76145_();
    }
}
