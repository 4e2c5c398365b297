/*
 * Draws the leech with its own model and a single texture, scaling it up by half again in the
 * pre-render hook after the base hook runs. The nested factory builds a fresh renderer from the
 * manager it receives.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityLeech;
import com.vallenex.dungeonsmod.entity.model.ModelLeech;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderLeech extends MobRenderer<EntityLeech, ModelLeech<EntityLeech>>{

	public RenderLeech(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelLeech<EntityLeech>(), 0.5F);
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/leech.png");

	public ResourceLocation func_110775_a(EntityLeech entity) {
		// Every leech gets this same texture whatever its state.
		return TEXTURES;
	}
	
	protected void func_225620_a_(EntityLeech entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// A uniform factor of 1.5 grows each axis equally, so a model part one unit tall renders
		// 1.5 tall.
		matrixStackIn.func_227862_a_(1.5F, 1.5F, 1.5F);
    }
	
	public static class RenderFactory implements IRenderFactory<EntityLeech> {
		@Override
		public EntityRenderer<? super EntityLeech> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityLeech>) new RenderLeech(manager);
		}
	}
}
