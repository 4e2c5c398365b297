// Stand-in (not the game's code) of ClipContext. See README.md.
package net.minecraft.world.level;

/** What a ray cast through the level stops at: which fluids. */
public class ClipContext {
    public enum Fluid {
        NONE, SOURCE_ONLY, ANY
    }
}
