/*
 * Builds a humanoid model on the class_572 base, using a 128 by 128 texture. The constructor
 * replaces the base's field_3397, field_3398, field_3390, field_3401, field_3392 and field_3391
 * parts with new class_630 parts, and adds a crown and a four-piece cape. Every part is placed and
 * angled once, here, with setRotateAngle. The cape hangs from field_3391 and the crown from
 * field_3398, so both move with those parts.
 */
package com.vallenex.dungeonsmod.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1588;
import net.minecraft.class_1921;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class KingEntityModel<KingEntity extends class_1588> extends class_572<KingEntity>  {

    public class_630 capeTop;
    public class_630 crown;
    public class_630 capeRight;
    public class_630 capeBack;
    public class_630 capeLeft;

    public KingEntityModel(float modelSize) {
        super(class_1921::method_23578, modelSize,0, 64, 64);
        // The base constructor is given 64 by 64, and both sizes are then raised to 128. This has
        // to happen before any class_630 is built with this, so that offsets such as (76, 10) or
        // (0, 68) are read against the 128 sheet.
        field_17138 = 128;
        field_17139 = 128;

        // capeLeft and capeRight share texture offset (76, 10) and the same 1 by 22 by 10 box.
        // They differ only in the sign of the x offset (-10.5 against 10.5) and of the z angle.
        this.capeLeft = new class_630(this, 76, 10);
        this.capeLeft.method_2851(-10.5F, 0.0F, 0.0F);
        this.capeLeft.method_2856(-0.5F, 0.0F, -5.5F, 1.0F, 22.0F, 10.0F, 0.0F);
        // 0.17453292519943295 is π/18 radians, which is 10 degrees. capeBack uses the same size of
        // tilt on x.
        this.setRotateAngle(capeLeft, 0.0F, 0.0F, 0.17453292519943295F);
        // Only field_3397 and field_3390 set field_3666. Each shares its texture offset with
        // field_3392 or field_3401, so this flag is the only texturing difference within each
        // pair.
        this.field_3397 = new class_630(this, 0, 68);
        this.field_3397.field_3666 = true;
        this.field_3397.method_2851(3.0F, 14.0F, 0.1F);
        this.field_3397.method_2856(-3.0F, 0.0F, -3.5F, 6.0F, 10.0F, 7.0F, 0.0F);
        this.crown = new class_630(this, 12, 3);
        // The crown is offset to y -8, so its box spans y -12 to -8 and sits right on top of
        // field_3398's box, which spans y -8 to 0. At 9 wide against 8, it overhangs each side by
        // 0.5.
        this.crown.method_2851(0.0F, -8.0F, 0.0F);
        this.crown.method_2856(-4.5F, -4.0F, -4.5F, 9.0F, 4.0F, 9.0F, 0.0F);
        this.field_3398 = new class_630(this, 13, 18);
        this.field_3398.method_2851(0.0F, 0.0F, 0.0F);
        this.field_3398.method_2856(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        this.field_3390 = new class_630(this, 40, 68);
        this.field_3390.field_3666 = true;
        this.field_3390.method_2851(7.0F, 2.0F, 0.0F);
        this.field_3390.method_2856(-1.0F, -2.0F, -2.5F, 4.0F, 12.0F, 5.0F, 0.0F);
        this.capeBack = new class_630(this, 67, 58);
        this.capeBack.method_2851(0.0F, 0.0F, -6.0F);
        this.capeBack.method_2856(-10.0F, 0.0F, -0.5F, 20.0F, 22.0F, 1.0F, 0.0F);
        this.setRotateAngle(capeBack, -0.17453292519943295F, 0.0F, 0.0F);
        this.capeRight = new class_630(this, 76, 10);
        this.capeRight.method_2851(10.5F, 0.0F, 0.0F);
        this.capeRight.method_2856(-0.5F, 0.0F, -5.5F, 1.0F, 22.0F, 10.0F, 0.0F);
        this.setRotateAngle(capeRight, 0.0F, 0.0F, -0.17453292519943295F);
        this.field_3401 = new class_630(this, 40, 68);
        this.field_3401.method_2851(-7.0F, 2.0F, 0.0F);
        this.field_3401.method_2856(-3.0F, -2.0F, -2.5F, 4.0F, 12.0F, 5.0F, 0.0F);
        this.field_3392 = new class_630(this, 0, 68);
        this.field_3392.method_2851(-3.0F, 14.0F, 0.1F);
        this.field_3392.method_2856(-3.0F, 0.0F, -3.5F, 6.0F, 10.0F, 7.0F, 0.0F);
        this.capeTop = new class_630(this, 57, 44);
        this.capeTop.method_2851(0.0F, -1.0F, 0.0F);
        this.capeTop.method_2856(-10.0F, 0.0F, -5.5F, 20.0F, 1.0F, 10.0F, 0.0F);
        // A y angle of π (180 degrees) turns capeTop and every child attached to it. In
        // field_3391's space, capeBack's z of -6 therefore lands at +6, and capeLeft's x of -10.5
        // lands at +10.5.
        this.setRotateAngle(capeTop, 0.0F, -3.141592653589793F, 0.0F);
        this.field_3391 = new class_630(this, 10, 39);
        this.field_3391.method_2851(0.0F, 0.0F, 0.0F);
        this.field_3391.method_2856(-6.0F, 0.0F, -4.0F, 12.0F, 14.0F, 8.0F, 0.0F);
        // Attaching happens only after every part is configured. Finally field_3398 holds crown
        // and field_3391 holds capeTop; the head and limbs are drawn by the biped base model.
        this.capeTop.method_2845(this.capeLeft);
        this.field_3398.method_2845(this.crown);
        this.capeTop.method_2845(this.capeBack);
        this.capeTop.method_2845(this.capeRight);
        this.field_3391.method_2845(this.capeTop);

    }

    /**
     * Overwrites all three angles, in radians, rather than adding to them, so a call after the
     * base model's posing replaces that pose.
     */
    public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
        modelPart.field_3654 = x;
        modelPart.field_3675 = y;
        modelPart.field_3674 = z;
    }
}
