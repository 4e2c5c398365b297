// Stand-in (not the game's code) of ClipContext. See README.md.
package net.minecraft.world.level;

/** What a ray cast through the level stops at: blocks by shape, and which fluids. */
public class ClipContext {
    public enum Block {
        COLLIDER, OUTLINE, VISUAL
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY
    }
}
