/*
 * Draws the slimond with the game's stock slime model, its own texture and an extra layer added in
 * the constructor, with no change to the base hooks. The nested factory, whose constructor is
 * empty, builds a fresh renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.layers.LayerSlimond;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSlimond extends MobRenderer<EntitySlimond, SlimeModel<EntitySlimond>> {

	public RenderSlimond(EntityRendererManager rendermanagerIn) {
		// Unlike the other renderers here, the model is the stock slime model rather than a custom
		// one, built with the argument 16.
		super(rendermanagerIn, new SlimeModel<>(16), 0.5F);
		this.func_177094_a(new LayerSlimond(this));
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/slimond.png");

	public ResourceLocation func_110775_a(EntitySlimond entity) {
		return TEXTURES;
	}

	public static class RenderFactory implements IRenderFactory<EntitySlimond> {
		public RenderFactory() {
		}
		@Override
		public EntityRenderer<? super EntitySlimond> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntitySlimond>) new RenderSlimond(manager);
		}
	}
}
