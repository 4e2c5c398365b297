// Stand-in (not the game's code) of ParticleOptions: newest name of its line. See README.md.
package net.minecraft.core.particles;

/**
 * Declares no methods, unlike the game's interface, which has getType and writeToString.
 */
public interface ParticleOptions {
}
