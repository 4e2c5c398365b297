// Stand-in (not the game's code) of Vector3i: older name, extends Vec3i. See README.md.
package net.minecraft.util.math.vector;

public class Vector3i extends net.minecraft.core.Vec3i {
    public Vector3i(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3i(double x, double y, double z) {
        super(x, y, z);
    }
}
