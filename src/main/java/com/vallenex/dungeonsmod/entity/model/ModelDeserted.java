/*
 * Builds and draws a six-part figure: two stacked body boxes, a head, two wide-set arms and a
 * lower column Body3, every box inflated by the constructor's scale argument. The parts are not
 * linked to one another, so each is drawn on its own. func_78088_a draws all six out of water and
 * only a flattened Body3 in water, and renderAllModel and renderWaterModel perform the same two
 * passes through a MatrixStack. func_78087_a animates the arms with a slow breathing cosine plus a
 * swing term, and points Head by yaw and pitch.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelDeserted<T extends Entity> extends ModelBase<T> {
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer leftArm;
	public ModelRenderer rightArm;
	public ModelRenderer Body3;
	public ModelRenderer Head;

	/**
	 * scale is the box inflation handed to every func_78790_a call; Body2 gets half a unit more
	 * than the others.
	 */
	public ModelDeserted(float scale) {
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.Body1 = new ModelRenderer(this, 36, 28);
		this.Body1.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Body1.func_78790_a(-8.0F, -2.0F, -6.0F, 16, 10, 11, scale);
		this.setRotateAngle(this.Body1, 0.0F, 0.0F, 0.017453292F);
		// Body3 pivots at y 12, the only part not anchored near y -7.
		this.Body3 = new ModelRenderer(this, 51, 77);
		this.Body3.func_78793_a(0.0F, 12.0F, 0.0F);
		this.Body3.func_78790_a(-3.0F, -2.0F, -2.5F, 6, 14, 5, scale);
		// leftArm and rightArm both pivot at x 0, y -7, but their boxes start 13 units out (x 13
		// to 20 and -20 to -13), so any rotation swings them in wide arcs about that pivot. Their
		// start angles are the bases func_78087_a adds its motion to.
		this.leftArm = new ModelRenderer(this, 0, 42);
		this.leftArm.func_78793_a(0.0F, -7.0F, 0.0F);
		this.leftArm.func_78790_a(13.0F, 0.0F, -3.0F, 7, 16, 7, scale);
		this.setRotateAngle(this.leftArm, -0.7285004F, -0.18203785F, -0.2617994F);
		this.Head = new ModelRenderer(this, 48, 2);
		this.Head.func_78793_a(0.0F, -7.0F, -1.0F);
		this.Head.func_78790_a(-4.0F, -12.0F, -5.5F, 8, 10, 8, scale);
		this.rightArm = new ModelRenderer(this, 100, 42);
		this.rightArm.func_78793_a(0.0F, -7.0F, 0.0F);
		this.rightArm.func_78790_a(-20.0F, 0.0F, -3.0F, 7, 16, 7, scale);
		this.setRotateAngle(this.rightArm, -0.7285004F, 0.18203785F, 0.27314404F);
		this.Body2 = new ModelRenderer(this, 47, 57);
		this.Body2.func_78793_a(0.0F, -6.8F, 0.0F);
		this.Body2.func_78790_a(-4.5F, 8.5F, -3.0F, 9, 8, 6, scale+ 0.5F);
		this.setRotateAngle(this.Body2, 0.0F, 0.0F, 0.015358898F);
	}

	/** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
	public static LayerDefinition createBodyLayer(float scale) {
		// The 128 by 128 passed here match the sheet size the constructor sets.
		return LayerDefinition.m_171565_(new ModelDeserted<>(scale), 128, 128);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float Swing, float ageInTicks, float yaw, float pitch, float scale) {
		if(!entity.func_70090_H()) {

			// Out of water, the six parts are drawn in the same order renderAllModel uses.
			this.Body1.func_78785_a(scale);
			this.Body2.func_78785_a(scale);
			this.leftArm.func_78785_a(scale);
			this.Head.func_78785_a(scale);
			this.rightArm.func_78785_a(scale);
			this.Body3.func_78785_a(scale);
		} else {
			GlStateManager.func_179152_a(1.75F, 0.75F, 2.0F);//flatten the model while in water
			// This translate follows the scale, so its 0.5 on y is shrunk by the 0.75 y factor to
			// 0.375 in outer units.
			GlStateManager.func_179109_b(0.0F, 0.5F, 0.0F);
			this.Body3.func_78785_a(scale);
		}
	}

	/**
	 * The six parts, as func_78088_a draws them out of water (LayerDeserted's passes).
	 */
	public void renderAllModel(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// A fresh array on each call fixes the draw order, and each part gets the same light,
		// overlay and colour.
		for (ModelRenderer part : new ModelRenderer[] {this.Body1, this.Body2, this.leftArm, this.Head, this.rightArm, this.Body3}) {
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}

	/**
	 * Body3 flattened, as func_78088_a draws it in water.
	 */
	public void renderWaterModel(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The push before and pop after confine the scale and shift to Body3, so later draws on
		// the same matrixStack are unaffected.
		matrixStack.func_227860_a_();
		matrixStack.func_227862_a_(1.75F, 0.75F, 2.0F);
		matrixStack.func_227861_a_(0.0F, 0.5F, 0.0F);
		this.Body3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Sets the model's various rotation angles.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		float speedFactorBreathing = 0.1f;
		float movingDistance = 2f;

		// sinSwing = sin(field_78095_p · 2π) · 2 · 0.25, which stays between -0.5 and 0.5; for
		// example, field_78095_p 0.25 gives sin(π/2) = 1 and a sinSwing of 0.5.
		float sinSwing = MathHelper.func_76126_a((float) (this.field_78095_p * 2.0F * Math.PI))* movingDistance*0.25f;
		// Each arm line is base pose plus breathing plus swing. Breathing is cos(ageInTicks · 0.1)
		// · 2 · 0.01, at most ±0.02 rad; at ageInTicks 0 with field_78095_p 0, leftArm's x is
		// -0.7285004 + 0.02 = -0.7085004. leftArm's y subtracts sinSwing where the other arm lines
		// add it.
		leftArm.field_78795_f = 	(-0.7285004F+(MathHelper.func_76134_b(ageInTicks * speedFactorBreathing)*movingDistance*0.01f) + sinSwing);
		leftArm.field_78796_g = 	(-0.18203785F+(MathHelper.func_76134_b(ageInTicks * speedFactorBreathing)*movingDistance*0.01f) - sinSwing);

		rightArm.field_78795_f = 	(-0.7285004F+(MathHelper.func_76134_b(ageInTicks * speedFactorBreathing)*movingDistance*0.01f) + sinSwing);

		// rightArm's y breathes with a +π phase, opposite to the other terms, and ten times the
		// reach: ±0.2 rad.
		rightArm.field_78796_g =	( 0.18203785F+(MathHelper.func_76134_b(ageInTicks * speedFactorBreathing+3.1415927F)*movingDistance*0.1f) + sinSwing);

		// -7 matches the pivot y both arms get in the constructor, so arm height bobs between -9
		// and -5 with the breathing cosine, reaching -5 at ageInTicks 0.
		leftArm.field_78797_d =-7.0f+(MathHelper.func_76134_b(ageInTicks * speedFactorBreathing) * movingDistance);
		rightArm.field_78797_d =-7.0f+(MathHelper.func_76134_b(ageInTicks * speedFactorBreathing) * movingDistance);
		// Both head angles arrive in degrees and are converted by π/180, so 90 becomes about
		// 1.5708.
		this.Head.field_78796_g = 	(float) (netHeadYaw * (Math.PI / 180));
		this.Head.field_78795_f = 	(float) (headPitch * (Math.PI / 180));

	}
	/**
	 * Used for easily adding entity-dependent animations. The second and third float params here are the same second
	 * and third as in the func_78087_a method.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
		// Adds nothing beyond the superclass behaviour.
		super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
	}
}
