// Stand-in (not the game's code) of Blocks: older name, extends Blocks. See README.md.
package net.minecraft.init;

public class Blocks extends net.minecraft.block.Blocks {
}
