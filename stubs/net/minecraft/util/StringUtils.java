// Stand-in (not the game's code) of StringUtils. See README.md.
package net.minecraft.util;

public class StringUtils {
    // isNullOrEmpty
    public static boolean func_151246_b(String s) {
        return s == null || s.isEmpty();
    }
}
