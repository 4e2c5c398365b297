package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A tentacle rising from the part's feet in three narrowing segments, each hung from the one below,
 * so the tip follows the sway of the base.
 */
@OnlyIn(Dist.CLIENT)
public class ModelExtraPart<T> extends SegmentedModel<EntityExtraPart> {
    public ModelRenderer segment1;
    public ModelRenderer segment2;
    public ModelRenderer segment3;

    public ModelExtraPart() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.segment1 = new ModelRenderer(this, 0, 0);
        this.segment1.func_78793_a(0.0F, 24.0F, 0.0F);
        this.segment1.func_228301_a_(-3.0F, -8.0F, -3.0F, 6.0F, 8.0F, 6.0F, 0.0F);
        this.segment2 = new ModelRenderer(this, 0, 14);
        this.segment2.func_78793_a(0.0F, -8.0F, 0.0F);
        this.segment2.func_228301_a_(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F);
        this.segment3 = new ModelRenderer(this, 0, 26);
        this.segment3.func_78793_a(0.0F, -8.0F, 0.0F);
        this.segment3.func_228301_a_(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F);
        this.segment2.func_78792_a(this.segment3);
        this.segment1.func_78792_a(this.segment2);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelExtraPart<>(), 64, 64);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.segment1);
    }

    @Override
    public void func_225597_a_(EntityExtraPart entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Each segment bends a little more than the one below, so the tentacle curls as it sways.
        float sway = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.2F;
        this.segment1.field_78795_f = sway;
        this.segment2.field_78795_f = sway * 1.5F;
        this.segment3.field_78795_f = sway * 2.0F;
    }
}
