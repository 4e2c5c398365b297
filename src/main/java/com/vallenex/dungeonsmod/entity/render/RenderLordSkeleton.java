/*
 * Draws the lord skeleton with its own model, one fixed texture and an extra layer added at
 * construction. Each frame the pre-render hook, after the base hook, turns the model half a circle
 * about the vertical axis, shifts it and scales it 4.5 times, while the rotation hook only passes
 * through to the base. The nested factory builds a fresh renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.layers.LayerLordSkeleton;
import com.vallenex.dungeonsmod.entity.model.ModelLordSkeleton;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderLordSkeleton extends MobRenderer<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>>{

	public RenderLordSkeleton(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelLordSkeleton(), 0.5F);
		// Added once here, the layer is drawn for every lord skeleton this renderer handles.
		this.func_177094_a(new LayerLordSkeleton(this));
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/lordskeleton/lordskeleton.png");

	public ResourceLocation func_110775_a(EntityLordSkeleton entity) {
		return TEXTURES;
	}

	protected void func_225620_a_(EntityLordSkeleton entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-180.0F));
		// The shift comes after the half turn, so x and z are flipped and it lands at 0.1 and -0.5
		// in the unturned frame; it comes before the scale, so it is not multiplied by 4.5.
		matrixStackIn.func_227861_a_(-0.1D, 1.0D, 0.5D);
		matrixStackIn.func_227862_a_(4.5F, 4.5F, 4.5F);
	}

	protected void func_225621_a_(EntityLordSkeleton entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
	}
	
	public static class RenderFactory implements IRenderFactory<EntityLordSkeleton> {
		@Override
		public EntityRenderer<? super EntityLordSkeleton> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityLordSkeleton>) new RenderLordSkeleton(manager);
		}
	}
}
