package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityRogue;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A plain biped.
 */
@OnlyIn(Dist.CLIENT)
public class ModelRogue<T> extends BipedModel<EntityRogue> {

    public ModelRogue() {
        // With scale 0 the biped keeps its plain size. A larger modelSize inflates every box.
        this(0.0F);
    }

    public ModelRogue(float modelSize) {
        // The 64 by 64 passed here has to stay equal to the size that createBodyLayer passes.
        super(modelSize, 0.0F, 64, 64);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer(float modelSize) {
        return LayerDefinition.m_171565_(new ModelRogue<>(modelSize), 64, 64);
    }
}
