/*
 * Client-only model of EntityLeech, made of two boxes in a chain: body1 is the root and body2 is
 * linked behind it. Each frame, func_212843_a_ wags both boxes about y from limbSwing, and
 * func_225597_a_ adds no pose.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityLeech;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelLeech<T> extends SegmentedModel<EntityLeech> {
	public ModelRenderer body1;
	public ModelRenderer body2;

	public ModelLeech() {
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		// body2's pivot at z 4 is the far end of body1's 4-long box, so the 8-long tail starts
		// where the front box ends.
		this.body2 = new ModelRenderer(this, 4, 16);
		this.body2.func_78793_a(0.0F, 0.0F, 4.0F);
		this.body2.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, 0.0F);
		this.body1 = new ModelRenderer(this, 8, 4);
		this.body1.func_78793_a(0.0F, 22.0F, -6.0F);
		this.body1.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F);
		this.body1.func_78792_a(this.body2);
	}

	/** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(new ModelLeech<>(), 32, 32);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		// body1 is the only root, and body2 is drawn through it.
		return ImmutableList.of(this.body1);
	}

	@Override
	public void func_225597_a_(EntityLeech entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_212843_a_(EntityLeech entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
		float limbSwingChanged = limbSwing * 1.5F;
		float limbSwingAmountChanged = limbSwingAmount * 1.0F;
		// Shifting by π negates the cosine, so body2's y angle is the negative of body1's; because
		// body2 is a child, the two turns cancel and the tail keeps the entity's facing while
		// body1 swings. With limbSwing 0 and limbSwingAmount 0.5, body1 gets -0.5 rad and body2
		// gets 0.5 rad, and a limbSwingAmount of 0 leaves both straight.
		this.body1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged + 3.1415927F) * limbSwingAmountChanged;
		this.body2.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
	}
}
