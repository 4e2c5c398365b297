/*
 * Builds and animates a three-part client model for EntityMimic: a body box, a lid above it and a
 * latch at the front. func_212843_a_ sets the lid's x rotation, and the render path copies that
 * angle to the latch before drawing the lid, latch and body in that order.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelMimic<T> extends EntityModel<EntityMimic> {
    private final ModelRenderer lid;
    /**
     * The texture sheet is 64 by 64, and the body's texture starts at (0, 19), below the lid's at
     * (0, 0).
     */
    private final ModelRenderer body = new ModelRenderer(64, 64, 0, 19);
    private final ModelRenderer latch;

    public ModelMimic() {
        body.func_228301_a_(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F);
        this.lid = new ModelRenderer(64, 64, 0, 0);
        this.lid.func_228301_a_(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F);
        // The pivot at y 9, z 1 lies on the body's back edge at z 1, opposite the latch at z 15,
        // so turning the lid about x hinges it there.
        this.lid.field_78797_d = 9.0F;
        this.lid.field_78798_e = 1.0F;
        this.latch = new ModelRenderer(64, 64, 0, 0);
        this.latch.func_228301_a_(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F, 0.0F);
        this.latch.field_78797_d = 8.0F;
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createSingleBodyLayer() {
        return LayerDefinition.m_171565_(new ModelMimic<>(), 64, 64);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225598_a_(MatrixStack matrices, IVertexBuilder vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        renderAll(matrices, vertices, lid, latch, body, light, overlay);
    }

    @Override
    public void func_225597_a_(EntityMimic entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void func_212843_a_(EntityMimic entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        float ageInTicks = entityIn.field_70173_aa + partialTick;
        // At 0.75 radians per tick, one cycle lasts about 8.4 ticks.
        float inS = ageInTicks*0.75f;
        float yOff = 0.4f;
        // A waiting mimic keeps the lid shut at 0. Otherwise the angle is -0.4 + 0.4 cos, which
        // runs from 0 to -0.8: it is 0 at age 0 and -0.8 at about 4.2 ticks.
        if((entityIn).isWaiting()) this.lid.field_78795_f = 0f;
        else this.lid.field_78795_f = (-0.4f +  MathHelper.func_76134_b(inS)*yOff );
    }

    private void renderAll(MatrixStack matrices, IVertexBuilder vertices, ModelRenderer lid, ModelRenderer latch, ModelRenderer body, int light, int overlay) {
        // Copying the lid's angle before drawing makes the latch swing with the lid, so the latch
        // needs no animation of its own.
        latch.field_78795_f = lid.field_78795_f;
        lid.func_228308_a_(matrices, vertices, light, overlay);
        latch.func_228308_a_(matrices, vertices, light, overlay);
        body.func_228308_a_(matrices, vertices, light, overlay);
    }

}
