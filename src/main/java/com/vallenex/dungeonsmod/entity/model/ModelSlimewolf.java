/*
 * Defines a wolf-shaped model for EntitySlimewolf on a 64 by 64 texture, built from separate
 * top-level boxes, each placed by its own pivot. func_225598_a_ draws nine parts one after
 * another, passing the caller's colour and alpha to each. func_225597_a_ changes only the x angles
 * of wolfLeg1 and wolfLeg3, swinging them half a turn apart from limbSwing and limbSwingAmount.
 * The body and mane keep the rotation set in the constructor.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelSlimewolf<T> extends EntityModel<EntitySlimewolf> {
	//fields
    public ModelRenderer wolfMane;
    public ModelRenderer wolfBody;
    public ModelRenderer wolfHeadMain0;
    public ModelRenderer wolfHeadMain1;
    public ModelRenderer wolfHeadMain2;
    public ModelRenderer wolfHeadMain3;
    public ModelRenderer wolfLeg1;
    public ModelRenderer wolfLeg3;
    public ModelRenderer wolfTail;
    public ModelRenderer slime;

    public ModelSlimewolf() {
        // This texture size equals the 64, 64 that createBodyLayer passes along with the model.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        wolfTail = new ModelRenderer(this, 9, 18);
        wolfTail.func_78793_a(-1.0F, 12.0F, 8.0F);
        wolfTail.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F);

        slime = new ModelRenderer(this, 0, 32);
        slime.func_78793_a(0.0F, 14.0F, 0.0F);
        slime.func_228301_a_(0.0F, -6.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F);

        wolfLeg1 = new ModelRenderer(this, 0, 18);
        wolfLeg1.func_78793_a(-2.5F, 16.0F, 7.0F);
        wolfLeg1.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F);

        // The four head parts share the pivot (-1, 13.5, -7), so they stay together. wolfHeadMain1
        // and wolfHeadMain2 also share the texture offset (16, 14) and differ only in their first
        // box coordinate, -2 versus 2.
        wolfHeadMain2 = new ModelRenderer(this, 16, 14);
        wolfHeadMain2.func_78793_a(-1.0F, 13.5F, -7.0F);
        wolfHeadMain2.func_228301_a_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);

        wolfHeadMain1 = new ModelRenderer(this, 16, 14);
        wolfHeadMain1.func_78793_a(-1.0F, 13.5F, -7.0F);
        wolfHeadMain1.func_228301_a_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);

        wolfBody = new ModelRenderer(this, 18, 14);
        wolfBody.func_78793_a(0.0F, 14.0F, 2.0F);
        wolfBody.func_228301_a_(-3.0F, -2.0F, -3.0F, 3.0F, 9.0F, 6.0F, 0.0F);
        // wolfBody and wolfMane receive the same x angle, 1.5707963705062866, about their own
        // pivots.
        setRotateAngle(wolfBody, 1.5707963705062866F, 0.0F, 0.0F);

        // wolfLeg3 uses the same texture offset and box as wolfLeg1 but is placed at z -4 instead
        // of 7, which puts it toward the head end.
        wolfLeg3 = new ModelRenderer(this, 0, 18);
        wolfLeg3.func_78793_a(-2.5F, 16.0F, -4.0F);
        wolfLeg3.func_228301_a_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F);

        wolfHeadMain0 = new ModelRenderer(this, 0, 0);
        wolfHeadMain0.func_78793_a(-1.0F, 13.5F, -7.0F);
        wolfHeadMain0.func_228301_a_(-2.0F, -3.0F, -2.0F, 3.0F, 6.0F, 4.0F, 0.0F);

        wolfHeadMain3 = new ModelRenderer(this, 0, 10);
        wolfHeadMain3.func_78793_a(-1.0F, 13.5F, -7.0F);
        wolfHeadMain3.func_228301_a_(-0.5F, 0.0F, -5.0F, 3.0F, 3.0F, 4.0F, 0.0F);

        wolfMane = new ModelRenderer(this, 21, 0);
        wolfMane.func_78793_a(-1.0F, 14.0F, -3.0F);
        wolfMane.func_228301_a_(-3.0F, -3.0F, -3.0F, 4.0F, 6.0F, 7.0F, 0.0F);
        setRotateAngle(wolfMane, 1.5707963705062866F, 0.0F, 0.0F);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelSlimewolf<>(), 64, 64);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Unlike the four-argument draws used by the piranha, every part here receives red, green,
        // blue and alpha, so a caller's tint reaches the whole model.
        wolfTail.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfHeadMain2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfHeadMain1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfBody.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfLeg3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfHeadMain0.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfHeadMain3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        wolfMane.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntitySlimewolf entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both legs use the argument limbSwing * 0.6662 with amplitude 1.4 * limbSwingAmount, and
        // wolfLeg3 adds PI so it runs half a turn behind wolfLeg1. With limbSwingAmount 0, both
        // angles are 0 whatever limbSwing is. At limbSwingAmount 0.5 the amplitude is 0.7.
        this.wolfLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.wolfLeg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }
}
