/*
 * Draws rogues as bipeds with the rogue model, a single fixed texture and a 0.5 shadow. The biped
 * base supplies the standard humanoid rendering, and the rotation override changes nothing.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.model.ModelRogue;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderRogue extends RenderBiped<EntityRogue> {

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/rogue.png");
	
	public RenderRogue(RenderManager manager) {
		// The rogue model is passed where the biped base expects a biped model, so it must be a
		// biped model type.
		super(manager, new ModelRogue(), 0.5F);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityRogue entity) {
		
		// The texture does not depend on the entity's state.
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(EntityRogue entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
	
}
