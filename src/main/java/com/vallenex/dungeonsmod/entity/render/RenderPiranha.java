/*
 * Draws the piranha with its own model and one texture, and extends the rotation hook so that out
 * of water the model is shifted and turned a quarter circle about the z axis. In water only the
 * base rotations apply. The nested factory builds a fresh renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.model.ModelPiranha;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderPiranha extends MobRenderer<EntityPiranha, ModelPiranha<EntityPiranha>>{

	public RenderPiranha(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelPiranha<EntityPiranha>(), 0.5F);
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/piranha.png");

	public ResourceLocation func_110775_a(EntityPiranha entity) {
		return TEXTURES;
	}
	
    protected void func_225621_a_(EntityPiranha entityIn, MatrixStack matrix, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityIn, matrix, ageInTicks, rotationYaw, partialTicks);

        // This runs after the base rotations, so the shift and turn are taken in the frame those
        // leave; the shift comes before the turn, so the turn does not rotate it.
        if (!entityIn.func_70090_H()) {
            matrix.func_227861_a_(0.25F, -0.2F, 0.0F);
            matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
        }
    }
	
	public static class RenderFactory implements IRenderFactory<EntityPiranha> {
		@Override
		public EntityRenderer<? super EntityPiranha> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntityPiranha>) new RenderPiranha(manager);
		}
	}
}
