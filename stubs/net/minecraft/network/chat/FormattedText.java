// Stand-in (not the game's code) of FormattedText: newest name of its line. See README.md.
package net.minecraft.network.chat;

// A piece of text; getString() is its plain text (no translations are loaded in the stand-in).
public interface FormattedText {
    FormattedText f_130760_ = m_130775_("");

    String getString();

    // of(String): plain text
    static FormattedText m_130775_(String text) {
        return new FormattedText() {
            @Override
            public String getString() {
                return text;
            }

            @Override
            public String toString() {
                return text;
            }
        };
    }
}
