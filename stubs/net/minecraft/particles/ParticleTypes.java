// Stand-in (not the game's code) of ParticleTypes: older name, extends ParticleTypes. See README.md.
package net.minecraft.particles;

public class ParticleTypes extends net.minecraft.core.particles.ParticleTypes {
}
