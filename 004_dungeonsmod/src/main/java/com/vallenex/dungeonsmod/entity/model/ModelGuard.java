package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A biped with a crested helmet hung from its head; its worn armour is drawn by RenderGuard's
 * armour layer.
 */
@OnlyIn(Dist.CLIENT)
public class ModelGuard extends BipedModel<EntityGuard> {
    public ModelRenderer crest;

    public ModelGuard(float modelSize) {
        super(modelSize, 0.0F, 64, 64);
        this.crest = new ModelRenderer(this, 32, 48);
        this.crest.func_228301_a_(-0.5F, -11.0F, -4.0F, 1.0F, 3.0F, 8.0F, modelSize);
        this.field_78116_c.func_78792_a(this.crest);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer(float modelSize) {
        return LayerDefinition.m_171565_(new ModelGuard(modelSize), 64, 64);
    }
}
