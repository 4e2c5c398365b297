// Stand-in (not the game's code) of ITextProperties: older name, extends FormattedText. See README.md.
package net.minecraft.util.text;

public interface ITextProperties extends net.minecraft.network.chat.FormattedText {
}
