/*
 * Two stacked boxes on a 128 by 128 texture, marked @OnlyIn(Dist.CLIENT), with cloud2 passed to
 * cloud1 in the constructor. func_225597_a_ bobs cloud1's height with the entity's age, using a
 * smaller swing when func_184207_aI() is true. The overridden func_225598_a_ draws nothing, so the
 * model only appears when a caller uses renderAllModel, which draws cloud1 with the caller's
 * colour and alpha.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelSandCloud<T> extends EntityModel<EntitySandCloud> {

    public ModelRenderer cloud1;
    public ModelRenderer cloud2;

    public ModelSandCloud() {
        field_78090_t = 128;
        field_78089_u = 128;

        cloud2 = new ModelRenderer(this, 22, 49);
        cloud2.func_78793_a(0.0F, -8.0F, 0.0F);
        cloud2.func_228301_a_(-10.0F, -4.0F, -10.0F, 20.0F, 8.0F, 20.0F, 0.0F);

        cloud1 = new ModelRenderer(this, 7, 0);
        cloud1.func_78793_a(0.0F, 19.5F, 0.0F);
        cloud1.func_228301_a_(-14.0F, -4.0F, -13.9F, 28.0F, 8.0F, 28.0F, 0.0F);
        cloud1.func_78792_a(cloud2);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelSandCloud<>(), 128, 128);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderAllModel(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.cloud1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void func_225597_a_(EntitySandCloud entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float speedFactorBreathing = 0.1F;
        // The swing is 0.5 when func_184207_aI() returns true and 2.0 otherwise.
        float movingDistance = entityIn.func_184207_aI() ? 0.5F : 2.0F;

        // 19.5 is the height the constructor gives cloud1, so the bob is centred on it, and adding
        // PI shifts the phase. At ageInTicks 0 the argument is PI, so the height is 19.5 + 2.0 *
        // func_76134_b(PI) when the 2.0 swing applies. The 0.1 rate means the argument grows by 1
        // every 10 ticks.
        this.cloud1.field_78797_d = 19.5F + MathHelper.func_76134_b((ageInTicks * speedFactorBreathing + (float) Math.PI)) * movingDistance;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Drawing goes through renderAllModel instead
    }
}
