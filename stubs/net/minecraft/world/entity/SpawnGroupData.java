// Stand-in (not the game's code) of SpawnGroupData: newest name of its line. See README.md.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
