// Stand-in (not the game's code) of LivingEntityRenderer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws a living entity with its model, then its layers. A frame: the model gets the entity's swing,
 * riding and child state; the pose turns to the body's yaw (setupRotations), flips into model space,
 * takes the renderer's scale callback and drops to the model's feet; the model is prepared and posed
 * for the entity (the stand-in keeps no walk animation, so the limb swing is 0), then drawn with its
 * render type of the renderer's texture; then each layer, in the order they were added.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends Render<T>
        implements IEntityRenderer<T, M> {
    // entityModel, layerRenderers
    protected M field_77045_g;
    protected final List<RenderLayer<T, M>> field_177097_h = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        super(manager);
        this.field_77045_g = model;
        this.field_76989_e = shadowRadius;
    }

    // addLayer (1.18 and 1.16 names)
    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return field_177097_h.add(layer);
    }

    public final boolean func_177094_a(RenderLayer<T, M> layer) {
        return m_115326_(layer);
    }

    /** The layers, in the order they were added. */
    public List<RenderLayer<T, M>> standInLayers() {
        return List.copyOf(field_177097_h);
    }

    // getModel (1.18 and 1.16 names)
    public M m_7200_() {
        return field_77045_g;
    }

    @Override
    public M func_217764_d() {
        return m_7200_();
    }

    @Override
    public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack pose, IRenderTypeBuffer buffers, int light) {
        pose.func_227860_a_();
        field_77045_g.standInState(0.0F, entity.m_20159_(), entity.m_6162_());
        float bodyYaw = entity.f_20883_;
        float netHeadYaw = entity.f_20885_ - bodyYaw;
        float headPitch = entity.field_70125_A;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        m_7523_(entity, pose, ageInTicks, bodyYaw, partialTicks);
        pose.func_227862_a_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, pose, partialTicks);
        pose.func_227861_a_(0.0D, -1.5D, 0.0D);
        field_77045_g.m_6839_(entity, 0.0F, 0.0F, partialTicks);
        field_77045_g.m_6973_(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch);
        RenderType type = field_77045_g.standInRenderType(m_5478_(entity));
        field_77045_g.m_7695_(pose, buffers.m_6299_(type), light, func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : field_177097_h) {
            layer.m_6494_(pose, buffers, light, entity, 0.0F, 0.0F, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
        pose.func_227865_b_();
        super.func_225623_a_(entity, yaw, partialTicks, pose, buffers, light);
    }

    // setupRotations: the 1.18 name calls the 1.16 one, which turns the pose to the body's yaw
    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float bodyYaw, float partialTicks) {
        func_225621_a_(entity, (MatrixStack) pose, ageInTicks, bodyYaw, partialTicks);
    }

    protected void func_225621_a_(T entity, MatrixStack pose, float ageInTicks, float bodyYaw, float partialTicks) {
        pose.func_227863_a_(com.mojang.math.Vector3f.field_229181_d_.func_229187_a_(180.0F - bodyYaw));
    }

    // scale: the 1.18 name calls the 1.16 one, which leaves the model at its size
    protected void m_7546_(T entity, PoseStack pose, float partialTicks) {
        func_225620_a_(entity, (MatrixStack) pose, partialTicks);
    }

    protected void func_225620_a_(T entity, MatrixStack pose, float partialTicks) {
    }

    // getOverlayCoords: u from the argument, v marks an entity that is dying
    public static int func_229117_c_(LivingEntity entity, float u) {
        return OverlayTexture.standInPack((int) (u * 15.0F), entity.m_21224_());
    }
}
