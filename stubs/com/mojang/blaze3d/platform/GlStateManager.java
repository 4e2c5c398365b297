// Stand-in (not the game's code) of GlStateManager: newest name of its line. See README.md.
package com.mojang.blaze3d.platform;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * The GL state. Its blend factors are names only. The 1.12 matrix calls (scale, translate) act on
 * the pose that a 1.12 model is being drawn into (set by ModelBase while it renders).
 */
public class GlStateManager {
    public enum SourceFactor {
        ONE
    }

    public enum DestFactor {
        ONE
    }

    private static PoseStack current;
    private static VertexConsumer consumer;
    private static int light;
    private static int overlay;

    /** What the 1.12 model being drawn draws into (a null pose: none is being drawn). */
    public static void standInCurrent(PoseStack pose, VertexConsumer out, int packedLight, int packedOverlay) {
        current = pose;
        consumer = out;
        light = packedLight;
        overlay = packedOverlay;
    }

    public static PoseStack standInPose() {
        return current;
    }

    public static VertexConsumer standInConsumer() {
        return consumer;
    }

    public static int standInLight() {
        return light;
    }

    public static int standInOverlay() {
        return overlay;
    }

    // scale
    public static void func_179152_a(float x, float y, float z) {
        if (current != null) {
            current.func_227862_a_(x, y, z);
        }
    }

    // translate
    public static void func_179109_b(float x, float y, float z) {
        if (current != null) {
            current.func_227861_a_(x, y, z);
        }
    }
}
