// Stand-in (not the game's code) of Vector3f: newest name of its line. See README.md.
package com.mojang.math;

/** A float vector; the unit axes (1.16 names XP, YP, ZP) make rotations about themselves. */
public class Vector3f {
    public static final Vector3f field_229179_b_ = new net.minecraft.util.math.vector.Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new net.minecraft.util.math.vector.Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new net.minecraft.util.math.vector.Vector3f(0.0F, 0.0F, 1.0F);

    final float x;
    final float y;
    final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** rotationDegrees: the rotation by this many degrees about this axis. */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees, true);
    }
}
