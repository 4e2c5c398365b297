/*
 * Wraps the sprite renderer. Each draw pushes the matrix stack, turns it about z by the angle
 * EntitySunPlanet gives for this partial tick, lets the parent draw the item three times its size,
 * and pops.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Draws a sun planet as its item, three times the size, spinning with the planet's rotation
 * animation.
 */
public class RenderSunPlanet extends SpriteRenderer<EntitySunPlanet> {
    public RenderSunPlanet(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, Minecraft.func_71410_x().func_175599_af(), 3.0F, true);
    }

    @Override
    public void func_225623_a_(EntitySunPlanet entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The push and the pop must pair up: without the pop, the turn would carry into everything
        // drawn after this planet.
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(entityIn.getRotationAnimation(partialTicks)));
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        matrixStackIn.func_227865_b_();
    }

    /**
     * Hands a new RenderSunPlanet to whatever registers it with a render manager.
     */
    public static class RenderFactory implements IRenderFactory<EntitySunPlanet> {
        @Override
        public EntityRenderer<EntitySunPlanet> createRenderFor(EntityRendererManager manager) {
            return new RenderSunPlanet(manager);
        }
    }
}
