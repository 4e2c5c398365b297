/*
 * Draws the slimewolf with its own model, one fixed texture and an extra layer attached in the
 * constructor, leaving the base pre-render and rotation hooks untouched. The nested factory builds
 * a fresh renderer from the manager it receives.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.layers.LayerSlimewolf;
import com.vallenex.dungeonsmod.entity.model.ModelSlimewolf;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSlimewolf extends MobRenderer<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>>{

	public RenderSlimewolf(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelSlimewolf(), 0.5F);
		// Added once per renderer, the layer draws over the model for every slimewolf on each
		// frame.
		this.func_177094_a(new LayerSlimewolf(this));
	}

	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/slimewolf.png");

	public ResourceLocation func_110775_a(EntitySlimewolf entity) {
		return TEXTURES;
	}
	
	public static class RenderFactory implements IRenderFactory<EntitySlimewolf> {
		@Override
		public EntityRenderer<? super EntitySlimewolf> createRenderFor(EntityRendererManager manager) {
			return (EntityRenderer<? super EntitySlimewolf>) new RenderSlimewolf(manager);
		}
	}

}
