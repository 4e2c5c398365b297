/*
 * Client-only whirlwind model of eight square slabs chained from wind1 up to wind8. Each slab sits
 * 2 units above its parent (negative y is up in model space) and is wider than the one below, from
 * 2 up to 16 units across, so the stack flares toward the top. func_225601_a_ gives SegmentedModel
 * only wind1 to draw, and the rest follow through the chain. func_212843_a_ spins the layers at
 * different speeds from the entity's tick count.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityWhirlwind;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelWhirlwind<T> extends SegmentedModel<EntityWhirlwind> {
    public ModelRenderer wind1;

    public ModelRenderer wind2;
    public ModelRenderer wind3;
    public ModelRenderer wind4;
    public ModelRenderer wind5;
    public ModelRenderer wind6;
    public ModelRenderer wind7;
    public ModelRenderer wind8;

    public ModelWhirlwind() {
        // The parts are built out of order and linked at the end. 0.5462881 is a fixed starting
        // twist about y that wind1 gets in func_212843_a_ and that wind3 through wind8 also get
        // here.
        this.field_78090_t = 64;
        this.field_78089_u = 128;

        this.wind8 = new ModelRenderer(this, 0, 99);
        this.wind8.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind8.func_228301_a_(-8.0F, 0.0F, -8.0F, 16.0F, 2.0F, 16.0F, 0.0F);
        this.setRotateAngle(this.wind8, 0.0F, 0.5462881F, 0.0F);
        this.wind2 = new ModelRenderer(this, 0, 9);
        this.wind2.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind2.func_228301_a_(-4.0F, 0.0F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F);
        this.wind4 = new ModelRenderer(this, 0, 31);
        this.wind4.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind4.func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F);
        this.setRotateAngle(this.wind4, 0.0F, 0.5462881F, 0.0F);
        this.wind6 = new ModelRenderer(this, 0, 60);
        this.wind6.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind6.func_228301_a_(-5.5F, 0.0F, -5.5F, 11.0F, 2.0F, 11.0F, 0.0F);
        this.setRotateAngle(this.wind6, 0.0F, 0.5462881F, 0.0F);
        this.wind1 = new ModelRenderer(this, 0, 0);
        this.wind1.func_78793_a(0.0F, 20.0F, 0.0F);
        this.wind1.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
        this.wind3 = new ModelRenderer(this, 0, 19);
        this.wind3.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind3.func_228301_a_(-3.5F, 0.0F, -3.5F, 7.0F, 2.0F, 7.0F, 0.0F);
        this.setRotateAngle(this.wind3, 0.0F, 0.5462881F, 0.0F);
        this.wind5 = new ModelRenderer(this, 0, 45);
        this.wind5.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind5.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F);
        this.setRotateAngle(this.wind5, 0.0F, 0.5462881F, 0.0F);
        this.wind7 = new ModelRenderer(this, 0, 77);
        this.wind7.func_78793_a(0.0F, -2.0F, 0.0F);
        this.wind7.func_228301_a_(-7.0F, 0.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F);
        this.setRotateAngle(this.wind7, 0.0F, 0.5462881F, 0.0F);
        // The chain runs wind1, wind2, and so on up to wind8. Every pivot lies on the y axis and
        // every turn is about y, so a layer's visible twist is its own angle plus the angles of
        // all its ancestors.
        this.wind7.func_78792_a(this.wind8);
        this.wind1.func_78792_a(this.wind2);
        this.wind3.func_78792_a(this.wind4);
        this.wind5.func_78792_a(this.wind6);
        this.wind2.func_78792_a(this.wind3);
        this.wind4.func_78792_a(this.wind5);
        this.wind6.func_78792_a(this.wind7);

    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelWhirlwind<>(), 64, 128);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // Returning only the root is enough, since drawing a part also draws its children.
        return ImmutableList.of(this.wind1);
    }



    /**
     * Leaves every part as it is; all of the motion comes from func_212843_a_.
     */
    @Override
    public void func_225597_a_(EntityWhirlwind entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {


        float limbSwingChanged = limbSwing * 1.5F;
        float limbSwingAmountChanged = limbSwingAmount * 0.3F;
    }

    /**
     * Let k be ticks times 0.75 times 0.4, which is 0.3 radians per tick. Own angles alternate in
     * sign and double every two layers. Summed up the chain, this turns wind1, wind3, wind5, wind7
     * and wind8 by +k, and wind2, wind4 and wind6 by -k, -3k and -7k, each plus the accumulated
     * fixed twists. At 10 ticks k is 3.0, so wind1 is at 3.0 + 0.5462881 and wind2's own angle is
     * -6.0 + 0.5462881.
     */
    @Override
    public void func_212843_a_(EntityWhirlwind entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        float ageInTicks = entityIn.field_70173_aa + partialTick;
        float limbSwingChanged = ageInTicks * 0.75F;
        float limbSwingAmountChanged = 0.4F;
        this.wind1.field_78796_g = limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
        this.wind2.field_78796_g = -2.0F * limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
        this.wind3.field_78796_g = 2.0F * limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
        this.wind4.field_78796_g = -4.0F * limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
        this.wind5.field_78796_g = 4.0F * limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
        this.wind6.field_78796_g = -8.0F * limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
        this.wind7.field_78796_g = 8.0F * limbSwingChanged * limbSwingAmountChanged + 0.5462881F;
    }
}
