// Stand-in (not the game's code) of BlockPathTypes. See README.md.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    OPEN, WATER
}
