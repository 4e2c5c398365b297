/*
 * Uses the class_572 humanoid base unchanged on a 64 by 64 texture. The only addition is an extra
 * arm pose, added when the entity reports method_5715.
 */
package com.vallenex.dungeonsmod.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1588;
import net.minecraft.class_1921;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class RogueEntityModel<RogueEntity extends class_1588> extends class_572<RogueEntity> {
	public RogueEntityModel() {
		super(class_1921::method_23578,0.0f,0, 64, 64);
			field_17138 = 64;
			field_17139 = 64;
	}

	public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
		modelPart.field_3654 = x;
		modelPart.field_3675 = y;
		modelPart.field_3674 = z;
	}

	@Override
	public void method_17087(RogueEntity entity, float limbAngle, float limbDistance, float customAngle, float headYaw, float headPitch) {
		// super runs first, so the changes below add to the pose the base has just set and are not
		// overwritten.
		super.method_17087(entity, limbAngle, limbDistance, customAngle, headYaw, headPitch);
		this.field_3400 = entity.method_5715();
		if (this.field_3400) {
			// These are offsets, not fixed values: if the base leaves field_3654 at 0.3, it
			// becomes -0.7 here. The offsets are applied again on every call, each time on top of
			// a freshly set base pose.
			this.field_3401.field_3654 -=1.0F;
			this.field_3401.field_3675 -=0.2F;
			this.field_3401.field_3674 +=0.2F;
			this.field_3390.field_3654+= 0.2;
		}
	}
}
