// Stand-in (not the game's code) of ISeedReader: older name, extends WorldGenLevel. See README.md.
package net.minecraft.world;

public interface ISeedReader extends net.minecraft.world.level.WorldGenLevel {
}
