/*
 * Builds one of two slime variants chosen by the constructor's size: a positive size gives a
 * 10-unit cube body plus two eyes and a mouth, while zero or negative gives an inflated body
 * alone. createBodyLayer and createSlimeLayer build one of each. func_78088_a poses the model,
 * draws the body and adds the face parts only when they exist.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelIronSlime<T extends Entity> extends ModelBase<T> {
	ModelRenderer slimeBodies;
	ModelRenderer slimeRightEye;
	ModelRenderer slimeLeftEye;
	ModelRenderer slimeMouth;

	public ModelIronSlime(int size) {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		// Zero or negative size takes the else branch, leaving slimeRightEye, slimeLeftEye and
		// slimeMouth null.
		if(size>0) {
			this.slimeLeftEye = new ModelRenderer(this, 32, 0);
			this.slimeLeftEye.func_78793_a(0.0F, 0.0F, 0.0F);
			this.slimeLeftEye.func_78790_a(2.0F, -3.0F, -6.0F, 4, 4, 4, 0.0F);
			this.slimeMouth = new ModelRenderer(this, 32, 8);
			this.slimeMouth.func_78793_a(0.0F, 0.0F, 0.0F);
			this.slimeMouth.func_78790_a(0.0F, 2.0F, -6.0F, 2, 2, 2, 0.0F);

			this.slimeBodies = new ModelRenderer(this, 0, 44);
			this.slimeBodies.func_78793_a(0.0F, 0.0F, 0.0F);
			this.slimeBodies.func_78790_a(-5.0F, -5.0F, -5.0F, 10, 10, 10, 0.0F);

			this.slimeRightEye = new ModelRenderer(this, 46, 0);
			this.slimeRightEye.func_78793_a(0.0F, 0.0F, 0.0F);
			this.slimeRightEye.func_78790_a(-6.0F, -3.0F, -6.0F, 4, 4, 4, 0.0F);
		}else{
			this.slimeBodies = new ModelRenderer(this, 0, size);
			slimeBodies.func_78789_a(-4.0f,16.0f,-4.0f,8,8,8);
			this.slimeBodies = new ModelRenderer(this, 0, 16);
			this.slimeBodies.func_78793_a(0.0F, 0.0F, 0.0F);
			// Inflation 19 on each side turns the 10-unit box into a 48-unit one (10 + 2·19).
			this.slimeBodies.func_78790_a(-5.0F, -5.0F, -5.0F, 10, 10, 10, 19f);
		}





	}

	/** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
	public static LayerDefinition createBodyLayer() {
		// 16 takes the positive-size branch; createSlimeLayer's 0 takes the other.
		return LayerDefinition.m_171565_(new ModelIronSlime<>(16), 64, 64);
	}

	public static LayerDefinition createSlimeLayer() {
		return LayerDefinition.m_171565_(new ModelIronSlime<>(0), 64, 64);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Poses the parts itself before drawing, passing f5 as the scale factor and the entity
		// last.
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		GlStateManager.func_179109_b(0.0F,0.001F,0.0f);
		this.slimeBodies.func_78785_a(f5);
		// Testing slimeRightEye alone covers all three face parts, since the constructor creates
		// them together or not at all.
		if (this.slimeRightEye != null) {
			this.slimeRightEye.func_78785_a(f5);

			this.slimeLeftEye.func_78785_a(f5);
			this.slimeMouth.func_78785_a(f5);
		}

	}
}
