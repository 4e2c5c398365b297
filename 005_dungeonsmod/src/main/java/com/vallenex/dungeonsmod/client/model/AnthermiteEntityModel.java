/*
 * Builds a six-legged model with a head, where each leg has two segments, and animates the legs
 * from limb movement and the head from the look angles. The constructor lays out every part and
 * then links them into one tree under Body. That is why method_22960 only has to hand back Body.
 * method_2819 rewrites the y rotation of the six upper leg segments and the x and y rotation of
 * Head. Every other angle keeps the value the constructor gave it.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.AnthermiteEntity;
import com.google.common.collect.ImmutableList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4595;
import net.minecraft.class_630;

@Environment(value = EnvType.CLIENT)
public class AnthermiteEntityModel<T> extends class_4595<AnthermiteEntity> {
    public class_630 Body;
    public class_630 right3leg1;
    public class_630 left3leg1;
    public class_630 left1leg1;
    public class_630 right1leg1;
    public class_630 right2leg1;
    public class_630 left2leg1;
    public class_630 Head;
    public class_630 right3leg2;
    public class_630 left3leg2;
    public class_630 left1leg2;
    public class_630 right1leg2;
    public class_630 right2leg2;
    public class_630 left2leg2;

    /**
     * Each part is created with a texture offset, placed with method_2851, given one box with
     * method_2856 and then given a starting rotation. Upper leg segments are 1x3x1 boxes at
     * texture (0,10). Lower segments are 1x6x1 boxes at (0,0), placed at (±1, 3, 1), which is
     * measured from their upper segment once they are linked below. The single body box is 4x4x14.
     */
    public AnthermiteEntityModel() {
        this.field_17138 = 64;
        this.field_17139 = 32;
        this.right1leg1 = new class_630(this, 0, 10);
        this.right1leg1.method_2851(-2.0F, 2.0F, -1.0F);
        this.right1leg1.method_2856(-1.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.right1leg1, -2.3212879F, 0.59184116F, 0.0F);
        this.left2leg1 = new class_630(this, 0, 10);
        this.left2leg1.method_2851(2.0F, 2.0F, 1.4F);
        this.left2leg1.method_2856(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.left2leg1, -3.1415927F, -0.7853982F, 0.8651597F);
        this.right2leg2 = new class_630(this, 0, 0);
        this.right2leg2.method_2851(1.0F, 3.0F, 1.0F);
        this.right2leg2.method_2856(0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.right2leg2, -1.0471976F, 0.6981317F, 1.0471976F);
        this.left2leg2 = new class_630(this, 0, 0);
        this.left2leg2.method_2851(1.0F, 3.0F, 1.0F);
        this.left2leg2.method_2856(0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.left2leg2, -1.0471976F, 0.6981317F, 1.0471976F);
        this.left3leg1 = new class_630(this, 0, 10);
        this.left3leg1.method_2851(2.0F, 2.0F, 3.6F);
        this.left3leg1.method_2856(-1.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.left3leg1, 0.5462881F, -0.63739425F, -2.7773426F);
        this.Head = new class_630(this, 45, 23);
        this.Head.method_2851(0.0F, 1.0F, -3.2F);
        this.Head.method_2856(-2.5F, -4.9F, -5.0F, 5, 4, 5, 0.0F);
        this.right3leg2 = new class_630(this, 0, 0);
        this.right3leg2.method_2851(1.0F, 3.0F, 1.0F);
        this.right3leg2.method_2856(0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.right3leg2, -1.548107F, 0.18203785F, 0.5009095F);
        this.left1leg2 = new class_630(this, 0, 0);
        this.left1leg2.method_2851(1.0F, 3.0F, 1.0F);
        this.left1leg2.method_2856(0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.left1leg2, -1.548107F, 0.18203785F, 0.5009095F);
        this.right1leg2 = new class_630(this, 0, 0);
        this.right1leg2.method_2851(-1.0F, 3.0F, 1.0F);
        this.right1leg2.method_2856(-1.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.right1leg2, -1.548107F, -0.18203785F, -0.5009095F);
        this.left1leg1 = new class_630(this, 0, 10);
        this.left1leg1.method_2851(2.0F, 2.0F, -1.0F);
        this.left1leg1.method_2856(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.left1leg1, -2.321986F, -0.4553564F, 0.0F);
        this.right2leg1 = new class_630(this, 0, 10);
        this.right2leg1.method_2851(-2.0F, 2.0F, 1.4F);
        this.right2leg1.method_2856(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.right2leg1, -3.1415927F, 2.3675392F, -0.8651597F);
        this.left3leg2 = new class_630(this, 0, 0);
        this.left3leg2.method_2851(-1.0F, 3.0F, 1.0F);
        this.left3leg2.method_2856(-1.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.left3leg2, -1.548107F, -0.18203785F, -0.5009095F);
        this.Body = new class_630(this, 0, 14);
        this.Body.method_2851(0.0F, 19.2F, 0.0F);
        this.Body.method_2856(-2.0F, -2.0F, -4.6F, 4, 4, 14, 0.0F);
        this.right3leg1 = new class_630(this, 0, 10);
        this.right3leg1.method_2851(-2.0F, 2.0F, 3.6F);
        this.right3leg1.method_2856(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.right3leg1, 0.5462881F, 0.63739425F, 2.7773426F);
        // Linking starts only after every part exists. Upper leg segments and Head hang off Body,
        // and each lower segment hangs off its matching upper segment. A lower segment therefore
        // follows its upper segment's rotation, so the y swing written in method_2819 moves the
        // whole leg.
        this.Body.method_2845(this.right1leg1);
        this.Body.method_2845(this.left2leg1);
        this.right2leg1.method_2845(this.right2leg2);
        this.left2leg1.method_2845(this.left2leg2);
        this.Body.method_2845(this.left3leg1);
        this.Body.method_2845(this.Head);
        this.right3leg1.method_2845(this.right3leg2);
        this.left1leg1.method_2845(this.left1leg2);
        this.right1leg1.method_2845(this.right1leg2);
        this.Body.method_2845(this.left1leg1);
        this.Body.method_2845(this.right2leg1);
        this.left3leg1.method_2845(this.left3leg2);
        this.Body.method_2845(this.right3leg1);
    }

    /**
     * Writes all three rotation fields in one call. In this class it is used only while building
     * the parts, since method_2819 assigns the fields directly.
     */
    public void setRotateAngle(class_630 modelRenderer, float x, float y, float z) {
        modelRenderer.field_3654 = x;
        modelRenderer.field_3675 = y;
        modelRenderer.field_3674 = z;
    }

    /**
     * Each upper-leg yaw is rebuilt from scratch as a fixed base plus a swing term on every call,
     * so nothing carries over between calls.
     */
    @Override
    public void method_2819(AnthermiteEntity anthermiteEntity, float limbAngle, float limbDistance, float customAngle, float headYaw, float headPitch) {
        // Both inputs are scaled first: limbAngle by 1.5 sets how fast the legs cycle, and
        // limbDistance by 0.3 sets how far they swing. For example, limbDistance 1.0 gives a swing
        // of up to 0.3 rad around each base yaw. limbDistance 0 leaves every upper leg exactly at
        // its base.
        float limbSwingChanged = limbAngle * 1.5f;
        float limbSwingAmountChanged = limbDistance * 0.3f;
        this.right1leg1.field_3675 = class_3532.method_15362((float)limbSwingChanged) * limbSwingAmountChanged + 0.59184116f;
        // Adding PI to the argument flips the sign of the swing term. So right2, right3, left2 and
        // left3 move opposite to right1 and left1, giving an alternating gait.
        this.right2leg1.field_3675 = class_3532.method_15362((float)(limbSwingChanged + (float)Math.PI)) * limbSwingAmountChanged + 2.3675392f;
        this.right3leg1.field_3675 = class_3532.method_15362((float)(limbSwingChanged + (float)Math.PI)) * limbSwingAmountChanged + 0.59184116f;
        this.left1leg1.field_3675 = class_3532.method_15362((float)limbSwingChanged) * limbSwingAmountChanged + -0.4553564f;
        this.left2leg1.field_3675 = class_3532.method_15362((float)(limbSwingChanged + (float)Math.PI)) * limbSwingAmountChanged + -0.7853982f;
        this.left3leg1.field_3675 = class_3532.method_15362((float)(limbSwingChanged + (float)Math.PI)) * limbSwingAmountChanged + -0.4553564f;
        // The head angles arrive in degrees and are converted to radians; a headPitch of 30
        // becomes about 0.524.
        this.Head.field_3654 = (float)((double)headPitch * (Math.PI / 180));
        this.Head.field_3675 = (float)((double)headYaw * (Math.PI / 180));
    }

    /**
     * Returning only Body is enough because every other part is linked beneath it. A new part has
     * to be linked under Body as well, or it will not be reached from here.
     */
    @Override
    public Iterable<class_630> method_22960() {
        return ImmutableList.of(this.Body);
    }
}
