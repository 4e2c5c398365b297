// Stand-in (not the game's code) of FluidState: older name, extends FluidState. See README.md.
package net.minecraft.fluid;

import net.minecraft.world.level.material.Fluid;

public class FluidState extends net.minecraft.world.level.material.FluidState {
    public FluidState(Fluid type, int amount, boolean source, boolean falling) {
        super(type, amount, source, falling);
    }
}
