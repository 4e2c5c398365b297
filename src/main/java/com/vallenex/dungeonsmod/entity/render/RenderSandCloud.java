/*
 * Draws the sand cloud with its own model, one texture and an extra layer attached at
 * construction; the rotation hook only passes through to the base hook, so the standard rotations
 * apply unchanged. The nested factory, with its explicit empty constructor, builds a fresh
 * renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.layers.LayerSandCloud;
import com.vallenex.dungeonsmod.entity.model.ModelSandCloud;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSandCloud extends MobRenderer<EntitySandCloud, ModelSandCloud<EntitySandCloud>>{

	public RenderSandCloud(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelSandCloud(), 0.5F);
		// The layer is added once here and is drawn after the model on each frame for every sand
		// cloud this renderer handles.
		this.func_177094_a(new LayerSandCloud(this));
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted.png");

	public ResourceLocation func_110775_a(EntitySandCloud entity) {
		return TEXTURES;
	}
	
	protected void func_225621_a_(EntitySandCloud entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
	}
	
	
	public static class RenderFactory implements IRenderFactory<EntitySandCloud> {
		public RenderFactory() {}
		@Override
		public EntityRenderer<? super EntitySandCloud> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntitySandCloud>) new RenderSandCloud(manager);
		}
	}
}
