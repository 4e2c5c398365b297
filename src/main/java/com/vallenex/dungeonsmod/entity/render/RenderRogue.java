/*
 * Draws the rogue through the game's humanoid renderer with its own model and one texture, adding
 * an armor layer so that armor it wears is drawn over the body. The nested factory builds a fresh
 * renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.model.ModelRogue;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderRogue extends BipedRenderer<EntityRogue, ModelRogue<EntityRogue>>{

	public RenderRogue(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelRogue<>(), 0.5F);
		// The first model, inflated by 0.5, and the second, inflated by 1.02, give the armor two
		// shells, the second wider so it draws outside the first.
		this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5F), new BipedModel(1.02F)));
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/rogue/rogue.png");

	public ResourceLocation func_110775_a(EntityRogue entity) {
		return TEXTURES;
	}
	
	public static class RenderFactory implements IRenderFactory<EntityRogue> {
		@Override
		public EntityRenderer<? super EntityRogue> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityRogue>) new RenderRogue(manager);
		}
	}
}
