/*
 * Renders the whirlwind mob: RenderFactory creates a RenderWhirlwind for each manager Forge
 * passes, and that renderer draws a new ModelWhirlwind with the single texture func_110775_a
 * returns. Unlike the void master, it adds no layer on top.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityWhirlwind;
import com.vallenex.dungeonsmod.entity.model.ModelWhirlwind;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Plain mob renderer of the whirlwind: one fixed texture, the model turning its rings itself.
 */
public class RenderWhirlwind extends MobRenderer<EntityWhirlwind, ModelWhirlwind<EntityWhirlwind>> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/whirlwind.png");

    public RenderWhirlwind(EntityRendererManager rendermanagerIn) {
        // Shadow radius of 0.5F; nothing beyond the model is set up, so every part of the drawing
        // comes from ModelWhirlwind.
        super(rendermanagerIn, new ModelWhirlwind<>(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityWhirlwind entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityWhirlwind> {
        @Override
        public EntityRenderer<EntityWhirlwind> createRenderFor(EntityRendererManager manager) {
            return new RenderWhirlwind(manager);
        }
    }
}
