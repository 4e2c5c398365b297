package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A plain biped.
 */
@OnlyIn(Dist.CLIENT)
public class ModelScientist<T> extends BipedModel<EntityScientist> {

    public ModelScientist() {
        // Size 0 and y offset 0. The 64 by 64 has to match the size that createBodyLayer passes.
        super(0.0F, 0.0F, 64, 64);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelScientist<>(), 64, 64);
    }
}
