/*
 * Models a chest-shaped mimic as three separate boxes: base, lid and latch. method_2816 sets only
 * the lid's pitch from the entity's age and waiting state. renderAll then copies that pitch to the
 * latch and draws lid, latch and base. The parts are never linked, so the copy is what makes the
 * latch follow the lid.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.MimicEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class MimicEntityModel<T> extends class_583<MimicEntity> {
	private final class_630 lid;
	private final class_630 base;
	private final class_630 latch;

	public MimicEntityModel() {
		this.base = new class_630(64, 64, 0, 19);
		this.base.method_2856(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F);
		this.lid = new class_630(64, 64, 0, 0);
		this.lid.method_2856(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F);
		// The lid's pivot is raised to y = 9 and z = 1, and it swings around that point.
		this.lid.field_3656 = 9.0F;
		this.lid.field_3655 = 1.0F;
		this.latch = new class_630(64, 64, 0, 0);
		this.latch.method_2856(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F, 0.0F);
		// The latch's pivot sits at y = 8, one below the lid's, which is why its box starts at y =
		// -1.
		this.latch.field_3656 = 8.0F;
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green,
			float blue, float alpha) {

		this.renderAll(matrices, vertices, lid, latch, base, light, overlay);
	}

	public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
		modelPart.field_3654 = x;
		modelPart.field_3675 = y;
		modelPart.field_3674 = z;
	}

	/**
	 * Left empty, because all posing happens in method_2816.
	 */
	@Override
	public void method_2819(MimicEntity entity, float limbAngle, float limbDistance, float animationProgress,
			float headYaw, float headPitch) {
	}

	@Override
	public void method_2816(MimicEntity entity, float limbAngle, float limbDistance, float tickDelta) {
		super.method_2816(entity, limbAngle, limbDistance, tickDelta);
		float ageInTicks = entity.field_6012 + tickDelta;
		// Angle 0.75 rad per tick gives a cycle of 2π/0.75 ≈ 8.4 ticks.
		float limbSwingChanged = ageInTicks * 0.75F;
		float limbSwingAmountChanged = 0.4F;

		// The lid stays shut while the mimic waits and snaps open and closed otherwise
		if (entity.isWaiting()) {
			lid.field_3654 = 0;
		} else {
			// cos × 0.4 - 0.4 ranges from 0 (shut, cos = 1) to -0.8 rad (about 46° open, cos =
			// -1), so the lid never rotates past closed.
			lid.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.4F;
		}
	}

	private void renderAll(class_4587 matrixStackIn, class_4588 bufferIn, class_630 chestLid,
			class_630 chestLatch, class_630 chestBelow, int combinedLightIn, int combinedOverlayIn) {

		// Copying the lid's pitch keeps the latch turning with the lid, even though the two parts
		// are not linked.
		chestLatch.field_3654 = chestLid.field_3654;
		chestLid.method_22698(matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
		chestLatch.method_22698(matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
		chestBelow.method_22698(matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
	}
}
