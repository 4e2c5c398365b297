// Stand-in (not the game's code) of SoundType. See README.md.
package net.minecraft.world.level.block;

/** How a block sounds: volume and pitch of its sounds. */
public class SoundType {
    /** STONE */
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
    /** WOOD */
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    /** a metallic sound (the sun core's) */
    public static final SoundType f_56763_ = new SoundType(1.0F, 1.5F);

    private final float volume;
    private final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }
}
