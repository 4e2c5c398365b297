package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityNinja;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws EntityNinja with the stock ModelBiped and no extra layers, so the texture has to follow
 * the plain biped layout.
 */
public class RenderNinja extends RenderBiped<EntityNinja> {

	/**
	 * Texture shared by all ninjas, drawn on the plain biped model.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ninja.png");

	public RenderNinja(RenderManager manager) {
		// 0.5F is the shadow radius.
		super(manager, new ModelBiped(), 0.5F);
	}

	/**
	 * Every ninja gets the same texture; the entity's state is never read.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityNinja entity) {

		return TEXTURES;
	}

}
