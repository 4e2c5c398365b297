/*
 * Builds a hound from six separate boxes on a 64 by 32 texture, poses it from the look angles and
 * walk, and draws it. No part is parented, so every rotation point is in model space. Drawing goes
 * through renderAll, which draws each part in turn, and a part left out of its array is never
 * drawn.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Four-legged hound: body, head and four legs, the legs swinging in pairs with the walk.
 */
@OnlyIn(Dist.CLIENT)
public class ModelDeadhound<T> extends EntityModel<EntityDeadhound> {
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer leg1;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg4;

    public ModelDeadhound() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.body = new ModelRenderer(this, 0, 0);
        // The body spans y 14 to 18 about its point, so the legs, which start at y 18, hang from
        // its underside.
        this.body.func_78793_a(0.0F, 16.0F, 0.0F);
        this.body.func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 8.0F, 0.0F);
        this.head = new ModelRenderer(this, 24, 0);
        this.head.func_78793_a(0.0F, 15.0F, -4.0F);
        this.head.func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, 0.0F);
        this.leg1 = legAt(-1.5F, -3.0F);
        this.leg2 = legAt(1.5F, -3.0F);
        this.leg3 = legAt(-1.5F, 3.0F);
        this.leg4 = legAt(1.5F, 3.0F);
    }

    /**
     * Every leg shares the texture patch at 0, 12 and pivots at its top, at y 18. Its 6-unit box
     * reaches down to y 24, the model's ground level.
     */
    private ModelRenderer legAt(float x, float z) {
        ModelRenderer leg = new ModelRenderer(this, 0, 12);
        leg.func_78793_a(x, 18.0F, z);
        leg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F);
        return leg;
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelDeadhound<>(), 64, 32);
    }

    @Override
    public void func_225597_a_(EntityDeadhound entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        // One swing value drives all four legs, and the diagonal pairs move opposite each other
        // (leg1 with leg4, leg2 with leg3). At limbSwing 0 and full limbSwingAmount the first pair
        // turns 1.4 rad and the second -1.4 rad.
        float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg1.field_78795_f = swing;
        this.leg4.field_78795_f = swing;
        this.leg2.field_78795_f = -swing;
        this.leg3.field_78795_f = -swing;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        renderAll(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws every part; LayerDeadhound's second pass calls it too.
     */
    public void renderAll(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each part is drawn straight from the same matrix stack, so a part's pose is only its own
        // rotation. Turning the body does not carry the head or legs with it.
        for (ModelRenderer part : new ModelRenderer[] {this.body, this.head, this.leg1, this.leg2, this.leg3, this.leg4}) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
