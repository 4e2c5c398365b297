/*
 * Draws the crawler boss at twice its normal size, with its model, one fixed texture and an extra
 * crawler layer, and provides a nested factory that Forge calls to build the renderer. The scaling
 * happens in the pre-render hook, so the base model and the added layer are both drawn under the
 * enlarged pose.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.layers.LayerCrawler;
import com.vallenex.dungeonsmod.entity.model.ModelCrawler;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderCrawler extends MobRenderer<EntityCrawler, ModelCrawler<EntityCrawler>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/crawler/crawler.png");

    public RenderCrawler(EntityRendererManager rendermanagerIn) {
        // The model is built with 0.0 as its constructor argument, and 0.5 is passed to the mob
        // renderer as the base shadow radius.
        super(rendermanagerIn, new ModelCrawler<EntityCrawler>(0.0f), 0.5F);
        func_177094_a(new LayerCrawler(this));
    }

    @Override
    protected void func_225620_a_(EntityCrawler entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // Super runs first, then scaling by 2 on all three axes doubles the drawn size. For
        // example, a model one block tall appears two blocks tall.
        matrixStackIn.func_227862_a_(2.0F, 2.0F, 2.0F);
    }

    @Override
    protected void func_225621_a_(EntityCrawler entityLiving, MatrixStack matrix, float ageInTicks, float rotationYaw, float partialTicks) {
        // This only delegates to super, so rotation behaves exactly as it does for a plain mob
        // renderer.
        super.func_225621_a_(entityLiving, matrix, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public ResourceLocation func_110775_a(EntityCrawler entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityCrawler> {

        @Override
        public EntityRenderer<EntityCrawler> createRenderFor(EntityRendererManager manager) {
            return new RenderCrawler(manager);
        }
    }
}
