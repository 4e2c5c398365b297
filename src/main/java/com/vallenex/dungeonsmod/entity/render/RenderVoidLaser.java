/*
 * Draws a void laser by turning the matrix stack to the laser's facing and drawing the beam model
 * once with the laser texture, full colour and no overlay, then hands over to the base entity
 * renderer. The push and pop around the model keep both turns local to the beam.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.model.ModelVoidLaser;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Draws the void master's laser beam along the way the laser faces, with the laser texture.
 */
public class RenderVoidLaser extends EntityRenderer<EntityVoidLaser> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_laser.png");
    private final ModelVoidLaser model = new ModelVoidLaser();

    public RenderVoidLaser(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(EntityVoidLaser entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The beam runs along the model's z axis: turn it to the laser's yaw, then tip it to its
        // pitch.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
        // The yaw is blended between last tick's and this tick's value: 10 and 20 at partialTicks
        // 0.5 give 15, turned as -15 degrees about y. The pitch is this tick's value, applied
        // after the yaw, so it tips the already turned beam.
        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(entityIn.field_70125_A));
        this.model.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228634_a_(this.func_110775_a(entityIn))), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // The parent runs after the pop, so whatever it draws is not turned with the beam.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityVoidLaser entity) {
        return TEXTURES;
    }

    /**
     * Hands a new RenderVoidLaser to whatever registers it with a render manager.
     */
    public static class RenderFactory implements IRenderFactory<EntityVoidLaser> {
        @Override
        public EntityRenderer<EntityVoidLaser> createRenderFor(EntityRendererManager manager) {
            return new RenderVoidLaser(manager);
        }
    }
}
