/*
 * Builds and animates a head-and-tentacles model: a cube Head at the root carries a larger Brain
 * box behind it and eight short stalks in front, each stalk with one longer segment hanging off
 * its tip. The constructor creates every part before linking the tree. func_78088_a shifts and
 * enlarges the drawing space and renders only Head, so everything else is drawn through the tree.
 * func_78087_a sways the eight tip segments on one shared ageInTicks clock and tilts Head from
 * headPitch. setRotateAngle is used only for the stalks' fixed poses.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelKraken extends ModelBase {
    /**
     * Root of the part tree; rendering it draws all other parts, and func_78087_a rewrites its x
     * rotation on every call.
     */
    public ModelRenderer Head;
    public ModelRenderer Brain;
    public ModelRenderer tentacle1;
    public ModelRenderer tentacle2;
    public ModelRenderer tentacle3;
    public ModelRenderer tentacle4;
    public ModelRenderer tentacle5;
    public ModelRenderer tentacle6;
    public ModelRenderer tentacle7;
    public ModelRenderer tentacle8;
    /**
     * Tip segments, one per stalk: each is 1x1x12 and attached at z 6, the far end of its parent's
     * 6-long box, so the chain continues without a gap.
     */
    public ModelRenderer tentacle1_1;
    public ModelRenderer tentacle2_1;
    public ModelRenderer tentacle3_1;
    public ModelRenderer tentacle4_1;
    public ModelRenderer tentacle5_1;
    public ModelRenderer tentacle6_1;
    public ModelRenderer tentacle7_1;
    public ModelRenderer tentacle8_1;

    public ModelKraken() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // All eight tip segments share texture offset 0,9; segments 1_1 to 4_1 start their box at
        // x -0.5 and 5_1 to 8_1 at x 0, matching the box origins of their own stalks.
        this.tentacle5_1 = new ModelRenderer(this, 0, 9);
        this.tentacle5_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle5_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        this.tentacle3_1 = new ModelRenderer(this, 0, 9);
        this.tentacle3_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle3_1.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        this.tentacle8_1 = new ModelRenderer(this, 0, 9);
        this.tentacle8_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle8_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        this.tentacle1_1 = new ModelRenderer(this, 0, 9);
        this.tentacle1_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle1_1.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        this.tentacle4_1 = new ModelRenderer(this, 0, 9);
        this.tentacle4_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle4_1.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        this.tentacle6_1 = new ModelRenderer(this, 0, 9);
        this.tentacle6_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle6_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        this.tentacle7_1 = new ModelRenderer(this, 0, 9);
        this.tentacle7_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle7_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        // The Head box runs from z 0 to 8, so Brain, anchored at z 8, starts where Head ends and
        // reaches z 20, 10x10 across against Head's 8x8.
        this.Brain = new ModelRenderer(this, 16, 22);
        this.Brain.func_78793_a(0.0F, 0.0F, 8.0F);
        this.Brain.func_78790_a(-5.0F, -5.0F, 0.0F, 10, 10, 12, 0.0F);
        // All eight stalks share texture offset 0,0 and a 1x1x6 box, with origins 2.5 units off
        // centre on x, y or both. Every stalk gets a y rotation of 3.1415927, a half turn that
        // points its box toward -z, away from Brain.
        this.tentacle2 = new ModelRenderer(this, 0, 0);
        this.tentacle2.func_78793_a(0.0F, -2.5F, 0.0F);
        this.tentacle2.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle2, 0.0F, 3.1415927F, 0.0F);
        this.tentacle1 = new ModelRenderer(this, 0, 0);
        this.tentacle1.func_78793_a(0.0F, 2.5F, 0.0F);
        this.tentacle1.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle1, 0.0F, 3.1415927F, -3.1415927F);
        this.tentacle3 = new ModelRenderer(this, 0, 0);
        this.tentacle3.func_78793_a(-2.5F, 0.0F, 0.0F);
        this.tentacle3.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle3, 0.0F, 3.1415927F, -1.5934856F);
        this.tentacle5 = new ModelRenderer(this, 0, 0);
        this.tentacle5.func_78793_a(-2.5F, -2.5F, 0.0F);
        this.tentacle5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle5, 0.0F, 3.1415927F, -1.5934856F);
        this.tentacle8 = new ModelRenderer(this, 0, 0);
        this.tentacle8.func_78793_a(2.5F, 2.5F, 0.0F);
        this.tentacle8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle8, 0.0F, 3.1415927F, 1.5934856F);
        this.tentacle6 = new ModelRenderer(this, 0, 0);
        this.tentacle6.func_78793_a(2.5F, -2.5F, 0.0F);
        this.tentacle6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle6, 0.0F, 3.1415927F, 0.0F);
        this.tentacle7 = new ModelRenderer(this, 0, 0);
        this.tentacle7.func_78793_a(-2.5F, 2.5F, 0.0F);
        this.tentacle7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle7, 0.0F, 3.1415927F, 3.1415927F);
        this.Head = new ModelRenderer(this, 22, 3);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -4.0F, 0.0F, 8, 8, 8, 0.0F);
        this.tentacle4 = new ModelRenderer(this, 0, 0);
        this.tentacle4.func_78793_a(2.5F, 0.0F, 0.0F);
        this.tentacle4.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 6, 0.0F);
        this.setRotateAngle(tentacle4, 0.0F, 3.1415927F, 1.548107F);
        this.tentacle2_1 = new ModelRenderer(this, 0, 9);
        this.tentacle2_1.func_78793_a(0.0F, 0.0F, 6.0F);
        this.tentacle2_1.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 12, 0.0F);
        // The links give a two-level tree under Head: Head holds Brain and the eight stalks, and
        // each stalk holds its own tip segment (tentacle2_1 is linked last, after Head's links).
        this.tentacle5.func_78792_a(this.tentacle5_1);
        this.tentacle3.func_78792_a(this.tentacle3_1);
        this.tentacle8.func_78792_a(this.tentacle8_1);
        this.tentacle1.func_78792_a(this.tentacle1_1);
        this.tentacle4.func_78792_a(this.tentacle4_1);
        this.tentacle6.func_78792_a(this.tentacle6_1);
        this.tentacle7.func_78792_a(this.tentacle7_1);
        this.Head.func_78792_a(this.Brain);
        this.Head.func_78792_a(this.tentacle2);
        this.Head.func_78792_a(this.tentacle1);
        this.Head.func_78792_a(this.tentacle3);
        this.Head.func_78792_a(this.tentacle5);
        this.Head.func_78792_a(this.tentacle8);
        this.Head.func_78792_a(this.tentacle6);
        this.Head.func_78792_a(this.tentacle7);
        this.Head.func_78792_a(this.tentacle4);
        this.tentacle2.func_78792_a(this.tentacle2_1);
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Only the stalks go through here in the constructor; Head, Brain and the tip segments
        // keep their initial rotation until func_78087_a changes them.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // The translate comes before the scale, so the -3.5 y shift is in unscaled units, while
        // every box drawn afterwards, such as the 8-unit Head, comes out ten times larger. f5 is
        // passed on to Head and, through it, to every descendant.
        GlStateManager.func_179109_b(0.0F, -3.5f, 0F);
        GlStateManager.func_179152_a(10f,10f,10f);
        this.Head.func_78785_a(f5);
    }


    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                               float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // One shared clock: ageInTicks * 0.1 gives a cosine period of about 62.8 ticks (2π / 0.1),
        // and every segment below uses the same phase, so all eight tips move together.
        float swingSpeed = ageInTicks * 0.1F;
        float limbAmount = limbSwingAmount * 0.4F;
        // Each value has the form a + cos·a = a(1 + cos), which stays between 0 and 2a. Here x
        // runs from 0 to 0.7285004 and y from 0 to -1.0925762. At ageInTicks 0 the cosine is 1 and
        // both reach their extremes; near 31.4 ticks it is -1 and both return to 0.
        tentacle5_1.field_78795_f = 0.3642502F + (MathHelper.func_76134_b(swingSpeed) * 0.3642502F);
        tentacle5_1.field_78796_g = -0.5462881F + (MathHelper.func_76134_b(swingSpeed) * -0.5462881F);

        tentacle6_1.field_78795_f = 0.3642502F + (MathHelper.func_76134_b(swingSpeed) * 0.3642502F);
        tentacle6_1.field_78796_g = -0.5462881F + (MathHelper.func_76134_b(swingSpeed) * -0.5462881F);

        tentacle7_1.field_78795_f = 0.3642502F + (MathHelper.func_76134_b(swingSpeed) * 0.3642502F);
        tentacle7_1.field_78796_g = -0.5462881F + (MathHelper.func_76134_b(swingSpeed) * -0.5462881F);

        tentacle8_1.field_78795_f = 0.3642502F + (MathHelper.func_76134_b(swingSpeed) * 0.3642502F);
        tentacle8_1.field_78796_g = -0.5462881F + (MathHelper.func_76134_b(swingSpeed) * -0.5462881F);

        // Tip segments 1_1 to 4_1 bend only about x, with a = 0.7, so they swing between 0 and
        // 1.4; their y and z rotations are left untouched.
        tentacle1_1.field_78795_f = 0.7F + (MathHelper.func_76134_b(swingSpeed) * 0.7F);
        tentacle2_1.field_78795_f = 0.7F + (MathHelper.func_76134_b(swingSpeed) * 0.7F);
        tentacle3_1.field_78795_f = 0.7F + (MathHelper.func_76134_b(swingSpeed) * 0.7F);
        tentacle4_1.field_78795_f = 0.7F + (MathHelper.func_76134_b(swingSpeed) * 0.7F);





        // Degrees to radians: a headPitch of 30 gives about 0.5236. Only x is set here, so
        // netHeadYaw does not turn Head in this method.
        this.Head.field_78795_f = (float) (headPitch * (Math.PI / 180));
    }
}
