package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A floating core with four prisms standing around it on a ring. The ring turns the prisms around
 * the core one way while the core turns the other.
 */
public class ModelRefractor extends ModelBase {
	public ModelRenderer core;
	public ModelRenderer ring;
	public ModelRenderer prism1;
	public ModelRenderer prism2;
	public ModelRenderer prism3;
	public ModelRenderer prism4;

	/**
	 * The scale grows every box by that much on each side, so a larger scale gives a shell around
	 * the model of scale 0.
	 */
	public ModelRefractor(float scale) {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.core = new ModelRenderer(this, 0, 0);
		this.core.func_78793_a(0.0F, 14.0F, 0.0F);
		this.core.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, scale);
		this.ring = new ModelRenderer(this, 0, 16);
		this.ring.func_78793_a(0.0F, 14.0F, 0.0F);
		this.prism1 = new ModelRenderer(this, 32, 0);
		this.prism1.func_78793_a(7.0F, 0.0F, 0.0F);
		this.prism1.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 10, 2, scale);
		this.prism2 = new ModelRenderer(this, 32, 0);
		this.prism2.func_78793_a(-7.0F, 0.0F, 0.0F);
		this.prism2.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 10, 2, scale);
		this.prism3 = new ModelRenderer(this, 32, 0);
		this.prism3.func_78793_a(0.0F, 0.0F, 7.0F);
		this.prism3.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 10, 2, scale);
		this.prism4 = new ModelRenderer(this, 32, 0);
		this.prism4.func_78793_a(0.0F, 0.0F, -7.0F);
		this.prism4.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 10, 2, scale);
		this.ring.func_78792_a(this.prism1);
		this.ring.func_78792_a(this.prism2);
		this.ring.func_78792_a(this.prism3);
		this.ring.func_78792_a(this.prism4);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.core.func_78785_a(scale);
		this.ring.func_78785_a(scale);
	}

	/**
	 * The ring makes a full turn every 63 ticks (2π / 0.1); the core turns half as fast, the other
	 * way.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
		this.ring.field_78796_g = ageInTicks * 0.1F;
		this.core.field_78796_g = -ageInTicks * 0.05F;
	}
}
