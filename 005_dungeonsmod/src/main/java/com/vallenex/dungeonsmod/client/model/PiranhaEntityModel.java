/*
 * Builds a static fish-like model on a 32 by 32 texture. Each part gets a fixed offset and angle
 * and one or more boxes, several of which are flat, with one dimension of 0. Each box's texture
 * offset comes from a method_2850 call chained just before its method_2849. bone and bone2 are
 * children of body2, and the other seven parts are roots that method_2828 draws one by one.
 * method_2819 is empty, so the constructor's pose never changes.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.PiranhaEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class PiranhaEntityModel<T> extends class_583<PiranhaEntity> {
	private final class_630 body;
	private final class_630 head;
	private final class_630 head2;
	private final class_630 leftwing;
	private final class_630 rightwing;
	private final class_630 body2;
	private final class_630 bone;
	private final class_630 bone2;
	private final class_630 eyes;

	public PiranhaEntityModel() {
        // These sizes are set before the first class_630(this) is created, so that every part
        // built below uses 32 by 32.
        this.field_17138 = 32;
        this.field_17139 = 32;

		this.body = new class_630(this);
		this.body.method_2851(0.0F, 24.0F, 0.0F);
		this.body.method_2850(0, 0).method_2849(-2.5F, -6.0F, -2.1F, 4.0F, 5.0F, 6.0F, 0.0F, false);
		// A width of 0.0 makes this box a single flat plane, 2 high and 6 deep. Further boxes
		// below do the same on other axes.
		this.body.method_2850(16, 5).method_2849(-0.5F, -7.9F, -2.1F, 0.0F, 2.0F, 6.0F, 0.0F, false);
		this.body.method_2850(22, 8).method_2849(-0.5F, -7.9F, 3.9F, 0.0F, 2.0F, 3.0F, 0.0F, false);

		this.head = new class_630(this);
		this.head.method_2851(0.8F, 23.1F, -2.7F);
		// -0.3491 radians is about -20 degrees. head2 and eyes use -0.6981, about -40 degrees, and
		// the wings use ±0.7854, which is 45 degrees.
		setRotationAngle(this.head, -0.3491F, 0.0F, 0.0F);
		this.head.method_2850(14, 0).method_2849(-2.8F, -1.3738F, -2.3479F, 3.0F, 1.0F, 3.0F, 0.0F, false);
		this.head.method_2850(0, 0).method_2849(-2.6F, -1.6738F, -2.1479F, 3.0F, 1.0F, 0.0F, 0.0F, false);
		this.head.method_2850(10, 9).method_2849(0.0F, -1.6738F, -2.2479F, 0.0F, 1.0F, 3.0F, 0.0F, false);
		this.head.method_2850(0, 2).method_2849(-2.6F, -1.6738F, -2.2479F, 0.0F, 1.0F, 3.0F, 0.0F, false);

		this.head2 = new class_630(this);
		this.head2.method_2851(0.8F, 21.6F, -2.4F);
		setRotationAngle(this.head2, -0.6981F, 0.0F, 0.0F);
		this.head2.method_2850(0, 11).method_2849(-2.8F, -2.94F, -2.08F, 3.0F, 3.0F, 4.0F, 0.0F, false);
		this.head2.method_2850(0, 1).method_2849(-2.6F, -0.4972F, -2.0F, 3.0F, 1.0F, 0.0F, 0.0F, false);
		this.head2.method_2850(14, 2).method_2849(0.1F, -0.4972F, -2.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);
		this.head2.method_2850(14, 1).method_2849(-2.7F, -0.4972F, -2.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);

		this.leftwing = new class_630(this);
		this.leftwing.method_2851(1.7F, 20.0F, 1.7F);
		// The two wings are tilted by equal and opposite z angles. Their offsets are not
		// symmetric: x is 1.7 against -2.5, and y is 20.0 against 20.4.
		setRotationAngle(this.leftwing, 0.0F, 0.0F, -0.7854F);
		this.leftwing.method_2850(10, 10).method_2849(0.0607F, -0.2536F, -2.1F, 0.0F, 2.0F, 3.0F, 0.0F, false);

		this.rightwing = new class_630(this);
		this.rightwing.method_2851(-2.5F, 20.4F, 1.7F);
		setRotationAngle(this.rightwing, 0.0F, 0.0F, 0.7854F);
		this.rightwing.method_2850(0, 0).method_2849(-0.4515F, -0.0414F, -2.1F, 0.0F, 2.0F, 3.0F, 0.0F, false);

		this.body2 = new class_630(this);
		this.body2.method_2851(-1.0F, 20.0F, 4.0F);
		this.body2.method_2850(14, 14).method_2849(-0.5F, -2.0F, -0.1F, 2.0F, 4.0F, 3.0F, 0.0F, false);

		this.bone = new class_630(this);
		// Because bone is a child, its offset is relative to body2. (-1, 20, 4) plus (1, 0, 3)
		// places it at (0, 20, 7) in model space. bone2 works the same way and ends up at (-0.5,
		// 20, 9.9).
		this.bone.method_2851(1.0F, 0.0F, 3.0F);
		this.body2.method_2845(bone);
		this.bone.method_2850(5, 19).method_2849(-1.5F, -1.0F, -0.1F, 2.0F, 2.0F, 3.0F, 0.0F, false);

		this.bone2 = new class_630(this);
		this.bone2.method_2851(0.5F, 0.0F, 5.9F);
		this.body2.method_2845(bone2);
		this.bone2.method_2850(0, 14).method_2849(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, false);

		this.eyes = new class_630(this);
		// eyes uses exactly the same offset and angle as head2 but is not its child. If head2 is
		// moved or turned, eyes has to be changed to match.
		this.eyes.method_2851(0.8F, 21.6F, -2.4F);
		setRotationAngle(eyes, -0.6981F, 0.0F, 0.0F);
        this.eyes.method_2850(2, 1).method_2849(0.2010F, -1.5952F, -1.9354F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			this.eyes.method_2850(0, 1).method_2849(-2.8F, -1.5952F, -1.9354F, 0.0F, 1.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void method_2819(PiranhaEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}

	@Override
	public void method_2828(class_4587 matrixStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// bone and bone2 are left out of this list because body2 draws its children. Adding them
		// here would draw them a second time.
		body.method_22698(matrixStack, buffer, packedLight, packedOverlay);
		head.method_22698(matrixStack, buffer, packedLight, packedOverlay);
        head2.method_22698(matrixStack, buffer, packedLight, packedOverlay);
		leftwing.method_22698(matrixStack, buffer, packedLight, packedOverlay);
		rightwing.method_22698(matrixStack, buffer, packedLight, packedOverlay);
		body2.method_22698(matrixStack, buffer, packedLight, packedOverlay);
		eyes.method_22698(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Overwrites all three angles in radians rather than adding to them.
	 */
	public void setRotationAngle(class_630 modelPart, float x, float y, float z) {
		modelPart.field_3654 = x;
		modelPart.field_3675 = y;
		modelPart.field_3674 = z;
	}
}
