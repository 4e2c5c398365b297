// Stand-in (not the game's code) of SoundType. See README.md.
package net.minecraft.world.level.block;

/** How a block sounds (nothing plays it, so its volume and pitch are not kept). */
public class SoundType {
    /** WOOD */
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    /** a metallic sound (the sun core's) */
    public static final SoundType f_56763_ = new SoundType(1.0F, 1.5F);

    public SoundType(float volume, float pitch) {
    }
}
