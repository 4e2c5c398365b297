// Stand-in (not the game's code) of PoseStack: newest name of its line. See README.md.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A stack of 4x4 pose matrices (row-major). push copies the top, pop drops it; translate, scale and
 * rotate multiply the top from the right, as the game's do. Nothing is drawn: the model parts put
 * their cube corners through the top matrix before they hand them to a vertex consumer.
 */
public class PoseStack {
    /**
     * Only the position matrix is kept; the game's entries also hold a normal matrix, which scale
     * and mulPose update.
     */
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    // pushPose / popPose
    public void func_227860_a_() {
        poses.push(poses.peek().clone());
    }

    public void func_227865_b_() {
        if (poses.size() == 1) {
            throw new IllegalStateException("pose stack popped below its first pose");
        }
        poses.pop();
    }

    // translate
    public void func_227861_a_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    // scale
    public void func_227862_a_(float x, float y, float z) {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void m_85841_(float x, float y, float z) {
        func_227862_a_(x, y, z);
    }

    // mulPose
    public void func_227863_a_(com.mojang.math.Quaternion q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        multiply(new float[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    /** How many poses the stack holds (1 when every push was popped). */
    public int standInDepth() {
        return poses.size();
    }

    /** Where the top pose puts the point (x, y, z). */
    public float[] standInTransform(float x, float y, float z) {
        float[] m = poses.peek();
        return new float[] {
                m[0] * x + m[1] * y + m[2] * z + m[3],
                m[4] * x + m[5] * y + m[6] * z + m[7],
                m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void multiply(float[] b) {
        float[] a = poses.peek();
        float[] r = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                r[i * 4 + j] = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] + a[i * 4 + 2] * b[8 + j] + a[i * 4 + 3] * b[12 + j];
            }
        }
        System.arraycopy(r, 0, a, 0, 16);
    }
}
