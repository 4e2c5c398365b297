/*
 * Reuses the biped model from class_572 and only adds an arm pose that is applied while the
 * entity's method_5715 returns true.
 */
package com.vallenex.dungeonsmod.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1588;
import net.minecraft.class_1921;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class GuardEntityModel<GuardEntity extends class_1588> extends class_572<GuardEntity> {

    public GuardEntityModel(float scale) {
        // The superclass already receives 64 and 64 here, and the same values are written again to
        // field_17138 and field_17139.
        super(class_1921::method_23578, scale, 0, 64, 64);
        this.field_17138 = 64;
        this.field_17139 = 64;
    }

    public void setRotateAngle(class_630 modelRenderer, float x, float y, float z) {
        modelRenderer.field_3654 = x;
        modelRenderer.field_3675 = y;
        modelRenderer.field_3674 = z;
    }

    /**
     * Calls super first so the offsets below land on top of the pose it computes. When method_5715
     * is true, field_3401 gets pitch -1, yaw -0.2 and roll +0.2, and field_3390 gets pitch +0.2.
     */
    @Override
    public void method_17087(GuardEntity entity, float limbAngle, float limbDistance, float customAngle, float headYaw, float headPitch) {
        super.method_17087(entity, limbAngle, limbDistance, customAngle, headYaw, headPitch);

        this.field_3400 = entity.method_5715();
        if (this.field_3400) {
            this.field_3401.field_3654 -= 1F;
            this.field_3401.field_3675 -= 0.2F;
            this.field_3401.field_3674 += 0.2F;
            this.field_3390.field_3654 += 0.2;
        }
    }
}
