// Stand-in (not the game's code) of Vec3i: older name, extends Vector3i. See README.md.
package net.minecraft.util.math;

public class Vec3i extends net.minecraft.util.math.vector.Vector3i {
    public Vec3i(int x, int y, int z) {
        super(x, y, z);
    }

    public Vec3i(double x, double y, double z) {
        super(x, y, z);
    }
}
