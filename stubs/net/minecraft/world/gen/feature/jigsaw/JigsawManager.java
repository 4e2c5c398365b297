// Stand-in (not the game's code) of JigsawManager: older name, extends JigsawPlacement. See README.md.
package net.minecraft.world.gen.feature.jigsaw;

public class JigsawManager extends net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement {
}
