/*
 * Model for EntityVoidMaster made of three separately drawn trees plus one loose cube. head1
 * carries the two side heads and their lasers, each hand carries four fingers, and blackhole
 * stands alone. renderAllModel, renderLeftHand and renderRightHand each draw one tree, while the
 * base render method draws only the blackhole, so the renderer chooses which parts appear.
 * func_225597_a_ poses the hands from the entity's nullify and black-hole state, hides the lasers
 * and spins the blackhole; func_212843_a_ adds a slow sway to the left hand.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelVoidMaster<T> extends EntityModel<EntityVoidMaster> {
    public ModelRenderer head1;
    public ModelRenderer blackhole;
    public ModelRenderer head2;
    public ModelRenderer head3;
    public ModelRenderer laser1;
    public ModelRenderer laser2;
    public ModelRenderer laser3;
    public ModelRenderer handRight;
    public ModelRenderer rightFinger1;
    public ModelRenderer rightFinger2;
    public ModelRenderer rightFinger3;
    public ModelRenderer rightFinger4;
    public ModelRenderer handLeft;
    public ModelRenderer leftFinger1;
    public ModelRenderer leftFinger2;
    public ModelRenderer leftFinger3;
    public ModelRenderer leftFinger4;


    public ModelVoidMaster() {
        this.field_78090_t = 512;
        this.field_78089_u = 256;

        // The side heads sit 60 units to either side and slightly lower. Once they are parented to
        // head1 at the end of the constructor, these offsets count from head1's pivot.
        this.head2 = new ModelRenderer(this, 300, 0);
        this.head2.func_78793_a(-60.0F, 8.0F, 0.0F);
        this.head2.func_228301_a_(-20.0F, -20.0F, -20.0F, 40.0F, 40.0F, 40.0F, 0.0F);


        this.blackhole = new ModelRenderer(this, 97, 155);
        // This starting pivot is replaced by z -100 on every func_225597_a_ call.
        this.blackhole.func_78793_a(0.0F, -5.0F, -60.0F);
        this.blackhole.func_228301_a_(-20.0F, -20.0F, -20.0F, 40.0F, 40.0F, 40.0F, 0.0F);


        this.head1 = new ModelRenderer(this, 0, 0);
        this.head1.func_78793_a(0.0F, -5.0F, 0.0F);
        this.head1.func_228301_a_(-30.0F, -30.0F, -30.0F, 60.0F, 60.0F, 60.0F, 0.0F);


        this.laser1 = new ModelRenderer(this, 56, 30);
        this.laser1.func_78793_a(0.0F, 0.0F, -30.0F);
        this.laser1.func_228301_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 210.0F, 0.0F);
        // A half turn about x flips the box, which is built running toward +z from its pivot, so
        // each beam points toward -z.
        this.setRotateAngle(this.laser1, 3.1415927F, 0.0F, 0.0F);
        this.laser3 = new ModelRenderer(this, 56, 30);
        this.laser3.func_78793_a(0.0F, 0.0F, -20.0F);
        this.laser3.func_228301_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 210.0F, 0.0F);
        this.setRotateAngle(this.laser3, 3.1415927F, 0.0F, 0.0F);
        this.laser2 = new ModelRenderer(this, 56, 30);
        this.laser2.func_78793_a(0.0F, 0.0F, -20.0F);
        this.laser2.func_228301_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 210.0F, 0.0F);
        this.setRotateAngle(this.laser2, 3.1415927F, 0.0F, 0.0F);

        this.head3 = new ModelRenderer(this, 300, 0);
        this.head3.func_78793_a(60.0F, 8.0F, 0.0F);
        this.head3.func_228301_a_(-20.0F, -20.0F, -20.0F, 40.0F, 40.0F, 40.0F, 0.0F);

        // Each palm is a 36x16x40 slab lying 50 to 90 units toward -z from its pivot. The right
        // hand is rolled a half turn about z, mirroring the left. Both pivots are moved again in
        // func_225597_a_.
        this.handLeft = new ModelRenderer(this, 300, 120);
        this.handLeft.func_78793_a(0.0F, 18.0F, 0.0F);
        this.handLeft.func_228301_a_(-18.0F, -8.0F, -90.0F, 36.0F, 16.0F, 40.0F, 0.0F);

        this.handRight = new ModelRenderer(this, 300, 120);
        this.handRight.func_78793_a(0.0F, 18.0F, 0.0F);
        this.handRight.func_228301_a_(-18.0F, -8.0F, -90.0F, 36.0F, 16.0F, 40.0F, 0.0F);
        this.setRotateAngle(this.handRight, 0.0F, 0.0F, -3.1415927F);


        // finger1 sits on the hand's +x edge partway along the palm and extends 16 units outward
        // along x. Fingers 2 to 4 sit at x -12, 0 and 12 on the palm's far end at z -90 and extend
        // 20 more units toward -z.
        this.rightFinger1 = new ModelRenderer(this, 192, 130);
        this.rightFinger1.func_78793_a(18.0F, 0.0F,  -57.5F);
        this.rightFinger1.func_228301_a_(0.0F, -5.0F, -5.0F, 16.0F, 10.0F, 10.0F, 0.0F);


        this.rightFinger2 = new ModelRenderer(this, 0, 200);
        this.rightFinger2.func_78793_a(-12.0F, 0.0F, -90.0F);
        this.rightFinger2.func_228301_a_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, 0.0F);

        this.rightFinger3 = new ModelRenderer(this, 0, 200);
        this.rightFinger3.func_78793_a(0.0F, 0.0F, -90.0F);
        this.rightFinger3.func_228301_a_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, 0.0F);

        this.rightFinger4 = new ModelRenderer(this, 0, 200);
        this.rightFinger4.func_78793_a(12.0F, 0.0F, -90.0F);
        this.rightFinger4.func_228301_a_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, 0.0F);


        this.leftFinger1 = new ModelRenderer(this, 192, 130);
        this.leftFinger1.func_78793_a(18.0F, 0.0F,  -57.5F);
        this.leftFinger1.func_228301_a_(0.0F, -5.0F, -5.0F, 16.0F, 10.0F, 10.0F, 0.0F);


        this.leftFinger2 = new ModelRenderer(this, 0, 200);
        this.leftFinger2.func_78793_a(-12.0F, 0.0F, -90.0F);
        this.leftFinger2.func_228301_a_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, 0.0F);

        this.leftFinger3 = new ModelRenderer(this, 0, 200);
        this.leftFinger3.func_78793_a(0.0F, 0.0F, -90.0F);
        this.leftFinger3.func_228301_a_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, 0.0F);

        this.leftFinger4 = new ModelRenderer(this, 0, 200);
        this.leftFinger4.func_78793_a(12.0F, 0.0F, -90.0F);
        this.leftFinger4.func_228301_a_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, 0.0F);


        // Linking happens after every box exists. Finger offsets count from their hand, and laser2
        // and laser3 follow their side heads, which in turn follow head1.
        this.handRight.func_78792_a(this.rightFinger1);
        this.handRight.func_78792_a(this.rightFinger2);
        this.handRight.func_78792_a(this.rightFinger3);
        this.handRight.func_78792_a(this.rightFinger4);
        this.handLeft.func_78792_a(this.leftFinger1);
        this.handLeft.func_78792_a(this.leftFinger2);
        this.handLeft.func_78792_a(this.leftFinger3);
        this.handLeft.func_78792_a(this.leftFinger4);
        this.head1.func_78792_a(this.head2);
        this.head1.func_78792_a(this.laser1);
        this.head3.func_78792_a(this.laser3);
        this.head2.func_78792_a(this.laser2);
        this.head1.func_78792_a(this.head3);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelVoidMaster<>(), 512, 256);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.blackhole.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }
    public void renderAllModel(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.head1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void renderLeftHand(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.handLeft.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }
    public void renderRightHand(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.handRight.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }



    /**
     * swing is the sine of the model's swing progress times pi, times a fixed 1.0. A progress of
     * 0.5 gives 1.0, tilting the left hand by -1 and the right by +1 radian about x. Only the last
     * branch writes the hands' x and y angles; the first two keep whatever values were set
     * earlier.
     */
    @Override
    public void func_225597_a_(EntityVoidMaster entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float limbSwingChanged = limbSwing * 1.5F;
        float limbSwingAmountChanged = 1.0F;
        float swing = MathHelper.func_76126_a((float)(this.field_217112_c * 3.141592653589793D)) * limbSwingAmountChanged;
        // Nullify takes priority over a black hole. Both hands move 50 units out to either side at
        // z 35 and roll three quarters of a turn about z.
        if(entityIn.getNullify()) {
            this.handLeft.func_78793_a(-50.0F, 0.0F, 35.0F);
            this.handRight.func_78793_a(50.0F, 0.0F, 35.0F);
            this.handLeft.field_78808_h = 4.712389F;
            this.handRight.field_78808_h = 4.712389F;
        }
        else if (entityIn.getBlackHole() > 0) {
            this.handLeft.func_78793_a(0.0F, 18.0F, 70.0F);
            this.handRight.func_78793_a(0.0F, 18.0F, 70.0F);
            this.handLeft.field_78808_h = 4.712389F;
            this.handRight.field_78808_h = 4.712389F;
        }
        else {
            this.handLeft.func_78793_a(0.0F, 18.0F, 70.0F);
            this.handLeft.field_78795_f = -swing;
            this.handLeft.field_78796_g = 0.0F;
            this.handLeft.field_78808_h = 0.0F;

            this.handRight.func_78793_a(0.0F, 18.0F, 70.0F);
            this.handRight.field_78795_f = swing;
            this.handRight.field_78796_g = 0.0F;
            // The right hand keeps its half-turn roll here, so it stays the mirror of the left
            // while swinging the opposite way about x.
            this.handRight.field_78808_h = 3.1415927F;
        }

        // The lasers are hidden on every call, so drawing head1 never shows them unless these
        // lines change.
        this.laser1.field_78806_j = false;
        this.laser2.field_78806_j = false;
        this.laser3.field_78806_j = false;


        // The blackhole shows only while getBlackHole() is above zero. It tumbles about x and y at
        // 0.25 radians per tick: at ageInTicks 4 both angles are 1.0.
        this.blackhole.field_78806_j = entityIn.getBlackHole() > 0;
        this.blackhole.func_78793_a(0.0F, -5.0F, -100.0F);
        this.blackhole.field_78795_f = ageInTicks * 0.25F;
        this.blackhole.field_78796_g = ageInTicks * 0.25F;



    }

    /**
     * Sways the left hand's x angle as 0.05 times the cosine of ticks times 0.05, plus a fixed
     * lean. At tick 0 this gives 0.13962634 + 0.05, and one full sway takes about 126 ticks.
     * func_225597_a_ also writes handLeft's x angle in its last branch and handRight's pivot in
     * every branch, so whichever of the two runs later sets those values.
     */
    @Override
    public void func_212843_a_(EntityVoidMaster entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        float ageInTicks = entityIn.field_70173_aa + partialTick;
        float limbSwingChanged = ageInTicks * 0.05F;
        float limbSwingAmountChanged = 0.05F;
        this.handLeft.field_78795_f = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + 0.13962634F;
        this.handRight.func_78793_a(-50.0F, 18.0F, 0.0F);

    }
}
