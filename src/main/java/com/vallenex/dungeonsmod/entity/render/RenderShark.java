/*
 * Draws sharks with the shark model, a fixed texture and a 0.5 shadow. The rotation hook passes
 * straight through to the base living-entity rotation.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityShark;
import com.vallenex.dungeonsmod.entity.model.ModelShark;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderShark extends RenderLiving<EntityShark>  {

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/shark.png");
	
	public RenderShark(RenderManager rendermanagerIn) {
		// One shark model instance is built per renderer and reused for each shark drawn.
		super(rendermanagerIn, new ModelShark(), 0.5F);
	}
	
	@Override
	public ResourceLocation func_110775_a(EntityShark entity) {
		
		// The same texture is returned regardless of the shark's state.
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(EntityShark entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
	
}
