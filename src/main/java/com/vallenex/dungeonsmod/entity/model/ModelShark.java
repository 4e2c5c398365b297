package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * A body with a tail behind. The tail hangs from the body, so only the body is drawn; the tail
 * sways from side to side.
 */
public class ModelShark extends ModelBase {
	public ModelRenderer body;
	public ModelRenderer tail;

	public ModelShark() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78793_a(0.0F, 19.0F, 0.0F);
		this.body.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 16, 0.0F);
		this.tail = new ModelRenderer(this, 0, 36);
		// Because the tail is the body's child, this point is measured from the body. z 8 is the
		// body's back face, so the tail sways from where the two meet.
		this.tail.func_78793_a(0.0F, 0.0F, 8.0F);
		this.tail.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 4, 8, 0.0F);
		// From here on, drawing or moving the body also draws or moves the tail.
		this.body.func_78792_a(this.tail);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The tail angle is set before the body is drawn, so each frame uses its own ageInTicks.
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
