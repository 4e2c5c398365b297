/*
 * Draws the haunter mob with its model, one fixed texture and an extra layer added at
 * construction. After the standard mob rotations, the rotation hook turns the model half a circle
 * about the vertical axis and then shifts it, so the layer is drawn under the same turned and
 * shifted pose. A nested factory creates the renderer for Forge.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.layers.LayerHaunter;
import com.vallenex.dungeonsmod.entity.model.ModelHaunter;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderHaunter extends MobRenderer<EntityHaunter, ModelHaunter<EntityHaunter>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/haunter/haunter.png");

    public RenderHaunter(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelHaunter<EntityHaunter>(), 0.5F);
        func_177094_a(new LayerHaunter(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityHaunter entity) {
        return TEXTURES;
    }


    @Override
    protected void func_225621_a_(EntityHaunter entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-180.0F));
        // The shift comes after the 180-degree turn, so its -0.25 offsets on x and z are measured
        // in the turned frame. That equals +0.25 on each axis in the unturned frame, and swapping
        // the two lines would move the model the opposite way.
        matrixStackIn.func_227861_a_(-0.25D, 0D, -0.25);
    }

    public static class RenderFactory implements IRenderFactory<EntityHaunter> {

        @Override
        public EntityRenderer<EntityHaunter> createRenderFor(EntityRendererManager manager) {
            return new RenderHaunter(manager);
        }
    }

}
