// Stand-in (not the game's code) of Biomes: older name, extends Biomes. See README.md.
package net.minecraft.world.biome;

public class Biomes extends net.minecraft.world.level.biome.Biomes {
}
