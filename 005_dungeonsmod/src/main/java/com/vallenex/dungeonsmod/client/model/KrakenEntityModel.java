/*
 * Builds a static creature model from one root part, Head, on a 64 by 64 texture. Head carries
 * Brain and eight two-segment tentacles. method_22960 returns only Head, so every other part is
 * reached through the chain of children built in the constructor. method_2819 is empty, so the
 * angles set in the constructor are the ones drawn every frame. Rendering shifts and scales the
 * matrix before the base draws the parts.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.boss.KrakenEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4595;
import net.minecraft.class_630;

public class KrakenEntityModel<T> extends class_4595 <KrakenEntity> {
	public class_630 Head;
	public class_630 Brain;
	public class_630 tentacle1;
	public class_630 tentacle2;
	public class_630 tentacle3;
	public class_630 tentacle4;
	public class_630 tentacle5;
	public class_630 tentacle6;
	public class_630 tentacle7;
	public class_630 tentacle8;

	public class_630 tentacle1_1;
	public class_630 tentacle2_1;
	public class_630 tentacle3_1;
	public class_630 tentacle4_1;

	public class_630 tentacle5_1;
	public class_630 tentacle6_1;
	public class_630 tentacle7_1;
	public class_630 tentacle8_1;

	public KrakenEntityModel(int modelSize) {
		// These sizes are set before any class_630(this, ...) is created, so that every part built
		// below uses 64 by 64.
		field_17138 = 64;
		field_17139 = 64;

		// Each *_1 segment is a 1 by 1 by 12 box offset to z 6. That is exactly the far end of its
		// parent's 1 by 1 by 6 box, which runs z 0 to 6, so the second segment starts at the first
		// one's tip.
		tentacle5_1 = new class_630(this, 0, 9);
		tentacle5_1.method_2851(0.0F, 0.0F, 6.0F);
		// The segments with a box x of 0.0 belong to tentacle5 to tentacle8, and those with -0.5
		// belong to tentacle1 to tentacle4. Each follows its parent, so the 1-wide box either
		// starts at the offset or is centred on it.
		tentacle5_1.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle3_1 = new class_630(this, 0, 9);
		tentacle3_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle3_1.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle8_1 = new class_630(this, 0, 9);
		tentacle8_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle8_1.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle1_1 = new class_630(this, 0, 9);
		tentacle1_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle1_1.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle4_1 = new class_630(this, 0, 9);
		tentacle4_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle4_1.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle6_1 = new class_630(this, 0, 9);
		tentacle6_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle6_1.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle7_1 = new class_630(this, 0, 9);
		tentacle7_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle7_1.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		Brain = new class_630(this, 16, 22);
		// Brain's z offset of 8 equals the depth of Head's box, which runs z 0 to 8. Brain's
		// 12-deep box therefore starts at Head's back face.
		Brain.method_2851(0.0F, 0.0F, 8.0F);
		Brain.method_2856(-5.0F, -5.0F, 0.0F, 10, 10, 12, 0.0F);

		tentacle2 = new class_630(this, 0, 0);
		// All tentacle offsets lie on Head's front face (z 0). tentacle1 to tentacle4 sit 2.5 off
		// centre on one axis, and tentacle5 to tentacle8 sit on the diagonals (±2.5, ±2.5), all
		// inside Head's -4 to 4 face.
		tentacle2.method_2851(0.0F, -2.5F, 0.0F);
		tentacle2.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		// Each tentacle gets a y angle of π, which points its +z box away from Brain. The z angles
		// then fan them out. 1.5934856128671203 and 1.548107178020605 are each about 0.0227
		// radians either side of π/2.
		this.setRotateAngle(tentacle2, 0.0F, 3.141592653589793F, 0.0F);

		tentacle1 = new class_630(this, 0, 0);
		tentacle1.method_2851(0.0F, 2.5F, 0.0F);
		tentacle1.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle1, 0.0F, 3.141592653589793F, -3.141592653589793F);

		tentacle3 = new class_630(this, 0, 0);
		tentacle3.method_2851(-2.5F, 0.0F, 0.0F);
		tentacle3.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle3, 0.0F, 3.141592653589793F, -1.5934856128671203F);

		tentacle5 = new class_630(this, 0, 0);
		tentacle5.method_2851(-2.5F, -2.5F, 0.0F);
		tentacle5.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle5, 0.0F, 3.141592653589793F, -1.5934856128671203F);

		tentacle8 = new class_630(this, 0, 0);
		tentacle8.method_2851(2.5F, 2.5F, 0.0F);
		tentacle8.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle8, 0.0F, 3.141592653589793F, 1.5934856128671203F);

		tentacle6 = new class_630(this, 0, 0);
		tentacle6.method_2851(2.5F, -2.5F, 0.0F);
		tentacle6.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle6, 0.0F, 3.141592653589793F, 0.0F);

		tentacle7 = new class_630(this, 0, 0);
		tentacle7.method_2851(-2.5F, 2.5F, 0.0F);
		tentacle7.method_2856(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle7, 0.0F, 3.141592653589793F, 3.141592653589793F);

		Head = new class_630(this, 22, 3);
		Head.method_2851(0.0F, 0.0F, 0.0F);
		Head.method_2856(-4.0F, -4.0F, 0.0F, 8, 8, 8, 0.0F);

		tentacle4 = new class_630(this, 0, 0);
		tentacle4.method_2851(2.5F, 0.0F, 0.0F);
		tentacle4.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
		this.setRotateAngle(tentacle4, 0.0F, 3.141592653589793F, 1.548107178020605F);

		tentacle2_1 = new class_630(this, 0, 9);
		tentacle2_1.method_2851(0.0F, 0.0F, 6.0F);
		tentacle2_1.method_2856(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);

		tentacle5.method_2845(this.tentacle5_1);
		tentacle3.method_2845(this.tentacle3_1);
		tentacle8.method_2845(this.tentacle8_1);
		tentacle1.method_2845(this.tentacle1_1);
		tentacle4.method_2845(this.tentacle4_1);
		tentacle6.method_2845(this.tentacle6_1);
		tentacle7.method_2845(this.tentacle7_1);

		// Brain and the eight tentacles must be children of Head, because Head is the only part
		// method_22960 hands to the base for drawing.
		Head.method_2845(this.Brain);
		Head.method_2845(this.tentacle2);
		Head.method_2845(this.tentacle1);
		Head.method_2845(this.tentacle3);
		Head.method_2845(this.tentacle5);
		Head.method_2845(this.tentacle8);
		Head.method_2845(this.tentacle6);
		Head.method_2845(this.tentacle7);
		Head.method_2845(this.tentacle4);

		// tentacle2_1 is attached here, away from the other seven segment links, so all eight
		// segments do end up attached.
		tentacle2.method_2845(this.tentacle2_1);
	}

	public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
		modelPart.field_3654 = x;
		modelPart.field_3675 = y;
		modelPart.field_3674 = z;
	}

	/**
	 * Left empty, so nothing changes any angle after construction.
	 */
	@Override
	public void method_2819(KrakenEntity entity, float par2, float par3, float par4, float par5, float par6) {

	}

	@Override
	public void method_2828(class_4587 matrix, class_4588 vertexConsumer, int i, int packedOverlayIn, float red,float green,float blue,float alpha){
		// The shift of -3.5 is applied before the scale, so it is in unscaled units. Everything
		// drawn afterwards is enlarged ten times: Head's 8-unit box comes out 80 units across.
		matrix.method_22904(0.0D, -3.5D, 0.0D);
		matrix.method_22905(10.0F, 10.0F, 10.0F);
		super.method_2828(matrix, vertexConsumer, i, packedOverlayIn,red, green,blue,alpha);
	}

	@Override
	public Iterable<class_630> method_22960() {
		// The base model draws only the parts in this list. A part that is not under Head in the
		// child chain would not appear.
		return ImmutableList.of(this.Head);
	}

}
