// Stand-in (not the game's code) of Items: older name, extends Items. See README.md.
package net.minecraft.item;

public class Items extends net.minecraft.world.item.Items {
}
