/*
 * Renders the void master boss: RenderFactory builds one RenderVoidMaster per manager Forge hands
 * it. The constructor pairs a fresh ModelVoidMaster with a LayerVoidMaster bound to that renderer,
 * and func_110775_a answers every texture request with the same background image.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.layers.LayerVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Boss renderer of the void master: the model with its background texture, then LayerVoidMaster's
 * scrolling body and eyes on top.
 */
public class RenderVoidMaster extends MobRenderer<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_bg.png");

    public RenderVoidMaster(EntityRendererManager rendermanagerIn) {
        // 0.5F is the shadow radius MobRenderer draws under the boss.
        super(rendermanagerIn, new ModelVoidMaster<>(), 0.5F);
        // The layer is given this renderer, so each renderer the factory builds carries its own
        // layer instance.
        this.func_177094_a(new LayerVoidMaster(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityVoidMaster entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityVoidMaster> {
        @Override
        public EntityRenderer<EntityVoidMaster> createRenderFor(EntityRendererManager manager) {
            return new RenderVoidMaster(manager);
        }
    }
}
