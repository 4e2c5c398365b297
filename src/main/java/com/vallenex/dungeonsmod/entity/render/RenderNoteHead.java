/*
 * Draws the note head with its own model and a single texture, scaling the model 4.5 times on
 * every axis in the pre-render hook. The nested factory builds a fresh renderer from the manager
 * it receives.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityNoteHead;
import com.vallenex.dungeonsmod.entity.model.ModelNoteHead;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderNoteHead extends MobRenderer<EntityNoteHead, ModelNoteHead<EntityNoteHead>>{

	public RenderNoteHead(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelNoteHead<EntityNoteHead>(), 0.5F);
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/notehead.png");

	protected void func_225620_a_(EntityNoteHead entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		// With the factor at 4.5, a model part one unit wide renders 4.5 wide, and any later
		// translation in this frame is multiplied by 4.5 as well.
		matrixStackIn.func_227862_a_(4.5F, 4.5F, 4.5F);
	}
	
	public ResourceLocation func_110775_a(EntityNoteHead entity) {
		return TEXTURES;
	}
	
	public static class RenderFactory implements IRenderFactory<EntityNoteHead> {
		@Override
		public EntityRenderer<? super EntityNoteHead> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityNoteHead>) new RenderNoteHead(manager);
		}
	}
}
