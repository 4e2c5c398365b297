/*
 * Draws piranhas on the client with the piranha model, a fixed texture and a shadow of size 0.5.
 * Every piranha gets the same texture, and the rotation hook passes straight through to the
 * standard living-entity rotation.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.model.ModelPiranha;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPiranha extends RenderLiving<EntityPiranha>  {

	/**
	 * The "dungeonsmod:" prefix resolves the path inside this mod's own asset domain, not
	 * vanilla's.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/piranha.png");
	
	public RenderPiranha(RenderManager rendermanagerIn) {
		// One model instance belongs to this renderer and is reused for each piranha it draws.
		super(rendermanagerIn, new ModelPiranha(), 0.5F);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityPiranha entity) {
		
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(EntityPiranha entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
	
}
