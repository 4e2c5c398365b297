package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.layers.LayerSun;
import com.vallenex.dungeonsmod.entity.model.ModelSun;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSun extends MobRenderer<EntitySun, ModelSun<EntitySun>>{
	
	public RenderSun(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelSun(0,0.0F), 0.5F);
		this.func_177094_a(new LayerSun(this));
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/sun/sun.png");

	protected void func_225620_a_(EntitySun entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// shrinks from 10x at full health down to 2x as health drops
		float size = 10.0F * (1.0F - 0.8F * (1.0F - entitylivingbaseIn.func_110143_aJ() / entitylivingbaseIn.func_110138_aP()));
		// With size = 10 × (1 − 0.8 × (1 − health ÷ max health)), full health gives 10.0, half
		// gives 6.0 and zero gives 2.0. Max health must be above zero.
		matrixStackIn.func_227862_a_(size, size, size);
		// This comes after the scale, so the lift is multiplied by it: 5.0 at full health, 1.0 at
		// zero.
		matrixStackIn.func_227861_a_(0F, 0.5F, 0F);
    }
	
	public ResourceLocation func_110775_a(EntitySun entity) {
		return TEXTURES;
	}
	public static class RenderFactory implements IRenderFactory<EntitySun> {
		@Override
		public EntityRenderer<? super EntitySun> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntitySun>) new RenderSun(manager);
		}
	}
}
