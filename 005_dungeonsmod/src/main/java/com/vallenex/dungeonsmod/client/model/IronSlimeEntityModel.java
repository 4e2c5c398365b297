/*
 * Builds a cube-shaped model in one of two layouts, chosen by size. No animation is applied,
 * because method_2819 is empty.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.boss.IronSlimeEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.class_4595;
import net.minecraft.class_630;

public class IronSlimeEntityModel<T> extends class_4595<IronSlimeEntity> {
    class_630 slimeBodies;
    class_630 slimeRightEye;
    class_630 slimeLeftEye;
    class_630 slimeMouth;

    /**
     * The eye and mouth parts are created before the branch, so all four fields are set in both
     * layouts and method_22960 can list them. A size above 0 gives them boxes, plus a 10-unit body
     * at texture (0,44). A size of 0 or below gives only the body, at (0,16) with inflation 19,
     * and leaves the eye and mouth parts without boxes.
     */
    public IronSlimeEntityModel(int size) {

        this.field_17138 = 64;
        this.field_17139 = 64;
        this.slimeLeftEye = new class_630(this, 32, 0);
        this.slimeMouth = new class_630(this, 32, 8);
        this.slimeRightEye = new class_630(this, 46, 0);
        if (size > 0){
            this.slimeLeftEye.method_2856(2.0F, -3.0F, -6.0F, 4, 4, 4, 0.0F);
            this.slimeLeftEye.method_2851(0.0F, 0.0F, 0.0F);

            this.slimeMouth.method_2856(0.0F, 2.0F, -6.0F, 2, 2, 2, 0.0F);
            this.slimeMouth.method_2851(0.0F, 0.0F, 0.0F);

            this.slimeBodies = new class_630(this, 0, 44);
            this.slimeBodies.method_2856(-5.0F, -5.0F, -5.0F, 10, 10, 10, 0.0F);
            this.slimeBodies.method_2851(0.0F, 0.0F, 0.0F);

            this.slimeRightEye.method_2856(-6.0F, -3.0F, -6.0F, 4, 4, 4, 0.0F);
            this.slimeRightEye.method_2851(0.0F, 0.0F, 0.0F);
        } else {
            this.slimeBodies = new class_630(this, 0, 16);
            this.slimeBodies.method_2856(-5.0F, -5.0F, -5.0F, 10, 10, 10, 19.0F);
            this.slimeBodies.method_2851(0.0F, 0.0F, 0.0F);
        }
    }

    /**
     * Lists all four parts as roots because none is linked under another. In the layout for size 0
     * or below, three of them carry no boxes.
     */
    public Iterable<class_630> method_22960() {
            return ImmutableList.of(this.slimeBodies, this.slimeLeftEye, this.slimeMouth, this.slimeRightEye);
    }

    @Override
    public void method_2819(IronSlimeEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
}
