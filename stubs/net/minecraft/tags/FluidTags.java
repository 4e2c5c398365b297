// Stand-in (not the game's code) of FluidTags. See README.md.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class FluidTags {
    /** WATER (1.16 name) */
    public static final ITag<Fluid> field_206959_a = ITag.of(List.of(Fluids.f_76193_));
}
