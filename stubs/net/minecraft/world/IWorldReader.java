// Stand-in (not the game's code) of IWorldReader: older name, extends LevelReader. See README.md.
package net.minecraft.world;

public interface IWorldReader extends net.minecraft.world.level.LevelReader {
}
