package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A floating core that turns.
 */
public class ModelRefractor extends ModelBase {
	public ModelRenderer core;

	/**
	 * The scale grows every box by that much on each side, so a larger scale gives a shell around
	 * the model of scale 0.
	 */
	public ModelRefractor(float scale) {
		// The 64 by 32 texture size has to match the image the renderer binds, or the box faces
		// read the wrong area of it.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.core = new ModelRenderer(this, 0, 0);
		this.core.func_78793_a(0.0F, 14.0F, 0.0F);
		this.core.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, scale);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The angle is set before drawing, so each frame shows the core at that frame's
		// ageInTicks.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.core.func_78785_a(scale);
	}

	/**
	 * The core makes a full turn every 126 ticks (2π / 0.05).
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
		// The angle is never wrapped. The minus sign makes the core spin the opposite way to a
		// growing angle.
		this.core.field_78796_g = -ageInTicks * 0.05F;
	}
}
