// Stand-in (not the game's code) of GlStateManager: newest name of its line. See README.md.
package com.mojang.blaze3d.platform;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * The GL state. Its blend factors are names only. The 1.12 matrix calls (scale, translate) act on
 * the pose that a 1.12 model is being drawn into (set by ModelBase while it renders, and by a 1.12
 * layer's frame, where a bound texture picks the frame's buffer), while the matrix mode is the
 * model-view's; the texture matrix is not kept, as no texture is read, and there is no depth buffer.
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
    private static net.minecraft.client.renderer.MultiBufferSource buffers;
    private static int matrixMode = 5888;

    /** What the 1.12 model being drawn draws into (a null pose: none is being drawn). */
    public static void standInCurrent(PoseStack pose, VertexConsumer out, int packedLight, int packedOverlay) {
        current = pose;
        consumer = out;
        light = packedLight;
        overlay = packedOverlay;
    }

    /** The 1.12 layer being drawn: its pose, and the frame's buffers, of which a bound texture picks one (a null pose: none). */
    public static void standInFrame(PoseStack pose, net.minecraft.client.renderer.MultiBufferSource frameBuffers, int packedLight) {
        standInCurrent(pose, null, packedLight, net.minecraft.client.renderer.texture.OverlayTexture.field_229196_a_);
        buffers = frameBuffers;
    }

    /** bindTexture: a 1.12 layer draws on into the frame's buffer of this texture. */
    public static void standInBind(net.minecraft.resources.ResourceLocation texture) {
        if (buffers != null) {
            consumer = buffers.m_6299_(net.minecraft.client.renderer.RenderType.standIn("entity_cutout_no_cull", texture));
        }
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
        // Outside model-view mode, or with no pose set, the call is dropped; real GL would change
        // whichever matrix is current.
        if (current != null && matrixMode == 5888) {
            current.func_227862_a_(x, y, z);
        }
    }

    // translate
    public static void func_179109_b(float x, float y, float z) {
        if (current != null && matrixMode == 5888) {
            current.func_227861_a_(x, y, z);
        }
    }

    // matrixMode: 5888 the model-view matrix, 5890 the texture matrix
    public static void func_179128_n(int mode) {
        matrixMode = mode;
    }

    // loadIdentity: of the texture matrix, which is not kept (the pose is only reset by its own stack)
    public static void func_179096_D() {
    }

    // depthMask
    public static void func_179132_a(boolean flag) {
    }
}
