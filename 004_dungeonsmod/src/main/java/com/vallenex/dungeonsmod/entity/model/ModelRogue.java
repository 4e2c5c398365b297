package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityRogue;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A biped with a hood over its head; the hood hangs from the head, so it turns with it.
 */
@OnlyIn(Dist.CLIENT)
public class ModelRogue<T> extends BipedModel<EntityRogue> {
    public ModelRenderer hood;

    public ModelRogue() {
        this(0.0F);
    }

    public ModelRogue(float modelSize) {
        super(modelSize, 0.0F, 64, 64);
        this.hood = new ModelRenderer(this, 32, 48);
        this.hood.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize + 0.75F);
        this.field_78116_c.func_78792_a(this.hood);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer(float modelSize) {
        return LayerDefinition.m_171565_(new ModelRogue<>(modelSize), 64, 64);
    }
}
