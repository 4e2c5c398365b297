/*
 * Draws scientists as bipeds with their own model and texture, and adds an armour layer so that
 * equipped armour shows over the body. The rotation hook only delegates to the base class.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.model.ModelScientist;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;

public class RenderScientist extends RenderBiped<EntityScientist> {

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/scientist.png");
	
	public RenderScientist(RenderManager rendermanagerIn) {
		super(rendermanagerIn, new ModelScientist(), 0.5F);
        // The layer is added after the base constructor has run, so it sits after any layers the
        // biped base registers and is drawn after the main model each frame.
        this.func_177094_a(new LayerBipedArmor(this));
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityScientist entity) {
		
		return TEXTURES;
	}
	
	@Override
	protected void func_77043_a(EntityScientist entityLiving, float limbSwingAmount, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, limbSwingAmount, rotationYaw, partialTicks);
	}
	
}
