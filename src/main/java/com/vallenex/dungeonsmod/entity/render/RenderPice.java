/*
 * Draws the pice with its own model and one texture, running the base pre-render hook and then
 * enlarging the model 2.5 times. The nested factory creates a fresh renderer for each manager it
 * is handed.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPice;
import com.vallenex.dungeonsmod.entity.model.ModelPice;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderPice extends MobRenderer<EntityPice, ModelPice<EntityPice>>{

	public RenderPice(EntityRendererManager rendermanagerIn) {
		// The final 0.5 is the shadow radius handed to the base mob renderer.
		super(rendermanagerIn, new ModelPice<EntityPice>(), 0.5F);
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/pice.png");

	public ResourceLocation func_110775_a(EntityPice entity) {
		return TEXTURES;
	}
	protected void func_225620_a_(EntityPice entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// Coming after the base hook, this scale applies on top of whatever that hook set, 2.5
		// times on each axis, so a part one unit long renders 2.5 long.
		matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
    }
	
	public static class RenderFactory implements IRenderFactory<EntityPice> {
		@Override
		public EntityRenderer<? super EntityPice> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityPice>) new RenderPice(manager);
		}
	}
}
