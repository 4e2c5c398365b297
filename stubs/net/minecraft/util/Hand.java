// Stand-in (not the game's code) of Hand. See README.md.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
