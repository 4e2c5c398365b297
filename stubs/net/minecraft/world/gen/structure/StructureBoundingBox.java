// Stand-in (not the game's code) of StructureBoundingBox: older name, extends MutableBoundingBox. See README.md.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox extends net.minecraft.util.math.MutableBoundingBox {
    public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    /** The box with these two corners. */
    public StructureBoundingBox(net.minecraft.core.Vec3i a, net.minecraft.core.Vec3i b) {
        super(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
    }

    /** The box stored as six ints (func_151535_h). */
    public StructureBoundingBox(int[] bounds) {
        super(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
    }
}
