/*
 * Draws tiny iron slimes with the iron slime model and the iron slime texture, with a 0.25 shadow.
 * The draw entry point only delegates, and the pre-render hook is left empty, so the model is
 * drawn at the size it was built with.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon2.EntityTinyIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTinyIronSlime extends RenderLiving<EntityTinyIronSlime>
{
    private static final ResourceLocation SLIME_TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ironslime.png");

    public RenderTinyIronSlime(RenderManager rendermanagerIn)
    {
        // The 0.25 shadow is half the size used by the other renderers here, which fits the small
        // entity.
        super(rendermanagerIn, new ModelIronSlime(16), 0.25F);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    @Override
    public void func_76986_a(EntityTinyIronSlime entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The call passes through unchanged, so the drawing is exactly the base living-entity
        // path.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    // no pre-render scaling
    @Override
    protected void func_77041_b(EntityTinyIronSlime entitylivingbaseIn, float partialTickTime)
    {

    }

    @Override
    public ResourceLocation func_110775_a(EntityTinyIronSlime entity)
    {
        // This reuses the regular iron slime texture, so the tiny variant differs only in model
        // setup and shadow.
        return SLIME_TEXTURES;
    }
}
