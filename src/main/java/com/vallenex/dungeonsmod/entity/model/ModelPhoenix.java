package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * A bird: a body with a head in front and a wing on each side. Every part hangs from the body, so
 * only the body is drawn; the wings flap and the head follows the look.
 */
public class ModelPhoenix extends ModelBase {
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer leftWing;
	public ModelRenderer rightWing;

	public ModelPhoenix() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78793_a(0.0F, 16.0F, 0.0F);
		this.body.func_78790_a(-3.0F, -3.0F, -5.0F, 6, 6, 10, 0.0F);
		this.head = new ModelRenderer(this, 0, 16);
		// The head pivot's z of -5 is the front face of the body box (-5 to 5), and each wing
		// pivot's x of ±3 is a side face.
		this.head.func_78793_a(0.0F, -2.0F, -5.0F);
		this.head.func_78790_a(-2.5F, -5.0F, -4.0F, 5, 5, 5, 0.0F);
		this.leftWing = new ModelRenderer(this, 0, 32);
		this.leftWing.func_78793_a(3.0F, -2.0F, 0.0F);
		this.leftWing.func_78790_a(0.0F, 0.0F, -4.0F, 12, 1, 8, 0.0F);
		this.rightWing = new ModelRenderer(this, 0, 42);
		this.rightWing.func_78793_a(-3.0F, -2.0F, 0.0F);
		this.rightWing.func_78790_a(-12.0F, 0.0F, -4.0F, 12, 1, 8, 0.0F);
		this.body.func_78792_a(this.head);
		this.body.func_78792_a(this.leftWing);
		this.body.func_78792_a(this.rightWing);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Angles are set before the body is drawn, so each draw uses the pose for this call's
		// ageInTicks and look.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.body.func_78785_a(scale);
	}

	/**
	 * The wings beat together, up to 0.6 rad above and below level; the head turns to the look
	 * angles, given in degrees.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
		// cos(ageInTicks * 0.4) repeats every 2*pi/0.4, about 15.7 ticks.
		float flap = MathHelper.func_76134_b(ageInTicks * 0.4F) * 0.6F;
		this.leftWing.field_78808_h = flap;
		// rightWing takes -flap because it extends the other way along x, so the two wings move as
		// mirror images.
		this.rightWing.field_78808_h = -flap;
		this.head.field_78796_g = (float) (netHeadYaw * (Math.PI / 180));
		this.head.field_78795_f = (float) (headPitch * (Math.PI / 180));
	}
}
