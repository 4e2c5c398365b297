// Stand-in (not the game's code) of EntityRenderer: the renderer of one entity type (1.16 and 1.18 name). See README.md.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws one entity (render), names its texture (getTextureLocation) and its shadow radius. The
 * dispatcher calls the 1.18 names; each calls the 1.16 name, which the renderers of that generation
 * override and whose body does the work.
 */
public abstract class EntityRenderer<T extends Entity> {
    // shadowSize
    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager manager) {
    }

    // render
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
        func_225623_a_(entity, yaw, partialTicks, (MatrixStack) pose, (IRenderTypeBuffer) buffers, light);
    }

    /** Draws nothing of its own; the name tag, when shown, is not drawn either. */
    public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack pose, IRenderTypeBuffer buffers, int light) {
    }

    // getTextureLocation
    public ResourceLocation m_5478_(T entity) {
        return func_110775_a(entity);
    }

    /**
     * Gives null here; in the game this is abstract, so each renderer must supply its texture.
     */
    public ResourceLocation func_110775_a(T entity) {
        return null;
    }

    // bindTexture (1.12): what a 1.12 layer draws next takes this texture
    public void func_110776_a(ResourceLocation texture) {
        com.mojang.blaze3d.platform.GlStateManager.standInBind(texture);
    }

    /** The stand-in's entities carry no custom name, so there is no name tag to show. */
    protected boolean func_177070_b(T entity) {
        return false;
    }

    /** The shadow radius drawn under the entity (nothing is drawn). */
    public float standInShadowRadius() {
        return field_76989_e;
    }
}
