/*
 * Holds the piranha's box shapes and moves them from the entity's age. The constructor lays out
 * the parts on a 32 by 32 texture, and createBodyLayer wraps a new instance. When func_212843_a_
 * runs, it swings body2, bone and bone2 and dips the head, using the entity's tick counter plus
 * the partial tick. func_225598_a_ draws the top-level parts. bone and bone2 are passed to
 * body2.func_78792_a in the constructor and are never drawn on their own here.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelPiranha<T> extends EntityModel<EntityPiranha> {
	//fields
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer head2;
    private final ModelRenderer leftwing;
    private final ModelRenderer rightwing;
    private final ModelRenderer body2;
    private final ModelRenderer bone;
    private final ModelRenderer bone2;
    private final ModelRenderer eyes;

    public ModelPiranha() {
        // The texture width and height equal the 32, 32 that createBodyLayer passes, and every
        // texture offset given to func_78784_a below stays inside that area.
        field_78090_t = 32;
        field_78089_u = 32;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 24.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-2.5F, -6.0F, -2.1F, 4.0F, 5.0F, 6.0F, 0.0F, false);
        body.func_78784_a(16, 5).func_228303_a_(-0.5F, -7.9F, -2.1F, 0.0F, 2.0F, 6.0F, 0.0F, false);
        body.func_78784_a(22, 8).func_228303_a_(-0.5F, -7.9F, 3.9F, 0.0F, 2.0F, 3.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.8F, 23.1F, -2.7F);
        // The head starts pitched at -0.3491, and func_212843_a_ later subtracts the same 0.3491.
        // This is therefore the head's rest angle whenever func_76134_b returns 0 there.
        setRotationAngle(head, -0.3491F, 0.0F, 0.0F);
        head.func_78784_a(14, 0).func_228303_a_(-2.8F, -1.3738F, -2.3479F, 3.0F, 1.0F, 3.0F, 0.0F, false);
        head.func_78784_a(0, 0).func_228303_a_(-2.6F, -1.6738F, -2.1479F, 3.0F, 1.0F, 0.0F, 0.0F, false);
        head.func_78784_a(10, 9).func_228303_a_(0.0F, -1.6738F, -2.2479F, 0.0F, 1.0F, 3.0F, 0.0F, false);
        head.func_78784_a(0, 2).func_228303_a_(-2.6F, -1.6738F, -2.2479F, 0.0F, 1.0F, 3.0F, 0.0F, false);

        head2 = new ModelRenderer(this);
        head2.func_78793_a(0.8F, 21.6F, -2.4F);
        setRotationAngle(head2, -0.6981F, 0.0F, 0.0F);
        head2.func_78784_a(0, 11).func_228303_a_(-2.8F, -2.94F, -2.08F, 3.0F, 3.0F, 4.0F, 0.0F, false);
        head2.func_78784_a(0, 1).func_228303_a_(-2.6F, -0.4972F, -2.0F, 3.0F, 1.0F, 0.0F, 0.0F, false);
        head2.func_78784_a(14, 2).func_228303_a_(0.1F, -0.4972F, -2.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);
        head2.func_78784_a(14, 1).func_228303_a_(-2.7F, -0.4972F, -2.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);

        leftwing = new ModelRenderer(this);
        leftwing.func_78793_a(1.7F, 20.0F, 1.7F);
        // leftwing and rightwing get equal and opposite z angles (-0.7854 and 0.7854), so they
        // mirror each other across the body.
        setRotationAngle(leftwing, 0.0F, 0.0F, -0.7854F);
        leftwing.func_78784_a(10, 10).func_228303_a_(0.0607F, -0.2536F, -2.1F, 0.0F, 2.0F, 3.0F, 0.0F, false);

        rightwing = new ModelRenderer(this);
        rightwing.func_78793_a(-2.5F, 20.4F, 1.7F);
        setRotationAngle(rightwing, 0.0F, 0.0F, 0.7854F);
        rightwing.func_78784_a(0, 0).func_228303_a_(-0.4515F, -0.0414F, -2.1F, 0.0F, 2.0F, 3.0F, 0.0F, false);

        body2 = new ModelRenderer(this);
        body2.func_78793_a(-1.0F, 20.0F, 4.0F);
        body2.func_78784_a(14, 14).func_228303_a_(-0.5F, -2.0F, -0.1F, 2.0F, 4.0F, 3.0F, 0.0F, false);

        bone = new ModelRenderer(this);
        bone.func_78793_a(1.0F, 0.0F, 3.0F);
        // bone is handed to body2 rather than kept as a top-level part, which is why its pivot y
        // is 0.0 while the top-level parts sit near 20.
        body2.func_78792_a(bone);
        bone.func_78784_a(5, 19).func_228303_a_(-1.5F, -1.0F, -0.1F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        bone2 = new ModelRenderer(this);
        bone2.func_78793_a(0.5F, 0.0F, 5.9F);
        // bone2 is handed to body2 in the same way, so func_225598_a_ reaches it only by drawing
        // body2.
        body2.func_78792_a(bone2);
        bone2.func_78784_a(0, 14).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, false);

        eyes = new ModelRenderer(this);
        // eyes use the same pivot and the same -0.6981 pitch as head2, so the eye planes stay
        // lined up with that head part.
        eyes.func_78793_a(0.8F, 21.6F, -2.4F);
        setRotationAngle(eyes, -0.6981F, 0.0F, 0.0F);
        eyes.func_78784_a(2, 1).func_228303_a_(0.201F, -1.5952F, -1.9354F, 0.0F, 1.0F, 1.0F, 0.0F, false);
        eyes.func_78784_a(0, 1).func_228303_a_(-2.8F, -1.5952F, -1.9354F, 0.0F, 1.0F, 1.0F, 0.0F, false);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelPiranha<>(), 32, 32);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only light and overlay are passed to each part. The red, green, blue and alpha arguments
        // are not forwarded, so a tint or transparency given by the caller has no effect on this
        // model.
        body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        head2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leftwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        rightwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        eyes.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Left empty, so the limb, yaw and pitch arguments do not pose this model. Its pose comes only
     * from func_212843_a_, which works from the entity's tick counter.
     */
    @Override
    public void func_225597_a_(EntityPiranha entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_212843_a_(EntityPiranha entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);

        // Swimming animation driven by the entity's age
        float ageInTicks = entityIn.field_70173_aa + partialTick;

        // Worked example: at tick 10 with partialTick 0.5, ageInTicks is 10.5 and swingSpeed is
        // 5.25, so body2, bone and bone2 each get 0.3 * func_76134_b(5.25).
        float swingSpeed = ageInTicks * 0.5f;
        float swingDistance = 0.3f;

        // All three rear parts receive the identical y angle from the same argument, so they turn
        // in lockstep. The + 0.0F means they have no resting offset.
        this.body2.field_78796_g = swingDistance * MathHelper.func_76134_b(swingSpeed) + 0.0F;
        this.bone.field_78796_g = swingDistance * MathHelper.func_76134_b(swingSpeed) + 0.0F;
        this.bone2.field_78796_g = swingDistance * MathHelper.func_76134_b(swingSpeed) + 0.0F;

        // The head's x angle is 0.3491 * func_76134_b(swingSpeed * 0.2) - 0.3491, which is centred
        // on the constructor's -0.3491 when func_76134_b gives 0. The 0.2 factor makes its
        // argument advance at a fifth of the tail's rate.
        this.head.field_78795_f = 0.3491F * MathHelper.func_76134_b(swingSpeed * 0.2F) - 0.3491F;
    }
}
