/*
 * Draws the crow mob with its model and one fixed texture, adding no layers and changing no
 * transforms, and exposes a nested factory that Forge calls to build the renderer.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityCrow;
import com.vallenex.dungeonsmod.entity.model.ModelCrow;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderCrow extends MobRenderer<EntityCrow, ModelCrow<EntityCrow>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/crow.png");

    public RenderCrow(EntityRendererManager rendermanagerIn) {
        // No layer is added here, so only the base model is drawn. The 0.5 is the shadow radius
        // handed to the mob renderer.
        super(rendermanagerIn, new ModelCrow<EntityCrow>(), 0.5F);

    }

    @Override
    public ResourceLocation func_110775_a(EntityCrow entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityCrow> {

        @Override
        public EntityRenderer<EntityCrow> createRenderFor(EntityRendererManager manager) {
            return new RenderCrow(manager);
        }
    }

}
