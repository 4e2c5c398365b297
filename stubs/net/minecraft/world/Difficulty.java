// Stand-in (not the game's code) of Difficulty. See README.md.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
