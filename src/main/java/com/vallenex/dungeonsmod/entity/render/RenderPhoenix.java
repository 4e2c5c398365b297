/*
 * Draws the phoenix boss with its own model, a fixed texture and a 0.5 shadow. The pre-render and
 * rotation hooks are overridden only to call the base versions, so drawing is the standard
 * living-entity path.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityPhoenix;
import com.vallenex.dungeonsmod.entity.model.ModelPhoenix;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPhoenix extends RenderLiving<EntityPhoenix>  {

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/phoenix.png");
	
	public RenderPhoenix(RenderManager rendermanagerIn) {
		// The model is built once here and reused for each phoenix this renderer draws.
		super(rendermanagerIn, new ModelPhoenix(), 0.5F);
	}
	
	@Override
	protected void func_77041_b(EntityPhoenix entitylivingbaseIn, float partialTickTime)
    {
		// Scaling or other transforms applied before the model is drawn would go here; for now
		// this only calls the base method.
		super.func_77041_b(entitylivingbaseIn, partialTickTime);
    }
	
	@Override
	public ResourceLocation func_110775_a(EntityPhoenix entity) {
		
		// The texture is public here, unlike the protected override in several sibling renderers.
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(EntityPhoenix entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
	
}
