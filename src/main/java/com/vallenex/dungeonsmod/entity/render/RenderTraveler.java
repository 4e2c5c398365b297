/*
 * Draws travelers as bipeds with the traveler model and a fixed texture. A held-item layer shows
 * whatever the traveler holds. The rotation hook only delegates to the base class.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.model.ModelTraveler;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;

public class RenderTraveler extends RenderBiped<TravelerEntity> {

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/traveler.png");
	
	public RenderTraveler(RenderManager manager) {
		super(manager, new ModelTraveler(), 0.5F);
		// Without this layer, items in the traveler's hands would not be drawn.
		this.func_177094_a(new LayerHeldItem(this));
	}
	
	@Override
	public ResourceLocation func_110775_a(TravelerEntity entity) {
		
		// Each traveler gets this same texture.
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(TravelerEntity entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
	
}
