/*
 * Builds a two-part model for EntityGhostDog: Ghostdog, a fixed group of nine boxes, and bone, a
 * single box that is angled in the constructor and moved again each time func_225597_a_ runs with
 * a new ageInTicks. func_225598_a_ then draws both parts with the same matrix stack, buffer, light
 * and overlay values.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityGhostDog;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelGhostDog<T> extends EntityModel<EntityGhostDog> {
	private final ModelRenderer Ghostdog;
	private final ModelRenderer bone;

	public ModelGhostDog() {
		field_78090_t = 32;
		field_78089_u = 32;

		Ghostdog = new ModelRenderer(this);
		Ghostdog.func_78793_a(0.0F, 20.0F, -10.0F);


		Ghostdog.func_78784_a(0, 10).func_228303_a_(-5.0F, -6.0F, 13.0F, 5.0F, 4.0F, 2.0F, 0.0F, false);
		Ghostdog.func_78784_a(0, 16).func_228303_a_(-4.0F, -4.0F, 15.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);
		Ghostdog.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, 7.0F, 3.0F, 4.0F, 6.0F, 0.0F, false);
		Ghostdog.func_78784_a(12, 0).func_228303_a_(-4.0F, -4.0F, 1.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
		Ghostdog.func_78784_a(14, 17).func_228303_a_(-4.0F, -1.0F, 12.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		Ghostdog.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, 1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
		Ghostdog.func_78784_a(16, 11).func_228303_a_(-2.0F, -1.0F, 12.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		Ghostdog.func_78784_a(15, 7).func_228303_a_(-3.0F, -4.0F, 4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
		Ghostdog.func_78784_a(10, 17).func_228303_a_(-2.0F, -3.0F, 1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

		// bone is a separate part, so its angles can change without moving any of the Ghostdog
		// boxes.
		bone = new ModelRenderer(this);
		bone.func_78793_a(-2.0F, 17.0F, -11.0F);
		// Only the first angle keeps this value; the second one, field_78796_g, is overwritten on
		// every call to func_225597_a_.
		setRotationAngle(bone, 0.3927F, 0.0F, 0.0F);
		bone.func_78784_a(10, 12).func_228303_a_(-1.0F, 0.2247F, -1.2929F, 1.0F, 1.0F, 4.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityGhostDog entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Sways the bone back and forth over time
		float limbSwingChanged = ageInTicks * 0.2F;
		float limbSwingAmountChanged = 0.2F;
		// The result is scaled by 0.2 and stored directly, replacing the constructor's value
		// rather than adding to it.
		this.bone.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + 0F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Ghostdog.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes x, y and z into the part's three fields in that order; the constructor calls it only
	 * for bone.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
