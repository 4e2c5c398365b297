/*
 * Draws the mimic with its own model while reusing the game's ordinary chest texture, and in the
 * pre-render hook turns the model half a circle about the x axis and then shifts it. The nested
 * factory builds a fresh renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.vallenex.dungeonsmod.entity.model.ModelMimic;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderMimic extends MobRenderer<EntityMimic, ModelMimic<EntityMimic>>{

	public RenderMimic(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelMimic<>(), 0.5F);
	}

	/**
	 * With no namespace in the path, this location resolves against the game's own namespace.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("textures/entity/chest/normal.png");

	protected void func_225620_a_(EntityMimic entitylivingbaseIn, MatrixStack matrices, float partialTickTime) {
		matrices.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
		// After the half turn about x, y and z are flipped, so this shift of 1.5 up and -0.5 in z
		// lands 1.5 down and +0.5 in z in the unturned frame.
		matrices.func_227861_a_(-0.5D, 1.5D, -0.5D);
	}
	
	public ResourceLocation func_110775_a(EntityMimic entity) {
		return TEXTURES;
	}
	
	public static class RenderFactory implements IRenderFactory<EntityMimic> {
		
		@Override
		public EntityRenderer<? super EntityMimic> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityMimic>) new RenderMimic(manager);
		}
	}
}
