// Stand-in (not the game's code) of IParticleData: older name, extends ParticleOptions. See README.md.
package net.minecraft.particles;

public interface IParticleData extends net.minecraft.core.particles.ParticleOptions {
}
