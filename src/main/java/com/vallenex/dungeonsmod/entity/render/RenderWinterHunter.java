/*
 * Draws the winter hunter mob with a humanoid model, a 0.5 shadow radius and one fixed texture for
 * every entity. The model is built from what the provider context's m_174023_ returns for
 * RenderRegistries.WINTERHUNTER. m_7546_ runs the parent's handling and then applies a uniform 4.5
 * factor to the pose stack. A nested factory turns the manager it is given into the provider
 * context and builds the renderer from it.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityWinterHunter;
import com.vallenex.dungeonsmod.entity.model.ModelWinterHunter;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderWinterHunter extends HumanoidMobRenderer<EntityWinterHunter, ModelWinterHunter<EntityWinterHunter>> {
	/**
	 * One shared texture path in the dungeonsmod namespace, returned for every winter hunter
	 * regardless of its state.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/winterhunter.png");

	public RenderWinterHunter(EntityRendererProvider.Context rendermanagerIn) {
		// The third argument, 0.5, is the shadow radius that HumanoidMobRenderer takes.
		super(rendermanagerIn, new ModelWinterHunter<>(rendermanagerIn.m_174023_(RenderRegistries.WINTERHUNTER)), 0.5f);
	}

	@Override
	protected void m_7546_(EntityWinterHunter entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
		super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// Runs after the parent call so that the 4.5 factor on all three axes is applied on top of
		// whatever the parent set on the pose stack.
		matrixStackIn.m_85841_(4.5f, 4.5f, 4.5f);
	}

	@Override
	public ResourceLocation m_5478_(EntityWinterHunter entity) {
		return TEXTURES;
	}
	
	@Override
	protected void m_7523_(EntityWinterHunter entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
		// Only delegates, so rotation setup is the same as the parent's.
		super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
	}

	/**
	 * ClientMod's factory: the manager it is handed is the renderer provider's context.
	 */
	public static class RenderFactory implements IRenderFactory<EntityWinterHunter> {
		@Override
		public EntityRenderer<EntityWinterHunter> createRenderFor(EntityRendererManager manager) {
			// The cast holds only when the manager passed in is really an
			// EntityRendererProvider.Context; any other object throws ClassCastException here.
			return new RenderWinterHunter((EntityRendererProvider.Context) manager);
		}
	}
}
