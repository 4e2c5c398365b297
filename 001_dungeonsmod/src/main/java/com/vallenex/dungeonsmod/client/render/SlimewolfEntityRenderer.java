/*
 * Draws the slimewolf with its model, one fixed texture and a LayerSlimewolf added once in the
 * constructor. No transform method is overridden, so positioning is left entirely to the
 * superclass. The class is client side only.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.layers.LayerSlimewolf;
import com.vallenex.dungeonsmod.client.model.SlimewolfEntityModel;
import com.vallenex.dungeonsmod.entity.dungeon5.SlimewolfEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SlimewolfEntityRenderer extends class_927<SlimewolfEntity, SlimewolfEntityModel<SlimewolfEntity>> {

	/**
	 * This texture is returned for every slimewolf, so all instances share one image whatever
	 * their state.
	 */
	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/slimewolf.png");

	public SlimewolfEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new SlimewolfEntityModel<>(), 0.5F);
		this.method_4046(new LayerSlimewolf(this));
	}

	@Override
	public class_2960 method_3931(SlimewolfEntity slimewolfEntity) {
		return TEXTURES;
	}

}
