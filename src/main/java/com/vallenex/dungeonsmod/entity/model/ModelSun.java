/*
 * Builds a three-box sun shape and a separate flat wind sheet for EntitySun and turns them every
 * frame. The constructor hangs sun2 under sun1 and sun3 under sun2, so spinning sun1 in
 * func_212843_a_ carries all three. The wind sheet has no parent and is aimed by func_225597_a_.
 * The base render method draws nothing, so a renderer must call renderAll and renderWind itself.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ModelSun<T> extends EntityModel<EntitySun> {
    public ModelRenderer sun1;
    public ModelRenderer wind;
    public ModelRenderer sun2;
    public ModelRenderer sun3;

    /**
     * mode picks the texture size the boxes are mapped on: 0 gives 128x64 and 1 gives 64x256,
     * matching the sizes createBodyLayer and createWindLayer pass. Any other value leaves the size
     * the base class set.
     */
    public ModelSun(int mode, float sizeIn) {
        if (mode == 0) {
            this.field_78090_t = 128;
            this.field_78089_u = 64;
        }
        if (mode == 1) {
            this.field_78090_t = 64;
            this.field_78089_u = 256;
        }

        // All three sun boxes are the same 24x24x32 block, long along z. sun2's quarter turn about
        // y lays its long side along x, and sun3's quarter turn about x inside sun2 stands it
        // along y, so together they reach 32 units on every axis.
        this.sun2 = new ModelRenderer(this, 9, 0);
        this.sun2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.sun2.func_228301_a_(-12.0F, -12.0F, -16.0F, 24.0F, 24.0F, 32.0F, 0.0F);
        this.setRotateAngle(this.sun2, 0.0F, 1.5707964F, 0.0F);


        this.sun1 = new ModelRenderer(this, 9, 0);
        this.sun1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.sun1.func_228301_a_(-12.0F, -12.0F, -16.0F, 24.0F, 24.0F, 32.0F, 0.0F);

        this.sun3 = new ModelRenderer(this, 9, 0);
        this.sun3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.sun3.func_228301_a_(-12.0F, -12.0F, -16.0F, 24.0F, 24.0F, 32.0F, 0.0F);
        this.setRotateAngle(this.sun3, 1.5707964F, 0.0F, 0.0F);

        this.wind = new ModelRenderer(this, 0, -32);
        this.wind.func_78793_a(0.0F, 0.0F, 0.0F);
        // A box with zero x size is a single flat sheet in the x=0 plane, 32 tall and 32 deep,
        // running from the pivot toward +z.
        this.wind.func_228301_a_(0.0F, -16.0F, 0.0F, 0.0F, 32.0F, 32.0F, 0.0F);

        this.sun1.func_78792_a(this.sun2);
        this.sun2.func_78792_a(this.sun3);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer(float scale) {
        return LayerDefinition.m_171565_(new ModelSun<>(0, scale), 128, 64);
    }

    /**
     * Uses mode 1, so the 64x256 size given here matches the texture size set in the constructor.
     */
    public static LayerDefinition createWindLayer(float scale) {
        return LayerDefinition.m_171565_(new ModelSun<>(1, scale), 64, 256);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
    }

    /**
     * Drawing sun1 also draws sun2 and sun3, because they hang under it.
     */
    public void renderAll(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        sun1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    public void renderWind(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        wind.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }



    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Turns the wind sheet to the head yaw, converting degrees to radians: a netHeadYaw of 90
     * gives about 1.5708. X and Z are zeroed and the pivot is set to y -8 on every call, so no
     * earlier value survives.
     */
    @Override
    public void func_225597_a_(EntitySun entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.wind.field_78795_f = 0.0F;
        this.wind.field_78796_g = (float)((double)netHeadYaw * 0.017453292519943295D);
        this.wind.field_78808_h = 0.0F;
        this.wind.field_78797_d = -8.0F;
    }

    /**
     * Spins the sun at 0.05 radians per tick, using the tick count plus partialTick so frames
     * between ticks turn smoothly. At 20 ticks the yaw is 1.0 radian, and the angle keeps growing
     * rather than wrapping.
     */
    @Override
    public void func_212843_a_(EntitySun entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        float ageInTicks = entityIn.field_70173_aa + partialTick;
        sun1.field_78796_g = ageInTicks * 0.05F;
    }
}
