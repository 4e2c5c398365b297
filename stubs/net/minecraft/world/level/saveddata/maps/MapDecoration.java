// Stand-in (not the game's code) of MapDecoration. See README.md.
package net.minecraft.world.level.saveddata.maps;

/** A mark drawn on a map. */
public class MapDecoration {
    public enum Type {
        PLAYER, FRAME, RED_MARKER, BLUE_MARKER, TARGET_X, TARGET_POINT, PLAYER_OFF_MAP, PLAYER_OFF_LIMITS,
        /**
         * The game also lists banner types before RED_X, so RED_X's ordinal differs.
         */
        MANSION, MONUMENT, RED_X
    }
}
