// Stand-in (not the game's code) of Fluids. See README.md.
package net.minecraft.world.level.material;

public class Fluids {
    /** EMPTY: no fluid */
    public static final Fluid f_76191_ = new Fluid("empty", true);
    /** WATER */
    public static final Fluid f_76193_ = new Fluid("water", false);
    /** LAVA */
    public static final Fluid f_76195_ = new Fluid("lava", false);
}
