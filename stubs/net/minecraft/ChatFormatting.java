// Stand-in (not the game's code) of ChatFormatting. See README.md.
package net.minecraft;

import java.util.Locale;

// Colours and text formats; the JSON form of a component names them in lower case.
public enum ChatFormatting {
    BLACK(true), DARK_BLUE(true), DARK_GREEN(true), DARK_AQUA(true), DARK_RED(true), DARK_PURPLE(true),
    GOLD(true), GRAY(true), DARK_GRAY(true), BLUE(true), GREEN(true), AQUA(true), RED(true),
    LIGHT_PURPLE(true), YELLOW(true), WHITE(true),
    OBFUSCATED(false), BOLD(false), STRIKETHROUGH(false), UNDERLINE(false), ITALIC(false), RESET(false);

    private final boolean color;

    ChatFormatting(boolean color) {
        this.color = color;
    }

    // isColor
    public boolean m_126664_() {
        return color;
    }

    // getName: the lower-case name
    public String m_126666_() {
        return name().toLowerCase(Locale.ROOT);
    }

    // getByName: null when unknown
    public static ChatFormatting m_126657_(String name) {
        if (name == null) return null;
        try {
            // The real lookup also ignores non-letters and accepts "darkred"; this one doesn't.
            return valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
