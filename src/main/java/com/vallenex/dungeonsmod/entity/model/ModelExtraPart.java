package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The part's model: its art is missing, so it is one plain body standing on the part's feet.
 */
@OnlyIn(Dist.CLIENT)
public class ModelExtraPart<T> extends SegmentedModel<EntityExtraPart> {
    public ModelRenderer body;

    public ModelExtraPart() {
        // This 64×64 size must match createBodyLayer.
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.body = new ModelRenderer(this, 0, 0);
        // With the pivot at y 24 and the box from -24 to 0, the 6×24×6 body runs from y 0 to 24.
        this.body.func_78793_a(0.0F, 24.0F, 0.0F);
        this.body.func_228301_a_(-3.0F, -24.0F, -3.0F, 6.0F, 24.0F, 6.0F, 0.0F);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelExtraPart<>(), 64, 64);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.body);
    }

    /**
     * This is left empty, so the body keeps its constructor pose on every frame.
     */
    @Override
    public void func_225597_a_(EntityExtraPart entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
