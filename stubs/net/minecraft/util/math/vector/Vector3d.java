// Stand-in (not the game's code) of Vector3d: older name, extends Vec3. See README.md.
package net.minecraft.util.math.vector;

public class Vector3d extends net.minecraft.world.phys.Vec3 {
    public Vector3d(double x, double y, double z) {
        super(x, y, z);
    }
}
