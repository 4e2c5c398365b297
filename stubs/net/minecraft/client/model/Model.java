// Stand-in (not the game's code) of Model: newest name of its line. See README.md.
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * A model: its parts, the render type it draws a texture with, and its texture size (1.12/1.16
 * names). renderToBuffer: the stand-in calls the 1.18 name, which calls the 1.16 name, which the
 * models of that generation override.
 */
public abstract class Model {
    private final Function<ResourceLocation, RenderType> renderType;
    // textureWidth, textureHeight
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public Model(Function<ResourceLocation, RenderType> renderType) {
        this.renderType = renderType;
    }

    /** The render type this model draws the texture with. */
    public RenderType standInRenderType(ResourceLocation texture) {
        return renderType.apply(texture);
    }

    // renderToBuffer
    public void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float red, float green, float blue, float alpha) {
        func_225598_a_((MatrixStack) pose, (IVertexBuilder) out, light, overlay, red, green, blue, alpha);
    }

    /**
     * Empty here; the game's Model leaves it abstract.
     */
    public void func_225598_a_(MatrixStack pose, IVertexBuilder out, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
