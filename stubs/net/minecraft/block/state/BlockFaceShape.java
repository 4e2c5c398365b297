// Stand-in (not the game's code) of the 1.12 BlockFaceShape: what a block's face offers (a solid face or not).
// See README.md.
package net.minecraft.block.state;

public enum BlockFaceShape {
    /**
     * Two values only; the game's enum also has BOWL, CENTER and pole shapes.
     */
    SOLID, UNDEFINED
}
