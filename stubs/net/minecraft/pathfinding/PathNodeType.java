// Stand-in (not the game's code) of PathNodeType. See README.md.
package net.minecraft.pathfinding;

public enum PathNodeType {
    /**
     * Two values only; the game's enum has many more.
     */
    OPEN, WATER
}
