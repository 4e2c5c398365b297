/*
 * Builds and poses a kraken boss model: one head carrying eight three-segment tentacles and a
 * stack of brain pieces with two eyes. The constructor creates every class_630, positions and
 * angles it, then joins them with method_2845 into a tree whose only root is head, which
 * method_22960 returns. Each frame, method_2816 swings the outer tentacle segments and brain3
 * along one shared cosine of the entity's age. method_2819 rotates the head from headPitch and
 * hides or shows each second segment from the liveness of a matching part entity. Both methods
 * write the same tentacle fields: method_2816 sets their pitch and method_2819 their field_3665.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.ExtraPartEntity;
import com.vallenex.dungeonsmod.entity.boss.KrakenEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4595;
import net.minecraft.class_630;

public class KrakenEntityModel<T> extends class_4595<KrakenEntity> {
    /**
     * Root of the part tree and the only part method_22960 returns; every other field here is
     * reachable from it.
     */
    public class_630 head;
    public class_630 brain1;
    public class_630 tentacle1;
    public class_630 tentacle2;
    public class_630 tentacle3;
    public class_630 tentacle4;
    public class_630 tentacle5;
    public class_630 tentacle6;
    public class_630 tentacle7;
    public class_630 tentacle8;
    public class_630 brain2;
    public class_630 eyeRight;
    public class_630 eyeLeft;
    public class_630 brain3;
    public class_630 tentacle12;
    public class_630 tentacle13;
    public class_630 tentacle22;
    public class_630 tentacle23;
    public class_630 tentacle32;
    public class_630 tentacle33;
    public class_630 tentacle42;
    public class_630 tentacle43;
    public class_630 tentacle52;
    public class_630 tentacle53;
    public class_630 tentacle62;
    public class_630 tentacle63;
    public class_630 tentacle72;
    public class_630 tentacle73;
    public class_630 tentacle82;
    public class_630 tentacle83;

    public KrakenEntityModel() {
        super();
        // Texture size 384 by 256; every UV origin passed to class_630 below must leave room for
        // its box inside it, for example brain3 at (141, 151).
        this.field_17138 = 384;
        this.field_17139 = 256;
        // All 24 tentacle segments use the same UV origin (163, 12) and a 9x28x9 box that hangs
        // from its pivot, so they all draw the same texture region.
        this.tentacle3 = new class_630(this, 163, 12);
        // Base tentacles sit in a ring around the head, on corners (±11, ±11) and edges (±15, 0)
        // and (0, ±15). Their yaws step by π/4 (0.7853982) so each turns outward; here tentacle3
        // at (11, -11) gets -π/4.
        this.tentacle3.method_2851(11.0F, 0.0F, -11.0F);
        this.tentacle3.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle3, 0.0F, -0.7853982F, 0.0F);
        this.tentacle82 = new class_630(this, 163, 12);
        // The pivot (0, 28, 0) is the far end of the parent's 28-long box, so segments chain end
        // to end. The -0.2617994 (-π/12, -15°) bend per joint is the rest angle that method_2816
        // swings around.
        this.tentacle82.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle82.method_2856(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle82, -0.2617994F, 0.0F, 0.0F);
        this.head = new class_630(this, 0, 40);
        this.head.method_2851(0.0F, -15.0F, 1.0F);
        this.head.method_2856(-21.0F, -4.5F, -21.0F, 42.0F, 9.0F, 42.0F, 0.0F);
        // This -π/2 pitch is only the starting pose, because method_2819 overwrites
        // head.field_3654 on each call.
        this.setRotateAngle(this.head, -1.5707964F, 0.0F, 0.0F);
        this.tentacle1 = new class_630(this, 163, 12);
        this.tentacle1.method_2851(-11.0F, 0.0F, -11.0F);
        this.tentacle1.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle1, 0.0F, 0.7853982F, 0.0F);
        this.tentacle8 = new class_630(this, 163, 12);
        this.tentacle8.method_2851(-15.0F, 0.0F, 0.0F);
        this.tentacle8.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle8, 0.0F, 1.5707964F, 0.0F);
        this.tentacle13 = new class_630(this, 163, 12);
        this.tentacle13.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle13.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle13, -0.2617994F, 0.0F, 0.0F);
        this.tentacle63 = new class_630(this, 163, 12);
        this.tentacle63.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle63.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle63, -0.2617994F, 0.0F, 0.0F);
        this.brain3 = new class_630(this, 141, 151);
        this.brain3.method_2851(0.0F, -22.0F, 5.0F);
        // brain3 is the largest box (44x44x40). Its -0.22759093 pitch is the centre that
        // method_2816 swings it around.
        this.brain3.method_2856(-22.0F, -32.0F, -27.0F, 44.0F, 44.0F, 40.0F, 0.0F);
        this.setRotateAngle(this.brain3, -0.22759093F, 0.0F, 0.0F);
        this.tentacle32 = new class_630(this, 163, 12);
        this.tentacle32.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle32.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle32, -0.2617994F, 0.0F, 0.0F);
        this.tentacle4 = new class_630(this, 163, 12);
        this.tentacle4.method_2851(15.0F, 0.0F, 0.0F);
        this.tentacle4.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle4, 0.0F, -1.5707964F, 0.0F);
        this.tentacle62 = new class_630(this, 163, 12);
        this.tentacle62.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle62.method_2856(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle62, -0.2617994F, 0.0F, 0.0F);
        this.tentacle12 = new class_630(this, 163, 12);
        this.tentacle12.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle12.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle12, -0.2617994F, 0.0F, 0.0F);
        this.tentacle53 = new class_630(this, 163, 12);
        this.tentacle53.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle53.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle53, -0.2617994F, 0.0F, 0.0F);
        this.tentacle5 = new class_630(this, 163, 12);
        this.tentacle5.method_2851(11.0F, 0.0F, 11.0F);
        this.tentacle5.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle5, 0.0F, -2.3561945F, 0.0F);
        this.tentacle7 = new class_630(this, 163, 12);
        this.tentacle7.method_2851(-11.0F, 0.0F, 11.0F);
        this.tentacle7.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle7, 0.0F, 2.3561945F, 0.0F);
        this.tentacle83 = new class_630(this, 163, 12);
        this.tentacle83.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle83.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle83, -0.2617994F, 0.0F, 0.0F);
        this.eyeRight = new class_630(this, 0, 0);
        this.eyeRight.method_2851(-14.0F, -16.0F, -10.0F);
        this.eyeRight.method_2856(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F);
        this.tentacle43 = new class_630(this, 163, 12);
        this.tentacle43.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle43.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle43, -0.2617994F, 0.0F, 0.0F);
        this.tentacle42 = new class_630(this, 163, 12);
        this.tentacle42.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle42.method_2856(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle42, -0.2617994F, 0.0F, 0.0F);
        this.brain2 = new class_630(this, 0, 157);
        this.brain2.method_2851(0.0F, -20.0F, 5.0F);
        this.brain2.method_2856(-16.0F, -32.0F, -20.0F, 32.0F, 40.0F, 32.0F, 0.0F);
        this.tentacle33 = new class_630(this, 163, 12);
        this.tentacle33.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle33.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle33, -0.2617994F, 0.0F, 0.0F);
        this.tentacle73 = new class_630(this, 163, 12);
        this.tentacle73.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle73.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle73, -0.2617994F, 0.0F, 0.0F);
        this.tentacle2 = new class_630(this, 163, 12);
        // tentacle2 fills the (0, -15) slot of the ring at -14.9 and, unlike the other base
        // tentacles, gets no setRotateAngle call.
        this.tentacle2.method_2851(0.0F, 0.0F, -14.9F);
        this.tentacle2.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.tentacle52 = new class_630(this, 163, 12);
        this.tentacle52.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle52.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle52, -0.2617994F, 0.0F, 0.0F);
        this.tentacle6 = new class_630(this, 163, 12);
        this.tentacle6.method_2851(0.0F, 0.0F, 15.0F);
        this.tentacle6.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle6, 0.0F, -3.1415927F, 0.0F);
        this.eyeLeft = new class_630(this, 0, 0);
        this.eyeLeft.method_2851(14.0F, -16.0F, -10.0F);
        this.eyeLeft.method_2856(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F);
        this.tentacle22 = new class_630(this, 163, 12);
        this.tentacle22.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle22.method_2856(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle22, -0.2617994F, 0.0F, 0.0F);
        this.tentacle72 = new class_630(this, 163, 12);
        this.tentacle72.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle72.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle72, -0.2617994F, 0.0F, 0.0F);
        this.tentacle23 = new class_630(this, 163, 12);
        this.tentacle23.method_2851(0.0F, 28.0F, 0.0F);
        this.tentacle23.method_2856(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.tentacle23, -0.2617994F, 0.0F, 0.0F);
        // brain1 sits at the head's origin with a small backward tilt and carries both eyes and
        // brain2.
        this.brain1 = new class_630(this, 0, 101);
        this.brain1.method_2851(0.0F, 0.0F, 0.0F);
        this.brain1.method_2856(-12.0F, -16.0F, -12.0F, 24.0F, 16.0F, 24.0F, 0.0F);
        this.setRotateAngle(this.brain1, -0.13665928F, 0.0F, 0.0F);
        // The links below need every field to be assigned first. head takes the eight base
        // tentacles and brain1, each base tentacle takes its x2 segment and that takes its x3
        // segment, brain1 takes both eyes and brain2, and brain2 takes brain3.
        this.head.method_2845(this.tentacle3);
        this.tentacle8.method_2845(this.tentacle82);
        this.head.method_2845(this.tentacle1);
        this.head.method_2845(this.tentacle8);
        this.tentacle12.method_2845(this.tentacle13);
        this.tentacle62.method_2845(this.tentacle63);
        this.brain2.method_2845(this.brain3);
        this.tentacle3.method_2845(this.tentacle32);
        this.head.method_2845(this.tentacle4);
        this.tentacle6.method_2845(this.tentacle62);
        this.tentacle1.method_2845(this.tentacle12);
        this.tentacle52.method_2845(this.tentacle53);
        this.head.method_2845(this.tentacle5);
        this.head.method_2845(this.tentacle7);
        this.tentacle82.method_2845(this.tentacle83);
        this.brain1.method_2845(this.eyeRight);
        this.tentacle42.method_2845(this.tentacle43);
        this.tentacle4.method_2845(this.tentacle42);
        this.brain1.method_2845(this.brain2);
        this.tentacle32.method_2845(this.tentacle33);
        this.tentacle72.method_2845(this.tentacle73);
        this.head.method_2845(this.tentacle2);
        this.tentacle5.method_2845(this.tentacle52);
        this.head.method_2845(this.tentacle6);
        this.brain1.method_2845(this.eyeLeft);
        this.tentacle2.method_2845(this.tentacle22);
        this.tentacle7.method_2845(this.tentacle72);
        this.tentacle22.method_2845(this.tentacle23);
        this.head.method_2845(this.brain1);
    }

    /**
     * Sets all three rotation fields at once: x goes to field_3654, y to field_3675, z to
     * field_3674.
     */
    public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
        modelPart.field_3654 = x;
        modelPart.field_3675 = y;
        modelPart.field_3674 = z;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        super.method_2828(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public Iterable<class_630> method_22960() {
        // One root is enough, because every other part is reached from head through the
        // method_2845 links set in the constructor.
        return ImmutableList.of(this.head);
    }

    /**
     * Drives head pitch and outer-segment visibility. headYaw, limb values and animationProgress
     * are ignored.
     */
    @Override
    public void method_2819(KrakenEntity entity, float limbAngle, float limbDistance, float animationProgress,
            float headYaw, float headPitch) {

        // Outer tentacle segments are only shown while their matching part entity is alive
        tentacle12.field_3665 = false;
        // Each call first resets all eight to false, so visibility never carries over from an
        // earlier frame and a segment with no matching part entity stays hidden.
        tentacle22.field_3665 = false;
        tentacle32.field_3665 = false;
        tentacle42.field_3665 = false;
        tentacle52.field_3665 = false;
        tentacle62.field_3665 = false;
        tentacle72.field_3665 = false;
        tentacle82.field_3665 = false;
        // The mapping from part name to segment is fixed and not by number: part "tentacle5"
        // controls tentacle12 and part "tentacle1" controls tentacle82. Names must match exactly,
        // and if two parts share a name the later one in getParts wins.
        for (ExtraPartEntity key : entity.getParts()) {

            if (key.getPartName().equals("tentacle5")) {
                tentacle12.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle4")) {
                tentacle22.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle6")) {
                tentacle32.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle2")) {
                tentacle42.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle8")) {
                tentacle52.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle3")) {
                tentacle62.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle7")) {
                tentacle72.field_3665 = key.isAlivePart();
            }
            if (key.getPartName().equals("tentacle1")) {
                tentacle82.field_3665 = key.isAlivePart();
            }

        }
        // Converts degrees to radians. A headPitch of 0 gives 270° = 4.712 rad, which points the
        // same way as the constructor's -π/2, and a headPitch of 30 gives 300° ≈ 5.236 rad.
        head.field_3654 = (float) ((headPitch + 270) * 0.017453292519943295);
    }

    /**
     * Animates from the entity's age, not from limb movement, so the kraken keeps swaying while it
     * stands still. This method sets only pitch (field_3654).
     */
    public void method_2816(KrakenEntity bossEntity, float limbAngle, float limbDistance, float partialTick) {
        super.method_2816(bossEntity, limbAngle, limbDistance, partialTick);
        // Adding partialTick makes the motion move smoothly between whole ticks.
        float ageInTicks = bossEntity.field_6012 + partialTick;
        // 0.05 rad per tick gives a period of 2π/0.05 ≈ 125.7 ticks for one full sway.
        float limbSwingChanged = ageInTicks * 0.05F;
        float limbSwingAmountChanged = 0.1F;
        // Every segment uses the same phase, so all bend together by ±0.1 rad around -π/12. At age
        // 0 this gives 0.1 - 0.2618 ≈ -0.162 rad. The first-level tentacles and brain2 stay
        // unanimated.
        this.tentacle12.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle13.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle22.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle23.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle32.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle33.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle42.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle43.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle52.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle53.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle62.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle63.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle72.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle73.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle82.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        this.tentacle83.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.2617994F;
        // brain3 pulses with the same cosine around its own rest pitch instead of the tentacle
        // angle.
        this.brain3.field_3654 = class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged + -0.22759093F;
    }

}
