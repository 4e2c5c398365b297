/*
 * Draws the guard as a biped with its own model and texture, plus a vanilla armor layer so that
 * equipped armor shows on it. A nested factory builds the renderer for Forge.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.model.ModelGuard;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderGuard extends BipedRenderer<EntityGuard, ModelGuard> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/guard.png");

    public RenderGuard(EntityRendererManager renderManager) {
        super(renderManager, new ModelGuard(0.0f), 0.5F);
        // The armor layer takes two biped models, and both get the same 1.75 size argument. The
        // raw constructions are cast to the entity's generic type so that they match the layer's
        // type parameters.
        this.func_177094_a(new BipedArmorLayer<EntityGuard, ModelGuard, BipedModel<EntityGuard>>(this, (BipedModel<EntityGuard>) new BipedModel(1.75f), (BipedModel<EntityGuard>) new BipedModel(1.75f)));
    }

    @Override
    public ResourceLocation func_110775_a(EntityGuard entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityGuard> {
        @Override
        public EntityRenderer<EntityGuard> createRenderFor(EntityRendererManager manager) {
            return new RenderGuard(manager);
        }
    }
}
