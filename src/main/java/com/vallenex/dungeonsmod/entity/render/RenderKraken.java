/*
 * Draws the kraken boss from its own model and one fixed texture, enlarging it to twice its size
 * and raising it each frame in the pre-render hook. The nested factory builds a fresh renderer
 * from whatever manager it is handed, so each renderer owns its own model instance.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.model.ModelKraken;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderKraken extends MobRenderer<EntityKraken, ModelKraken<EntityKraken>>{

	public RenderKraken(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelKraken(), 0.5F);
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/kraken.png");

	public ResourceLocation func_110775_a(EntityKraken entity) {
		return TEXTURES;
	}

	protected void func_225620_a_(EntityKraken entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// The translate follows the scale, so its 1.325 lift is doubled to 2.65 in the frame the
		// base hook left behind.
		matrixStackIn.func_227862_a_(2.0F, 2.0F, 2.0F);
		matrixStackIn.func_227861_a_(0.0D, 1.325F, 0.0D);
	}
	
	public static class RenderFactory implements IRenderFactory<EntityKraken> {
		
		@Override
		public EntityRenderer<? super EntityKraken> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityKraken>) new RenderKraken(manager);
		}
	}
}
