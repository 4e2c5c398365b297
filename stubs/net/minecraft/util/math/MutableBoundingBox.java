// Stand-in (not the game's code) of MutableBoundingBox: older name, extends BoundingBox. See README.md.
package net.minecraft.util.math;

public class MutableBoundingBox extends net.minecraft.world.level.levelgen.structure.BoundingBox {
    public MutableBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        super(x1, y1, z1, x2, y2, z2);
    }
}
