// Stand-in (not the game's code) of DifficultyInstance. See README.md.
package net.minecraft.world;

/**
 * The difficulty at a place and time. The stand-in's own measure: the level's difficulty id,
 * raised by up to a half as the level ages (over 30 days) and as the place is lived in (over 10
 * days), scaled by the moon's brightness; zero when peaceful.
 */
public class DifficultyInstance {
    private final Difficulty base;
    private final float effective;

    public DifficultyInstance(Difficulty base, long levelTime, long inhabitedTime, float moonBrightness) {
        this.base = base;
        if (base == Difficulty.PEACEFUL) {
            this.effective = 0.0F;
        } else {
            float age = Math.min(1.0F, levelTime / (30.0F * 24000.0F));
            float lived = Math.min(1.0F, inhabitedTime / (10.0F * 24000.0F));
            this.effective = base.ordinal() * (1.0F + 0.25F * age + 0.25F * lived * moonBrightness);
        }
    }
}
