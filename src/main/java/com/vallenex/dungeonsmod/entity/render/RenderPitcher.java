/*
 * Draws the pitcher with its own model and a single texture; its pre-render hook only calls the
 * base hook, so no extra scale or offset is applied. The nested factory hands back a fresh
 * renderer for each manager it receives.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.model.ModelPitcher;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderPitcher extends MobRenderer<EntityPitcher, ModelPitcher<EntityPitcher>>{

	public RenderPitcher(EntityRendererManager rendermanagerIn) {
		// The final 0.5 is the shadow radius given to the base mob renderer.
		super(rendermanagerIn, new ModelPitcher<EntityPitcher>(), 0.5F);
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/pitcher.png");

	public ResourceLocation func_110775_a(EntityPitcher entity) {
		// Every pitcher shares this one texture regardless of its state.
		return TEXTURES;
	}

	protected void func_225620_a_(EntityPitcher entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
	}
	
	
	public static class RenderFactory implements IRenderFactory<EntityPitcher> {
		@Override
		public EntityRenderer<? super EntityPitcher> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityPitcher>) new RenderPitcher(manager);
		}
	}
}
