/*
 * Draws the deadhound mob with its model, one fixed texture and an extra layer, turned half a
 * circle and enlarged 2.5 times. Both transforms are applied in the rotation hook after the
 * standard mob rotations, so they act in the frame the body yaw has already turned, and they also
 * apply to the added layer. A nested factory builds the renderer for Forge.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.layers.LayerDeadhound;
import com.vallenex.dungeonsmod.entity.model.ModelDeadhound;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderDeadhound extends MobRenderer<EntityDeadhound, ModelDeadhound<EntityDeadhound>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/deadhound.png");

    public RenderDeadhound(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelDeadhound<>(), 0.5F);
        this.func_177094_a(new LayerDeadhound(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityDeadhound entity) {
        return TEXTURES;
    }

    @Override
    protected void func_225621_a_(EntityDeadhound entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // Turning 180 degrees about the vertical axis makes the model face the opposite way from
        // the standard rotation super just applied.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-180.0F));
        // A uniform 2.5 scale makes a model one block long draw 2.5 blocks long, and the added
        // layer is enlarged the same way.
        matrixStackIn.func_227862_a_(2.5f, 2.5f, 2.5f);
    }


    public static class RenderFactory implements IRenderFactory<EntityDeadhound> {

        @Override
        public EntityRenderer<EntityDeadhound> createRenderFor(EntityRendererManager manager) {
            return new RenderDeadhound(manager);
        }
    }
}
