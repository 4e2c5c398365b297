/*
 * Builds and animates a low four-legged model for EntityPice whose single root is body1. The legs,
 * the neck and a second body slab hang from body1, nine spikes sit on that slab, and the head
 * hangs from the neck. The constructor shapes each box, sets rest angles through setRotateAngle
 * and links the tree. func_225601_a_ hands only the root to SegmentedModel. func_225597_a_
 * overwrites the head's x and z angles from the look direction and the four legs' x angles from
 * the walk values; every spike keeps its constructor angle. @OnlyIn keeps the class on the client
 * side.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityPice;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelPice<T> extends SegmentedModel<EntityPice> {
    public ModelRenderer body1;
    public ModelRenderer leftLeg1;
    public ModelRenderer body2;
    public ModelRenderer leftLeg2;
    public ModelRenderer rightLeg1;
    public ModelRenderer rightLeg2;
    public ModelRenderer neck;
    public ModelRenderer spike1;
    public ModelRenderer spike2;
    public ModelRenderer spike3;
    public ModelRenderer spike4;
    public ModelRenderer spike5;
    public ModelRenderer spike6;
    public ModelRenderer spike7;
    public ModelRenderer spike8;
    public ModelRenderer spike9;
    public ModelRenderer head;

    public ModelPice() {
        // These sizes match the 64 by 32 passed in createBodyLayer.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // All nine spikes share one 1x2x1 box and texture offset (0, 16), rising from a pivot one
        // unit above body2's origin. Their pivots form a 3 by 3 grid at x -3, 0, 3 and z -3, 0, 3,
        // except spike7 at z 2.9. Each leans outward from the center: spike6 at x -3 tilts -50°
        // about z, spike4 at x 3 tilts +50°, and the middle spike5 gets no rotation at all.
        this.spike6 = new ModelRenderer(this, 0, 16);
        this.spike6.func_78793_a(-3.0F, -1.0F, 0.0F);
        this.spike6.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike6, 0.0F, 0.0F, -0.87266463F);
        this.spike7 = new ModelRenderer(this, 0, 16);
        this.spike7.func_78793_a(3.0F, -1.0F, 2.9F);
        this.spike7.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike7, -0.6981317F, 0.0F, 0.6981317F);
        this.spike8 = new ModelRenderer(this, 0, 16);
        this.spike8.func_78793_a(0.0F, -1.0F, 3.0F);
        this.spike8.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike8, -0.87266463F, 0.0F, 0.0F);
        this.spike1 = new ModelRenderer(this, 0, 16);
        this.spike1.func_78793_a(3.0F, -1.0F, -3.0F);
        this.spike1.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike1, 0.6981317F, 0.0F, 0.6981317F);
        this.rightLeg1 = new ModelRenderer(this, 14, 0);
        this.rightLeg1.func_78793_a(-1.5F, 0.0F, -3.0F);
        this.rightLeg1.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F);
        // The right legs get a half turn (pi) about y and the left legs none. The same x 0..2 box
        // therefore ends up on the opposite side of its pivot. The right legs' z tilt is +30°
        // against the left legs' -30°.
        this.setRotateAngle(rightLeg1, 0.34906584F, 3.1415927F, 0.5235988F);
        this.neck = new ModelRenderer(this, 0, 0);
        this.neck.func_78793_a(0.0F, 0.0F, -5.0F);
        this.neck.func_228301_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 4.0F, 0.0F);
        // The pivot at z -5 is body1's front edge, since body1's box spans z -5..5. The 2.42 rad
        // (about 139°) x rotation tips the neck's 4-long box far over. The head then hangs from
        // the neck's end at z 3.
        this.setRotateAngle(neck, 2.4193754F, 0.0F, 0.0F);
        this.spike5 = new ModelRenderer(this, 0, 16);
        this.spike5.func_78793_a(0.0F, -1.0F, 0.0F);
        this.spike5.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.spike4 = new ModelRenderer(this, 0, 16);
        this.spike4.func_78793_a(3.0F, -1.0F, 0.0F);
        this.spike4.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike4, 0.0F, 0.0F, 0.87266463F);
        this.rightLeg2 = new ModelRenderer(this, 14, 0);
        this.rightLeg2.func_78793_a(-1.5F, 0.0F, 3.0F);
        this.rightLeg2.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightLeg2, -0.34906584F, 3.1415927F, 0.5235988F);
        this.spike3 = new ModelRenderer(this, 0, 16);
        this.spike3.func_78793_a(-3.0F, -1.0F, -3.0F);
        this.spike3.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike3, 0.5235988F, 0.6981317F, -0.6981317F);
        this.leftLeg1 = new ModelRenderer(this, 14, 0);
        this.leftLeg1.func_78793_a(1.5F, 0.0F, -3.0F);
        this.leftLeg1.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F);
        this.setRotateAngle(leftLeg1, -0.34906584F, 0.0F, -0.5235988F);
        this.body1 = new ModelRenderer(this, 14, 16);
        // body1 is the only part placed in the model's own coordinates. Every other pivot is
        // relative to body1 or to one of its descendants.
        this.body1.func_78793_a(0.0F, 21.5F, 0.0F);
        this.body1.func_228301_a_(-3.0F, -1.5F, -5.0F, 6.0F, 3.0F, 10.0F, 0.0F);
        this.leftLeg2 = new ModelRenderer(this, 14, 0);
        this.leftLeg2.func_78793_a(1.5F, 0.0F, 3.0F);
        this.leftLeg2.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F);
        this.setRotateAngle(leftLeg2, 0.34906584F, 0.0F, -0.5235988F);
        this.body2 = new ModelRenderer(this, 12, 0);
        // body2 sits 1.4 units above body1's center and is slightly larger (7x2x11 against
        // 6x3x10). It is tilted 3° about x, and the spikes ride on it.
        this.body2.func_78793_a(0.0F, -1.4F, 0.0F);
        this.body2.func_228301_a_(-3.5F, -1.5F, -5.5F, 7.0F, 2.0F, 11.0F, 0.0F);
        this.setRotateAngle(body2, -0.05235988F, 0.0F, 0.0F);
        this.spike9 = new ModelRenderer(this, 0, 16);
        this.spike9.func_78793_a(-3.0F, -1.0F, 3.0F);
        this.spike9.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike9, -0.6981317F, 0.0F, -0.6981317F);
        this.spike2 = new ModelRenderer(this, 0, 16);
        this.spike2.func_78793_a(0.0F, -1.0F, -3.0F);
        this.spike2.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
        this.setRotateAngle(spike2, 0.87266463F, 0.0F, 0.0F);
        this.head = new ModelRenderer(this, 48, 0);
        this.head.func_78793_a(0.0F, 0.0F, 3.0F);
        this.head.func_228301_a_(-2.0F, -1.0F, -1.0F, 4.0F, 3.0F, 4.0F, 0.0F);
        // The 60° x tilt is the same 1.0471976 that func_225597_a_ adds back to the pitch. The
        // small y angle stays for good, because that method writes only x and z.
        this.setRotateAngle(head, 1.0471976F, 0.0062831854F, 0.0F);
        this.body2.func_78792_a(this.spike6);
        this.body2.func_78792_a(this.spike7);
        this.body2.func_78792_a(this.spike8);
        this.body2.func_78792_a(this.spike1);
        this.body1.func_78792_a(this.rightLeg1);
        this.body1.func_78792_a(this.neck);
        this.body2.func_78792_a(this.spike5);
        this.body2.func_78792_a(this.spike4);
        this.body1.func_78792_a(this.rightLeg2);
        this.body2.func_78792_a(this.spike3);
        this.body1.func_78792_a(this.leftLeg1);
        this.body1.func_78792_a(this.leftLeg2);
        this.body1.func_78792_a(this.body2);
        this.body2.func_78792_a(this.spike9);
        this.body2.func_78792_a(this.spike2);
        this.neck.func_78792_a(this.head);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelPice<>(), 64, 32);
    }
    
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        // Returning body1 alone is enough. Every other part is reachable through it: legs, neck
        // and body2 directly, spikes through body2, and head through neck.
        return ImmutableList.of(this.body1);
    }

    // Turns the head toward the look direction and swings the legs while walking
    @Override
    public void func_225597_a_(EntityPice entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // headPitch arrives in degrees and is converted with pi/180 before the 60° rest tilt is
        // added. For example, a pitch of 30 gives 0.5236 + 1.0472 = 1.5708. The yaw drives the z
        // angle with its sign flipped, so 45 gives -0.785.
        this.head.field_78795_f = (float) (headPitch * 0.017453292519943295) + (1.0471976F);
        this.head.field_78808_h = -(float) (netHeadYaw * 0.017453292519943295);
    
    	// floatLimb is 10° in radians. At rest (limbSwingAmount 0) the legs sit at ±10°, with the
    	// same signs as, but half, the constructor's ±20°, which these writes replace.
    	final float speed = 0.5F;
    	final float degree = 2.0F;
    	final float floatLimb = 0.17453292F;
    	
    	float limbSwingChanged = limbSwing * speed;
    	float limbSwingAmountChanged = limbSwingAmount * degree;
    
        // Example: at phase 0 with limbSwingAmount 0.5 the swing is 1.0. leftLeg1 gets 1 - 0.1745
        // = 0.8255 and leftLeg2 gets -1 + 0.1745 = -0.8255. rightLeg1 gets 1.1745 and rightLeg2
        // gets -1.1745, so leftLeg1 and rightLeg1 swing in the same phase.
        this.leftLeg1.field_78795_f = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + -floatLimb;
        this.leftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwingChanged + 3.1415927F) * limbSwingAmountChanged + floatLimb;
        this.rightLeg1.field_78795_f = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + floatLimb;
        this.rightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwingChanged + 3.1415927F) * limbSwingAmountChanged + -floatLimb;
    }

    @Override
    public void func_212843_a_(EntityPice entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
    }
}
