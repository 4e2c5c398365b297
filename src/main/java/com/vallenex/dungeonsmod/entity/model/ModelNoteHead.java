/*
 * Builds a jointed model for EntityNoteHead from eleven box parts, all hung beneath one body part,
 * and animates only its four lower limb segments. The constructor makes each part, sets its pivot
 * and box, and gives it a rest angle through setRotateAngle. It then links parents to children so
 * each lower segment follows its upper one. func_225598_a_ draws the body, which carries every
 * other part with it. func_225597_a_ overwrites the lower segments' angles from the walk values.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityNoteHead;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelNoteHead<T> extends EntityModel<EntityNoteHead> {
    public ModelRenderer body;
    public ModelRenderer rightLeg1;
    public ModelRenderer leftLeg1;
    public ModelRenderer noteLeft;
    public ModelRenderer noteRight;
    public ModelRenderer leftArm1;
    public ModelRenderer rightArm1;
    public ModelRenderer rightLeg2;
    public ModelRenderer leftLeg2;
    public ModelRenderer leftArm2;
    public ModelRenderer rightArm2;

    public ModelNoteHead() {
        // These two sizes match the 64 by 128 that createBodyLayer passes. Every texture offset
        // below, up to row 58 for the note cubes, has to fit inside them.
        field_78090_t = 64;
        field_78089_u = 128;
        rightLeg1 = new ModelRenderer(this, 0, 30);
        rightLeg1.func_78793_a(0.0F, 0.0F, -0.5F);
        // The box spans x -2..0 and y 0..12 from the pivot, so the upper leg hangs 12 units. The
        // lower segment's pivot at y 12 therefore lands at this box's far end.
        rightLeg1.func_228301_a_(-2.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightLeg1, -0.5235988F, 0.87266463F, 0.0F);
        noteLeft = new ModelRenderer(this, 0, 58);
        // The two 16-unit cubes flank the body. noteLeft spans x -18..-2 and noteRight spans x
        // 2..18, so each starts at the body's edge at x ±2. noteRight's pivot at -22 puts it four
        // units higher than noteLeft at -18.
        noteLeft.func_78793_a(0.0F, -18.0F, 0.0F);
        noteLeft.func_228301_a_(-18.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F);
        leftLeg2 = new ModelRenderer(this, 18, 0);
        // Each left-hand part reuses the right-hand texture offsets and sets this flag, which the
        // right-hand parts leave unset. Its box runs x 0..2 instead of -2..0, so it mirrors its
        // right-hand twin about the pivot.
        leftLeg2.field_78809_i = true;
        leftLeg2.func_78793_a(0.0F, 12.0F, 0.0F);
        leftLeg2.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 45.0F, 2.0F, 0.0F);
        // This 35° rest tilt, like rightArm2's 40°, lasts only until func_225597_a_ runs. That
        // method replaces it with 0.5 plus the swing.
        this.setRotateAngle(leftLeg2, 0.61086524F, 0.0F, 0.0F);
        noteRight = new ModelRenderer(this, 0, 58);
        noteRight.field_78809_i = true;
        noteRight.func_78793_a(0.0F, -22.0F, 0.0F);
        noteRight.func_228301_a_(2.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F);
        rightArm2 = new ModelRenderer(this, 40, 0);
        rightArm2.func_78793_a(0.0F, 12.0F, 0.0F);
        rightArm2.func_228301_a_(-2.0F, 0.0F, -1.0F, 2.0F, 50.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightArm2, 0.6981317F, 0.0F, 0.0F);
        leftLeg1 = new ModelRenderer(this, 0, 30);
        leftLeg1.field_78809_i = true;
        leftLeg1.func_78793_a(0.0F, 0.0F, -0.5F);
        leftLeg1.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F);
        this.setRotateAngle(leftLeg1, -0.5235988F, -0.87266463F, 0.0F);
        leftArm1 = new ModelRenderer(this, 0, 30);
        leftArm1.field_78809_i = true;
        leftArm1.func_78793_a(0.0F, -11.0F, -0.5F);
        leftArm1.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F);
        // The y turn here, -1.0105456, is not the exact negative of rightArm1's 1.0471976 (60°).
        // The two arms therefore splay slightly unevenly.
        this.setRotateAngle(leftArm1, -0.87266463F, -1.0105456F, 0.0F);
        rightArm1 = new ModelRenderer(this, 0, 30);
        rightArm1.func_78793_a(0.0F, -11.0F, -0.5F);
        rightArm1.func_228301_a_(-2.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightArm1, -0.87266463F, 1.0471976F, 0.0F);
        body = new ModelRenderer(this, 0, 0);
        // The body box runs y -22..0, so it rises from its pivot. Child pivots are measured from
        // this point: legs at 0, arms at -11 (half the body's 22 height), notes near the top.
        body.func_78793_a(0.0F, -29.6F, 0.0F);
        body.func_228301_a_(-2.0F, -22.0F, -2.0F, 4.0F, 22.0F, 4.0F, 0.0F);
        this.setRotateAngle(body, 0.045553092F, 0.0F, 0.0F);
        rightLeg2 = new ModelRenderer(this, 18, 0);
        rightLeg2.func_78793_a(0.0F, 12.0F, 0.0F);
        rightLeg2.func_228301_a_(-2.0F, 0.0F, -1.0F, 2.0F, 45.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightLeg2, 0.61086524F, 0.0F, 0.0F);
        leftArm2 = new ModelRenderer(this, 40, 0);
        leftArm2.field_78809_i = true;
        leftArm2.func_78793_a(0.0F, 12.0F, 0.0F);
        leftArm2.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 50.0F, 2.0F, 0.0F);
        this.setRotateAngle(leftArm2, 0.6981317F, 0.0F, 0.0F);
        // Linking comes after every part exists. Each child's pivot and angles apply inside its
        // parent's rotated frame. Only body has to be drawn, because it carries all the others.
        this.body.func_78792_a(this.rightLeg1);
        this.body.func_78792_a(this.noteLeft);
        this.leftLeg1.func_78792_a(this.leftLeg2);
        this.body.func_78792_a(this.noteRight);
        this.rightArm1.func_78792_a(this.rightArm2);
        this.body.func_78792_a(this.leftLeg1);
        this.body.func_78792_a(this.leftArm1);
        this.body.func_78792_a(this.rightArm1);
        this.rightLeg1.func_78792_a(this.rightLeg2);
        this.leftArm1.func_78792_a(this.leftArm2);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelNoteHead<>(), 64, 128);
    }
    
    /**
     * Writes the three angles, in radians, directly onto the part. Any later write, such as those
     * in func_225597_a_, replaces them rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
   }
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing body alone is enough, because the constructor links every other part beneath it,
        // directly or through an upper limb.
        this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    
    // Swings the lower limbs while walking
    @Override
    public void func_225597_a_(EntityNoteHead entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
    	// speed scales the walk phase and degree scales the swing size. floatLimb is the x angle
    	// each lower segment rests at when not moving.
    	final float speed = 0.35F;
    	final float degree = 0.3F;
    	final float floatLimb = 0.5F;
    	
    	float limbSwingChanged = limbSwing * speed;
    	float limbSwingAmountChanged = limbSwingAmount * degree;
    	
        // Example: with limbSwingAmount 1 at phase 0, rightLeg2's x angle is 1 * 0.3 + 0.5 = 0.8.
        // leftLeg2, shifted by pi, gets -0.3 + 0.5 = 0.2. Standing still (amount 0) leaves all
        // four lower segments at 0.5, with their side angles at 0.
        this.rightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + floatLimb;
        this.rightLeg2.field_78808_h = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
        // The pi shift puts leftLeg2 and rightArm2 in the opposite phase to rightLeg2 and leftArm2
        // on x. Every side term below uses the unshifted phase.
        this.leftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwingChanged + 3.1415927F) * limbSwingAmountChanged + floatLimb;
        this.leftLeg2.field_78808_h = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
        this.rightArm2.field_78795_f = MathHelper.func_76134_b(limbSwingChanged + 3.1415927F) * limbSwingAmountChanged + floatLimb;
        // The arm segments twist about y, while the leg segments tilt about z.
        this.rightArm2.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
        this.leftArm2.field_78795_f = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + floatLimb;
        this.leftArm2.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
    }
}
