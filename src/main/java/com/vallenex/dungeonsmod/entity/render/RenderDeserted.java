/*
 * Draws the deserted boss with a model built with argument 0, one fixed texture and an extra layer
 * added at construction, and provides a nested factory that Forge calls to create the renderer
 * from the shared entity renderer manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.layers.LayerDeserted;
import com.vallenex.dungeonsmod.entity.model.ModelDeserted;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderDeserted extends MobRenderer<EntityDeserted, ModelDeserted<EntityDeserted>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted.png");
    public RenderDeserted(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelDeserted<>(0F), 0.5F);
        // The layer is registered once per renderer and drawn over the base model for every
        // deserted entity rendered.
        func_177094_a(new LayerDeserted(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityDeserted entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityDeserted> {

        @Override
        public EntityRenderer<EntityDeserted> createRenderFor(EntityRendererManager manager) {
            return new RenderDeserted(manager);
        }
    }
}
