// Stand-in (not the game's code) of DifficultyInstance. See README.md.
package net.minecraft.world;

/** The difficulty at a place and time, handed to a spawned mob; nothing reads a measure of it here. */
public class DifficultyInstance {
    public DifficultyInstance(Difficulty base, long levelTime, long inhabitedTime, float moonBrightness) {
    }
}
