// Stand-in (not the game's code) of Blocks: older name, extends Blocks. See README.md.
package net.minecraft.block;

public class Blocks extends net.minecraft.world.level.block.Blocks {
}
