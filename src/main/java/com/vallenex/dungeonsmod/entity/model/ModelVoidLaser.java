/*
 * Client-only model of a single long beam: one 10x10x210 box at the same texture spot and size as
 * the lasers in ModelVoidMaster. Its render method resets the beam's pivot and yaw before every
 * draw, so it is always drawn from the same place whatever was set on it before.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelVoidLaser extends Model {
    private final ModelRenderer laser1;

    public ModelVoidLaser() {
        super(RenderType::func_228634_a_);
        this.field_78090_t = 512;
        this.field_78089_u = 256;
        this.laser1 = new ModelRenderer(this, 56, 30);
        this.laser1.func_78793_a(0.0F, 0.0F, -30.0F);
        // The box starts at its pivot and runs 210 units along +z, so the beam grows out from the
        // pivot in one direction only.
        this.laser1.func_228301_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 210.0F, 0.0F);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelVoidLaser(), 512, 256);
    }


    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Resetting the pivot to (0, 8, 0) on each call overrides the constructor's z of -30, so
        // that value never shows in what is drawn.
        laser1.func_78793_a(0.0F, 8.0F, 0.0F);
        laser1.field_78796_g = 0.0F;
        laser1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }


}
