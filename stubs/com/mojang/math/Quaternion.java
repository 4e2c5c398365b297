// Stand-in (not the game's code) of Quaternion: a rotation, made by Vector3f's rotationDegrees. See README.md.
package com.mojang.math;

public class Quaternion {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double rad = degrees ? Math.toRadians(angle) : angle;
        float s = (float) Math.sin(rad / 2.0D);
        this.x = axis.x * s;
        this.y = axis.y * s;
        this.z = axis.z * s;
        this.w = (float) Math.cos(rad / 2.0D);
    }
}
