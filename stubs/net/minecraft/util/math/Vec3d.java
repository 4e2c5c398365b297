// Stand-in (not the game's code) of Vec3d: older name, extends Vector3d. See README.md.
package net.minecraft.util.math;

public class Vec3d extends net.minecraft.util.math.vector.Vector3d {
    public Vec3d(double x, double y, double z) {
        super(x, y, z);
    }
}
