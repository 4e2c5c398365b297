// Stand-in (not the game's code) of Vector3f: older name, extends Vector3f. See README.md.
package net.minecraft.util.math.vector;

public class Vector3f extends com.mojang.math.Vector3f {
    public Vector3f(float x, float y, float z) {
        super(x, y, z);
    }
}
