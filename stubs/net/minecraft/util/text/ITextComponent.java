// Stand-in (not the game's code) of ITextComponent: older name, extends Component. See README.md.
package net.minecraft.util.text;

public interface ITextComponent extends net.minecraft.network.chat.Component {
}
