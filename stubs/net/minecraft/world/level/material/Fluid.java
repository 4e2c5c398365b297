// Stand-in (not the game's code) of Fluid. See README.md.
package net.minecraft.world.level.material;

/** A fluid kind (water, or none); its source and falling states. */
public class Fluid {
    private final String name;
    private final net.minecraft.fluid.FluidState source;
    private final net.minecraft.fluid.FluidState falling;

    protected Fluid(String name, boolean empty) {
        this.name = name;
        this.source = new net.minecraft.fluid.FluidState(this, empty ? 0 : 8, !empty, false);
        this.falling = empty ? source : new net.minecraft.fluid.FluidState(this, 8, true, true);
    }

    /** defaultFluidState: the source state (for the empty fluid, the empty state). */
    public net.minecraft.fluid.FluidState m_76145_() {
        return source;
    }

    /** getSource(falling) */
    public net.minecraft.fluid.FluidState m_76068_(boolean falling) {
        return falling ? this.falling : source;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
