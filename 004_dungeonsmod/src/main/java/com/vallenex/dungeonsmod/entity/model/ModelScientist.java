package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A biped in a long coat: the coat hangs from the body down over the thighs.
 */
@OnlyIn(Dist.CLIENT)
public class ModelScientist<T> extends BipedModel<EntityScientist> {
    public ModelRenderer coat;

    public ModelScientist() {
        super(0.0F, 0.0F, 64, 64);
        this.coat = new ModelRenderer(this, 16, 32);
        this.coat.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 18.0F, 4.0F, 0.25F);
        this.field_78115_e.func_78792_a(this.coat);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelScientist<>(), 64, 64);
    }
}
