// Stand-in (not the game's code) of Mirror. See README.md.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK
}
