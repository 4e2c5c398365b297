/*
 * Draws the extra-part entity with a living renderer rather than a mob renderer, using one model,
 * a fixed texture and an extra layer. The pre-render hook enlarges only parts of type VOIDHAND,
 * and the name check is overridden so that no name is drawn. A nested factory builds the renderer
 * for Forge.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.layers.LayerExtraPart;
import com.vallenex.dungeonsmod.entity.model.ModelExtraPart;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderExtraPart extends LivingRenderer<EntityExtraPart, ModelExtraPart<EntityExtraPart>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/kraken.png");

    public RenderExtraPart(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelExtraPart<EntityExtraPart>(), 0.5F);
        func_177094_a(new LayerExtraPart(this));
    }

    @Override
    protected void func_225620_a_(EntityExtraPart entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);

        // Only the VOIDHAND type is scaled threefold. Every other type keeps the model's normal
        // size, including any type added to the enum later unless it is handled here.
        if(entitylivingbaseIn.getPartType() == EntityExtraPart.ExtraPartType.VOIDHAND){
            matrixStackIn.func_227862_a_(3.0F, 3.0F, 3.0F);
        }
    }

    @Override
    protected boolean func_177070_b(EntityExtraPart entity) {
        // This returns false for every entity, so no name label appears above any part, even one
        // that has a custom name.
        return false;
    }

    @Override
    public ResourceLocation func_110775_a(EntityExtraPart entity) {
        return TEXTURES;
    }

    @Override
    protected void func_225621_a_(EntityExtraPart entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // This only delegates to super, so parts rotate exactly as they would under a plain living
        // renderer.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }

    public static class RenderFactory implements IRenderFactory<EntityExtraPart> {

        @Override
        public EntityRenderer<EntityExtraPart> createRenderFor(EntityRendererManager manager) {
            return new RenderExtraPart(manager);
        }
    }
}
