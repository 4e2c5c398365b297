/*
 * Builds the client-side jointed model for EntityLordSkeleton and animates it. The constructor
 * creates each part as a ModelRenderer with a texture offset, a box, a pivot and sometimes a fixed
 * rotation. It then links all parts into one tree whose root is mainBone, so drawing mainBone
 * draws every part. func_212843_a_ runs a cosine bob on mainBone, headTop, tail1 and tail2 from
 * the entity's age, and func_225597_a_ aims the head at the look angles and pins both arms to
 * their built poses. Some base values written in the constructor are repeated in the animation
 * code, so the two must be changed together.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * By the end of the constructor each part field below hangs, directly or through other parts,
 * under mainBone, so the tree has a single root.
 */
@OnlyIn(Dist.CLIENT)
public class ModelLordSkeleton<T> extends EntityModel<EntityLordSkeleton>{
    /**
     * Root of the tree: a 1 by 10 by 1 spine with its pivot at z -2; the animation moves only its
     * y.
     */
    public ModelRenderer mainBone;
    public ModelRenderer boneRight1;
    public ModelRenderer boneRight2;
    public ModelRenderer boneRight3;
    public ModelRenderer boneRight4;
    /**
     * First of the tail chain tail1, tail2, tail3, where each segment is the child of the one
     * before it.
     */
    public ModelRenderer tail1;
    public ModelRenderer boneLeft1;
    /**
     * Parent of headInside, crown and headBot, so turning headTop in func_225597_a_ turns all
     * three with it.
     */
    public ModelRenderer headTop;
    public ModelRenderer boneLeft2;
    public ModelRenderer boneLeft3;
    public ModelRenderer boneLeft4;
    public ModelRenderer boneRight11;
    public ModelRenderer boneRight12;
    /**
     * Hangs from boneRight11 and is reset to zero rotation on every func_225597_a_ call.
     */
    public ModelRenderer rightArm;
    public ModelRenderer boneRight21;
    public ModelRenderer boneRight22;
    public ModelRenderer boneRight31;
    public ModelRenderer boneRight32;
    public ModelRenderer boneRight41;
    public ModelRenderer boneRight42;
    public ModelRenderer tail2;
    public ModelRenderer tail3;
    public ModelRenderer boneLeft11;
    public ModelRenderer boneLeft12;
    /**
     * Hangs from boneLeft11 and is reset to pi about x on every func_225597_a_ call.
     */
    public ModelRenderer leftArm;
    public ModelRenderer headBot;
    public ModelRenderer crown;
    public ModelRenderer headInside;
    public ModelRenderer boneLeft21;
    public ModelRenderer boneLeft22;
    public ModelRenderer boneLeft31;
    public ModelRenderer boneLeft32;
    public ModelRenderer boneLeft41;
    public ModelRenderer boneLeftt42;

    public ModelLordSkeleton() {
        // Texture sheet size is 64 by 64, the same size createBodyLayer passes, and the texture
        // offsets below are positions on that sheet.
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // Each part follows the same steps: construct with texture offset (0, 0), set its pivot
        // with func_78793_a (relative to the parent it is given later), move the texture offset
        // with func_78784_a, then add a box given as start corner, size and three zero growths.
        this.tail1 = new ModelRenderer(this, 0, 0);
        this.tail1.func_78793_a(0.0F, 10.0F, 0.0F);
        this.tail1.func_78784_a(0, 30).func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        // This tilt is the same base angle that func_212843_a_ adds its sway to, so changing it
        // here without changing it there makes the tail jump on the first animated frame.
        this.setRotationAngle(tail1, -0.54733527F, 0.0F, 0.0F);
        this.headInside = new ModelRenderer(this, 0, 0);
        this.headInside.func_78793_a(0.0F, -2.0F, 3.6F);
        this.headInside.func_78784_a(19, 15).func_228302_a_(-2.5F, -1.0F, -2.5F, 5.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        // A rotation of pi about x turns the box upside down around its pivot, so headInside and
        // the crown extend the opposite way along y to how their boxes are written.
        this.setRotationAngle(headInside, 3.1415927F, 0.0F, 0.0F);
        this.boneRight2 = new ModelRenderer(this, 0, 0);
        this.boneRight2.func_78793_a(0.5F, 3.5F, 0.0F);
        this.boneRight2.func_78784_a(40, 16).func_228302_a_(0.0F, -0.5F, -0.5F, 5.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.boneLeft41 = new ModelRenderer(this, 0, 0);
        this.boneLeft41.func_78793_a(4.5F, 0.0F, 0.5F);
        this.boneLeft41.func_78784_a(0, 50).func_228302_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight21 = new ModelRenderer(this, 0, 0);
        this.boneRight21.func_78793_a(5.5F, 0.0F, 0.5F);
        this.boneRight21.func_78784_a(0, 50).func_228302_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        this.boneLeft12 = new ModelRenderer(this, 0, 0);
        // Left-side parts set the mirror flag so their texture is flipped, which lets them share
        // texture offsets with their right-side twins, such as (40, 8) for both boneLeft12 and
        // boneRight12.
        this.boneLeft12.field_78809_i = true;
        this.boneLeft12.func_78793_a(0.0F, 0.0F, 2.0F);
        this.boneLeft12.func_78784_a(40, 8).func_228302_a_(0.0F, -0.5F, -0.5F, 7.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneLeft12, 0.0F, -3.1415927F, 0.0F);
        this.crown = new ModelRenderer(this, 0, 0);
        this.crown.func_78793_a(0.0F, -8.0F, 3.6F);
        this.crown.func_78784_a(10, 53).func_228302_a_(-3.5F, 0.0F, -3.5F, 7.0F, 3.0F, 7.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(crown, 3.1415927F, 0.0F, 0.0F);
        this.boneLeft32 = new ModelRenderer(this, 0, 0);
        this.boneLeft32.field_78809_i = true;
        this.boneLeft32.func_78793_a(0.0F, 0.0F, 3.0F);
        this.boneLeft32.func_78784_a(40, 32).func_228302_a_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        // A quarter turn (pi/2) about y turns this rod away from the z axis it is drawn along.
        this.setRotationAngle(boneLeft32, 0.0F, -1.5707964F, 0.0F);
        this.tail2 = new ModelRenderer(this, 0, 0);
        this.tail2.func_78793_a(0.0F, 4.0F, 0.0F);
        this.tail2.func_78784_a(0, 38).func_228302_a_(-0.75F, 0.0F, -0.75F, 1.5F, 3.6F, 1.5F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(tail2, -0.54733527F, 0.0F, 0.0F);
        this.boneRight42 = new ModelRenderer(this, 0, 0);
        this.boneRight42.func_78793_a(0.0F, 0.0F, 3.0F);
        this.boneRight42.func_78784_a(40, 44).func_228302_a_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneRight42, 0.0F, -1.5707964F, 0.0F);
        this.tail3 = new ModelRenderer(this, 0, 0);
        this.tail3.func_78793_a(0.0F, 3.5F, 0.0F);
        this.tail3.func_78784_a(0, 44).func_228302_a_(-0.5F, 0.0F, -0.6F, 1.0F, 3.6F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(tail3, -0.54733527F, 0.0F, 0.0F);
        this.boneLeft4 = new ModelRenderer(this, 0, 0);
        this.boneLeft4.field_78809_i = true;
        this.boneLeft4.func_78793_a(-0.5F, 9.5F, 0.0F);
        this.boneLeft4.func_78784_a(24, 36).func_228302_a_(0.0F, -0.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        // Left ribs 2 to 4 are built like their right twins but turned pi about z, which maps (x,
        // y, z) to (-x, -y, z); boneLeft1's pi about x and then y gives the same mapping.
        this.setRotationAngle(boneLeft4, 0.0F, 0.0F, 3.1415927F);
        this.mainBone = new ModelRenderer(this, 0, 0);
        this.mainBone.func_78793_a(0.0F, 0.0F, -2.0F);
        // The 10-tall spine sets the spacing of the rib pivots hung on it, at y 1, 3.5, 6.5 and
        // 9.5.
        this.mainBone.func_78784_a(44, 52).func_228302_a_(-0.5F, 0.0F, -0.5F, 1.0F, 10.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.rightArm = new ModelRenderer(this, 0, 0);
        this.rightArm.func_78793_a(2.0F, 1.5F, 0.0F);
        this.rightArm.func_78784_a(32, 0).func_228302_a_(-0.5F, 0.0F, -0.5F, 1.0F, 12.4F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight41 = new ModelRenderer(this, 0, 0);
        this.boneRight41.func_78793_a(4.5F, 0.0F, 0.5F);
        this.boneRight41.func_78784_a(0, 50).func_228302_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight12 = new ModelRenderer(this, 0, 0);
        this.boneRight12.func_78793_a(0.0F, 0.0F, 2.0F);
        this.boneRight12.func_78784_a(40, 8).func_228302_a_(0.0F, -0.5F, -0.5F, 7.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneRight12, 0.0F, -3.1415927F, 0.0F);
        this.boneLeft22 = new ModelRenderer(this, 0, 0);
        this.boneLeft22.field_78809_i = true;
        this.boneLeft22.func_78793_a(0.0F, 0.0F, 3.0F);
        this.boneLeft22.func_78784_a(40, 20).func_228302_a_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneLeft22, 0.0F, -1.5707964F, 0.0F);
        this.boneLeft11 = new ModelRenderer(this, 0, 0);
        this.boneLeft11.field_78809_i = true;
        this.boneLeft11.func_78793_a(7.0F, 0.0F, 2.0F);
        this.boneLeft11.func_78784_a(0, 20).func_228302_a_(0.0F, -1.5F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight3 = new ModelRenderer(this, 0, 0);
        this.boneRight3.func_78793_a(0.5F, 6.5F, 0.0F);
        this.boneRight3.func_78784_a(24, 26).func_228302_a_(0.0F, -0.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.boneLeft1 = new ModelRenderer(this, 0, 0);
        this.boneLeft1.field_78809_i = true;
        this.boneLeft1.func_78793_a(-0.5F, 1.0F, 0.0F);
        this.boneLeft1.func_78784_a(40, 0).func_228302_a_(0.0F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneLeft1, 3.1415927F, 3.1415927F, 0.0F);
        this.boneRight1 = new ModelRenderer(this, 0, 0);
        this.boneRight1.func_78793_a(0.5F, 1.0F, 0.0F);
        this.boneRight1.func_78784_a(40, 0).func_228302_a_(0.0F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        // headTop never calls func_78784_a, so its 7 by 7 by 7 box keeps the (0, 0) texture offset
        // passed here.
        this.headTop = new ModelRenderer(this, 0, 0);
        this.headTop.func_78793_a(0.0F, -3.0F, -2.0F);
        this.headTop.func_228302_a_(-3.5F, -7.0F, 0.0F, 7.0F, 7.0F, 7.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight11 = new ModelRenderer(this, 0, 0);
        this.boneRight11.func_78793_a(7.0F, 0.0F, 2.0F);
        this.boneRight11.func_78784_a(0, 20).func_228302_a_(0.0F, -1.5F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.leftArm = new ModelRenderer(this, 0, 0);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_78793_a(2.0F, -1.0F, 0.0F);
        this.leftArm.func_78784_a(32, 0).func_228302_a_(-0.5F, 0.0F, -0.5F, 1.0F, 12.4F, 1.0F, 0.0F, 0.0F, 0.0F);
        // func_225597_a_ writes this same pose again on every call, so changing it only here has
        // no effect once the model is animated.
        this.setRotationAngle(leftArm, 3.1415927F, 0.0F, 0.0F);
        this.boneRight22 = new ModelRenderer(this, 0, 0);
        this.boneRight22.func_78793_a(0.0F, 0.0F, 3.0F);
        this.boneRight22.func_78784_a(40, 20).func_228302_a_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneRight22, 0.0F, -1.5707964F, 0.0F);
        this.boneLeft31 = new ModelRenderer(this, 0, 0);
        this.boneLeft31.func_78793_a(4.5F, 0.0F, 0.5F);
        this.boneLeft31.func_78784_a(0, 50).func_228302_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight4 = new ModelRenderer(this, 0, 0);
        this.boneRight4.func_78793_a(0.5F, 9.5F, 0.0F);
        this.boneRight4.func_78784_a(24, 36).func_228302_a_(0.0F, -0.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.boneRight32 = new ModelRenderer(this, 0, 0);
        this.boneRight32.func_78793_a(0.0F, 0.0F, 3.0F);
        this.boneRight32.func_78784_a(40, 32).func_228302_a_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneRight32, 0.0F, -1.5707964F, 0.0F);
        this.boneLeft3 = new ModelRenderer(this, 0, 0);
        this.boneLeft3.field_78809_i = true;
        this.boneLeft3.func_78793_a(-0.5F, 6.5F, 0.0F);
        this.boneLeft3.func_78784_a(24, 26).func_228302_a_(0.0F, -0.5F, -0.5F, 4.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneLeft3, 0.0F, 0.0F, 3.1415927F);
        this.boneLeftt42 = new ModelRenderer(this, 0, 0);
        this.boneLeftt42.field_78809_i = true;
        this.boneLeftt42.func_78793_a(0.0F, 0.0F, 3.0F);
        this.boneLeftt42.func_78784_a(40, 44).func_228302_a_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneLeftt42, 0.0F, -1.5707964F, 0.0F);
        this.boneLeft21 = new ModelRenderer(this, 0, 0);
        this.boneLeft21.func_78793_a(5.5F, 0.0F, 0.5F);
        this.boneLeft21.func_78784_a(0, 50).func_228302_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        this.headBot = new ModelRenderer(this, 0, 0);
        this.headBot.func_78793_a(0.0F, 0.0F, 0.75F);
        this.headBot.func_78784_a(12, 40).func_228302_a_(-3.5F, 0.0F, 0.0F, 7.0F, 2.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.boneLeft2 = new ModelRenderer(this, 0, 0);
        this.boneLeft2.field_78809_i = true;
        this.boneLeft2.func_78793_a(-0.5F, 3.5F, 0.0F);
        this.boneLeft2.func_78784_a(40, 16).func_228302_a_(0.0F, -0.5F, -0.5F, 5.5F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotationAngle(boneLeft2, 0.0F, 0.0F, 3.1415927F);
        this.boneRight31 = new ModelRenderer(this, 0, 0);
        this.boneRight31.func_78793_a(4.5F, 0.0F, 0.5F);
        this.boneRight31.func_78784_a(0, 50).func_228302_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        // Parenting happens only after every part is built; among these calls, order changes only
        // the order in which a parent's children are drawn.
        this.mainBone.func_78792_a(this.tail1);
        this.headTop.func_78792_a(this.headInside);
        this.mainBone.func_78792_a(this.boneRight2);
        this.boneLeft4.func_78792_a(this.boneLeft41);
        this.boneRight2.func_78792_a(this.boneRight21);
        this.boneLeft11.func_78792_a(this.boneLeft12);
        this.headTop.func_78792_a(this.crown);
        this.boneLeft31.func_78792_a(this.boneLeft32);
        // A child's pivot is measured from its parent's pivot: tail2 at y 4 sits at the far end of
        // tail1's 4-tall box, and tail3 at y 3.5 sits just inside the end of tail2's 3.6-tall box.
        this.tail1.func_78792_a(this.tail2);
        this.boneRight41.func_78792_a(this.boneRight42);
        this.tail2.func_78792_a(this.tail3);
        this.mainBone.func_78792_a(this.boneLeft4);
        // Each arm hangs from the side block at the end of the first rib, so it also carries that
        // rib's fixed rotation.
        this.boneRight11.func_78792_a(this.rightArm);
        this.boneRight4.func_78792_a(this.boneRight41);
        this.boneRight11.func_78792_a(this.boneRight12);
        this.boneLeft21.func_78792_a(this.boneLeft22);
        this.boneLeft1.func_78792_a(this.boneLeft11);
        this.mainBone.func_78792_a(this.boneRight3);
        this.mainBone.func_78792_a(this.boneLeft1);
        this.mainBone.func_78792_a(this.boneRight1);
        this.mainBone.func_78792_a(this.headTop);
        this.boneRight1.func_78792_a(this.boneRight11);
        this.boneLeft11.func_78792_a(this.leftArm);
        this.boneRight21.func_78792_a(this.boneRight22);
        this.boneLeft3.func_78792_a(this.boneLeft31);
        this.mainBone.func_78792_a(this.boneRight4);
        this.boneRight31.func_78792_a(this.boneRight32);
        this.mainBone.func_78792_a(this.boneLeft3);
        this.boneLeft41.func_78792_a(this.boneLeftt42);
        this.boneLeft2.func_78792_a(this.boneLeft21);
        this.headTop.func_78792_a(this.headBot);
        this.mainBone.func_78792_a(this.boneLeft2);
        this.boneRight3.func_78792_a(this.boneRight31);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelLordSkeleton<>(), 64, 64);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

    }

    /**
     * Rendering only mainBone draws the whole model, because each part draws its children after
     * itself.
     */
    public void renderAll(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha){
        mainBone.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
    }

    /**
     * Angles are in radians and replace the part's previous rotation rather than adding to it.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntityLordSkeleton entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292519943295 is pi / 180, which converts degrees to radians; pitch is negated,
        // so a headPitch of 30 gives an x rotation of about -0.5236.
        this.headTop.field_78795_f = (float)((double)(-headPitch) * 0.017453292519943295D);
        this.headTop.field_78796_g = (float)((double)netHeadYaw * 0.017453292519943295D);

        // rightArm had no rotation in the constructor and leftArm had pi about x, so these calls
        // hold each arm at its built pose.
        this.setRotationAngle(rightArm, 0.0f, 0.0f, 0.0f);
        this.setRotationAngle(leftArm, (float)Math.PI, 0.0f, 0.0f);
    }

    @Override
    public void func_212843_a_(EntityLordSkeleton entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        // Adding partialTick to the tick count gives a fractional age, so the motion moves
        // smoothly between ticks.
        float ageInTicks = entityIn.field_70173_aa + partialTick;
        // At 0.15 radians per tick, one cosine cycle lasts 2 pi / 0.15, about 41.9 ticks. At age 0
        // the cosine is 1, which gives mainBone y 2, headTop y -1 and a tail angle of about
        // -0.347.
        float inS = ageInTicks*0.15f;
        float yOff = 2.0f;
        // mainBone's y runs from -2 to 2. headTop's own offset is added on top of this because
        // headTop hangs under mainBone, so the head moves twice as far as the spine.
        this.mainBone.field_78797_d = 0f + MathHelper.func_76134_b(inS) * yOff;
        // -3 is the pivot y the constructor gave headTop, so the head's bob is centred on its
        // built position.
        this.headTop.field_78797_d = -3f + MathHelper.func_76134_b(inS) * yOff;
        float breath = 0.1f;
        // The sway is yOff * breath = 0.2 radians either side of the built angle; tail3 gets no
        // angle of its own and only follows tail2.
        this.tail1.field_78795_f = -0.54733527F + MathHelper.func_76134_b(inS) * yOff * breath;
        this.tail2.field_78795_f = -0.54733527F + MathHelper.func_76134_b(inS) * yOff * breath;
    }
}
