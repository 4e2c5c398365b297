/*
 * Draws EntityGhostDog with a new ModelGhostDog and one fixed texture, and changes the MatrixStack
 * after the parent's own setup for each entity. RenderFactory returns a new renderer for each
 * EntityRendererManager it is given.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityGhostDog;
import com.vallenex.dungeonsmod.entity.model.ModelGhostDog;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderGhostDog extends MobRenderer<EntityGhostDog, ModelGhostDog<EntityGhostDog>> {
	/**
	 * Returned for every entity, so all ghost dogs share this one texture.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ghostdog.png");

	public RenderGhostDog(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelGhostDog<>(), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityGhostDog entity) {
		return TEXTURES;
	}

	 @Override
	   protected void func_225621_a_(EntityGhostDog entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
			// Super runs first, so the three calls below build on the stack as the parent left it,
			// in the order written: -180 on Vector3f.field_229181_d_, then the offsets (-0.25,
			// -0.15, 0.25), then 1.5 on all three axes.
			super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw,
					partialTicks);

			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-180));
			matrixStackIn.func_227861_a_(-0.25, -0.15, 0.25);

	  	  matrixStackIn.func_227862_a_(1.5F, 1.5F, 1.5F);

	 }

	public static class RenderFactory implements IRenderFactory<EntityGhostDog> {
		@Override
		public EntityRenderer<EntityGhostDog> createRenderFor(EntityRendererManager manager) {
			return new RenderGhostDog(manager);
		}
	}
}
