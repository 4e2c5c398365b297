/*
 * Draws slimonds with the vanilla slime model and a mod texture. An extra slimond layer is drawn
 * over the main model.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.layers.LayerSlimond;

import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSlimond extends RenderLiving<EntitySlimond>
{
    private static final ResourceLocation SLIME_TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/slimond.png");

    public RenderSlimond(RenderManager rendermanagerIn)
    {
        // The vanilla slime model is reused, so the slimond's look differs from a slime only
        // through its texture and the added layer.
        super(rendermanagerIn, new ModelSlime(16), 0.5F);
        // Without this layer, only the base slime model would be drawn.
        this.func_177094_a(new LayerSlimond(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySlimond entity)
    {
        return SLIME_TEXTURES;
    }
}
