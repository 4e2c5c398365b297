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
 * Draws a living entity with its model, then its layers. A frame (the 1.16 render calls the 1.12
 * doRender, whose body draws it): the model gets the entity's swing, riding and child state; the
 * pose turns to the body's yaw (setupRotations), flips into model space, takes the renderer's scale
 * callback and drops to the model's feet; the model is prepared and posed
 * for the entity (the stand-in keeps no walk animation, so the limb swing is 0), then drawn with its
 * render type of the renderer's texture (renderModel); then each layer, in the order they were added.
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

    // the frame being drawn, for the 1.12 calls (doRender, renderModel, applyRotations), which take no pose or buffers
    private MatrixStack framePose;
    private IRenderTypeBuffer frameBuffers;
    private int frameLight;

    @Override
    public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack pose, IRenderTypeBuffer buffers, int light) {
        framePose = pose;
        frameBuffers = buffers;
        frameLight = light;
        func_76986_a(entity, 0.0D, 0.0D, 0.0D, yaw, partialTicks);
        super.func_225623_a_(entity, yaw, partialTicks, pose, buffers, light);
    }

    // doRender (1.12): the frame, at (x, y, z) from where the pose stands
    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
        MatrixStack pose = framePose;
        pose.func_227860_a_();
        pose.func_227861_a_(x, y, z);
        field_77045_g.standInState(0.0F, entity.m_20159_(), entity.m_6162_());
        float bodyYaw = entity.f_20883_;
        float netHeadYaw = entity.f_20885_ - bodyYaw;
        float headPitch = entity.field_70125_A;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        m_7523_(entity, pose, ageInTicks, bodyYaw, partialTicks);
        pose.func_227862_a_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, pose, partialTicks);
        pose.func_227861_a_(0.0D, -1.5D, 0.0D);
        // The limb swing and its amount are always 0 here. The game's renderer passes the entity's
        // walk animation instead.
        field_77045_g.m_6839_(entity, 0.0F, 0.0F, partialTicks);
        field_77045_g.m_6973_(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch);
        func_77036_a(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch, 0.0625F);
        for (RenderLayer<T, M> layer : field_177097_h) {
            layer.m_6494_(pose, frameBuffers, frameLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
        pose.func_227865_b_();
    }

    // renderModel (1.12): the model, with the renderer's texture
    protected void func_77036_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale) {
        RenderType type = field_77045_g.standInRenderType(m_5478_(entity));
        field_77045_g.m_7695_(framePose, frameBuffers.m_6299_(type), frameLight, func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }

    // setupRotations: the 1.18 name calls the 1.16 one, which calls the 1.12 one (applyRotations), which
    // turns the frame's pose to the body's yaw
    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float bodyYaw, float partialTicks) {
        func_225621_a_(entity, (MatrixStack) pose, ageInTicks, bodyYaw, partialTicks);
    }

    protected void func_225621_a_(T entity, MatrixStack pose, float ageInTicks, float bodyYaw, float partialTicks) {
        func_77043_a(entity, ageInTicks, bodyYaw, partialTicks);
    }

    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
        framePose.func_227863_a_(com.mojang.math.Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
    }

    // scale: the 1.18 name calls the 1.16 one, which calls the 1.12 one (preRenderCallback), which
    // leaves the model at its size
    protected void m_7546_(T entity, PoseStack pose, float partialTicks) {
        func_225620_a_(entity, (MatrixStack) pose, partialTicks);
    }

    protected void func_225620_a_(T entity, MatrixStack pose, float partialTicks) {
        func_77041_b(entity, partialTicks);
    }

    protected void func_77041_b(T entity, float partialTicks) {
    }

    // getOverlayCoords: u from the argument, v marks an entity that is dying
    public static int func_229117_c_(LivingEntity entity, float u) {
        // Here v marks only an entity that is dying. The game's renderer also gives the hurt v
        // while the hurt time is above 0.
        return OverlayTexture.standInPack((int) (u * 15.0F), entity.m_21224_());
    }
}
