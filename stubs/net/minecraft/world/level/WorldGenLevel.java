// Stand-in (not the game's code) of WorldGenLevel. See README.md.
package net.minecraft.world.level;

public interface WorldGenLevel extends net.minecraft.world.IServerWorld {
}
