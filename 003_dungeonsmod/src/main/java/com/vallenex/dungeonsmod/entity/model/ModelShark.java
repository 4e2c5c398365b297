package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * A body with a head in front, a dorsal fin and two side fins, and a tail behind ending in a tail
 * fin. Every part hangs from the body, so only the body is drawn; the tail sways from side to side.
 */
public class ModelShark extends ModelBase {
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer dorsalFin;
	public ModelRenderer leftFin;
	public ModelRenderer rightFin;
	public ModelRenderer tail;
	public ModelRenderer tailFin;

	public ModelShark() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78793_a(0.0F, 19.0F, 0.0F);
		this.body.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 16, 0.0F);
		this.head = new ModelRenderer(this, 0, 24);
		this.head.func_78793_a(0.0F, 0.0F, -8.0F);
		this.head.func_78790_a(-3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F);
		this.dorsalFin = new ModelRenderer(this, 24, 24);
		this.dorsalFin.func_78793_a(0.0F, -4.0F, -1.0F);
		this.dorsalFin.func_78790_a(-0.5F, -5.0F, 0.0F, 1, 5, 4, 0.0F);
		this.leftFin = new ModelRenderer(this, 34, 24);
		this.leftFin.func_78793_a(4.0F, 2.0F, -3.0F);
		this.leftFin.func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 3, 0.0F);
		this.rightFin = new ModelRenderer(this, 34, 24);
		this.rightFin.func_78793_a(-4.0F, 2.0F, -3.0F);
		this.rightFin.func_78790_a(-5.0F, 0.0F, 0.0F, 5, 1, 3, 0.0F);
		this.tail = new ModelRenderer(this, 0, 36);
		this.tail.func_78793_a(0.0F, 0.0F, 8.0F);
		this.tail.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 4, 8, 0.0F);
		this.tailFin = new ModelRenderer(this, 24, 36);
		this.tailFin.func_78793_a(0.0F, 0.0F, 8.0F);
		this.tailFin.func_78790_a(-0.5F, -5.0F, 0.0F, 1, 10, 4, 0.0F);
		this.tail.func_78792_a(this.tailFin);
		this.body.func_78792_a(this.head);
		this.body.func_78792_a(this.dorsalFin);
		this.body.func_78792_a(this.leftFin);
		this.body.func_78792_a(this.rightFin);
		this.body.func_78792_a(this.tail);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.body.func_78785_a(scale);
	}

	/**
	 * The tail sways up to 0.3 rad to each side, a full sway about every 21 ticks (2π / 0.3).
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
		this.tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.3F;
	}
}
