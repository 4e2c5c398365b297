/*
 * Draws the refractor boss with a texture that scrolls across its model over time. The draw entry
 * point sets depth writing from the entity's visibility, offsets the texture matrix by elapsed
 * ticks and then hands off to the base renderer. The model-drawing override resets that matrix
 * right after the model is drawn. An extra refractor layer is registered in the constructor.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityRefractor;
import com.vallenex.dungeonsmod.entity.layers.LayerRefractor;
import com.vallenex.dungeonsmod.entity.model.ModelRefractor;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderRefractor extends RenderLiving<EntityRefractor> {

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/refractor/refractor.png");

	public RenderRefractor(RenderManager rendermanagerIn) {
		super(rendermanagerIn, new ModelRefractor(0.0F), 0.5F);
		// The layer is drawn after the main model, once the texture matrix has been reset.
		func_177094_a(new LayerRefractor(this));
	}

	@Override
	public void func_76986_a(EntityRefractor entity, double x, double y, double z, float entityYaw, float partialTicks) {
		boolean invisible = entity.func_82150_aj();
		// A visible refractor writes depth, and an invisible one does not.
		GlStateManager.func_179132_a(!invisible);
		// scroll the texture matrix over time
		GlStateManager.func_179128_n(5890);
		// The matrix is reset before translating, so the offset tracks total time instead of
		// adding up over frames.
		GlStateManager.func_179096_D();
		// Adding partialTicks to the tick count makes the scroll smooth between game ticks.
		float ticks = (float) entity.field_70173_aa + partialTicks;
		// The texture shifts 0.05 per tick on both axes; for example, at 20 ticks plus 0.5
		// partial, the offset is 20.5 × 0.05 = 1.025.
		GlStateManager.func_179109_b(ticks * 0.05F, ticks * 0.05F, 0.0F);
		GlStateManager.func_179128_n(5888);
		// The base draw path calls the model-drawing override below while the scroll is still
		// active.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected void func_77036_a(EntityRefractor entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scaleFactor) {
		boolean invisible = entity.func_82150_aj();
		// Only this call sees the scrolled texture; the reset that follows keeps the rest of the
		// frame unshifted.
		super.func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		GlStateManager.func_179128_n(5890);
		GlStateManager.func_179096_D();
		GlStateManager.func_179128_n(5888);
		GlStateManager.func_179132_a(invisible);
	}

	@Override
	public ResourceLocation func_110775_a(EntityRefractor entity) {
		// Because the texture matrix is translated, this texture is sampled at shifted coordinates
		// each frame.
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(EntityRefractor entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
}
