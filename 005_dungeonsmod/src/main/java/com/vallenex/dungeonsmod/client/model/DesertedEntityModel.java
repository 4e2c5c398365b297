/*
 * Builds a six-part model whose parts are not linked into a tree. They are drawn through two
 * explicit entry points, because method_2828 is overridden to draw nothing. renderAllModel draws
 * every part at the current transform. renderWaterModel draws only Body3, after stretching and
 * shifting the caller's matrix stack. method_2819 animates a slow breathing sway of both arms, an
 * extra swing driven by field_3447, and head turning; it must run before either render method for
 * that pose to show.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.boss.DesertedEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(value= EnvType.CLIENT)
public class DesertedEntityModel<T> extends class_583<DesertedEntity> {
    public class_630 Body1;
    public class_630 Body2;
    public class_630 leftArm;
    public class_630 rightArm;
    public class_630 Body3;
    public class_630 Head;

    /**
     * size is the box inflation passed to every cuboid, and Body2 gets size + 0.5. The arms are
     * pushed sideways by their box origins (13 and -20) rather than by their pivots. Their pivots
     * sit at y -7, like those of Head and Body1.
     */
    public DesertedEntityModel(float size) {
        this.field_17138 = 128;
        this.field_17139 = 128;
        this.Body1 = new class_630(this, 36, 28);
        this.Body1.method_2851(0.0F, -7.0F, 0.0F);
        this.Body1.method_2856(-8.0F, -2.0F, -6.0F, 16, 10, 11, size);
        this.setRotateAngle(Body1, 0.0F, 0.0F, 0.017453292F);
        this.Body3 = new class_630(this, 51, 77);
        this.Body3.method_2851(0.0F, 12.0F, 0.0F);
        this.Body3.method_2856(-3.0F, -2.0F, -2.5F, 6, 14, 5, size);
        this.leftArm = new class_630(this, 0, 42);
        this.leftArm.method_2851(0.0F, -7.0F, 0.0F);
        this.leftArm.method_2856(13.0F, 0.0F, -3.0F, 7, 16, 7, size);
        this.setRotateAngle(leftArm, -0.7285004F, -0.18203785F, -0.2617994F);
        this.Head = new class_630(this, 48, 2);
        this.Head.method_2851(0.0F, -7.0F, -1.0F);
        this.Head.method_2856(-4.0F, -12.0F, -5.5F, 8, 10, 8, size);
        this.rightArm = new class_630(this, 100, 42);
        this.rightArm.method_2851(0.0F, -7.0F, 0.0F);
        this.rightArm.method_2856(-20.0F, 0.0F, -3.0F, 7, 16, 7, size);
        this.setRotateAngle(rightArm, -0.7285004F, 0.18203785F, 0.27314404F);
        this.Body2 = new class_630(this, 47, 57);
        this.Body2.method_2851(0.0F, -6.8F, 0.0F);
        this.Body2.method_2856(-4.5F, 8.5F, -3.0F, 9, 8, 6, size + 0.5F);
        this.setRotateAngle(Body2, 0.0F, 0.0F, 0.015358898F);
    }

    public void setRotateAngle(class_630 modelRenderer, float x, float y, float z) {
        modelRenderer.field_3654 = x;
        modelRenderer.field_3675 = y;
        modelRenderer.field_3674 = z;
    }

    /**
     * The scale comes before the translation, so the 0.5 shift is in scaled units and moves Body3
     * by 0.375 along y in the caller's frame (0.5 × 0.75). Nothing is pushed or popped here, so
     * the scale and shift stay on the caller's stack after this returns.
     */
    public void renderWaterModel(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        matrixStack.method_22905(1.75f, 0.75f, 2.0f);
        matrixStack.method_22904(0.0, 0.5, 0.0);
        this.Body3.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    /**
     * Parts are drawn one by one because none is a child of another. Each uses the same transform,
     * so their placement relative to each other comes only from their own pivots and boxes.
     */
    public void renderAllModel(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.Body1.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.Body2.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.leftArm.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.Head.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.rightArm.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.Body3.method_22699(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    @Override
    public void method_2819(DesertedEntity livingEntity, float limbAngle, float limbDistance, float ageInTicks, float netHeadYaw, float headPitch) {
        // speedFactorBreathing sets the breathing period to about 63 ticks (2π / 0.1), and
        // movingDistance scales every amplitude below.
        float speedFactorBreathing = 0.1f;
        float movingDistance = 2.0f;
        // sinSwing peaks at ±0.5 (2.0 × 0.25). With field_3447 at 0.25 the argument is π/2, so
        // both arms gain +0.5 rad of pitch; leftArm's yaw drops by 0.5 while rightArm's rises by
        // 0.5.
        float sinSwing = class_3532.method_15374((float)(this.field_3447 * 2.0f * Math.PI)) * movingDistance *0.25F;
        this.leftArm.field_3654  = -0.7285004f + class_3532.method_15362((float)(ageInTicks * speedFactorBreathing)) * movingDistance * 0.01f + sinSwing;
        this.leftArm.field_3675  = -0.18203785f + class_3532.method_15362((float)(ageInTicks * speedFactorBreathing)) * movingDistance * 0.01f - sinSwing;
        this.rightArm.field_3654 = -0.7285004f + class_3532.method_15362((float)(ageInTicks * speedFactorBreathing)) * movingDistance * 0.01f + sinSwing;
        // rightArm's yaw uses a 0.1 factor instead of 0.01 and a PI phase shift. It therefore
        // sways ten times wider (±0.2 rad) and opposite to the other breathing terms.
        this.rightArm.field_3675 = 0.18203785f + class_3532.method_15362((float)(ageInTicks * speedFactorBreathing + (float)Math.PI)) * movingDistance * 0.1f + sinSwing;
        // The arm pivots bob between y -9 and -5 around the constructor value of -7. At ageInTicks
        // 0 the term is +2, which gives -5.
        this.leftArm.field_3656 = -7.0f + class_3532.method_15362((float)(ageInTicks * speedFactorBreathing)) * movingDistance;
        this.rightArm.field_3656  = -7.0f + class_3532.method_15362((float)(ageInTicks * speedFactorBreathing)) * movingDistance;
        this.Head.field_3675 = (float)((double)netHeadYaw * (Math.PI / 180));
        this.Head.field_3654 = (float)((double)headPitch * (Math.PI / 180));
    }

    /**
     * Overridden to draw nothing, so anything that renders this model through method_2828 shows no
     * parts. Drawing has to go through renderAllModel or renderWaterModel.
     */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {}
}
