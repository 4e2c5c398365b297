/*
 * Draws the scientist through the game's humanoid renderer with its own model and one fixed
 * texture, adding no layers of its own beyond those the base renderer sets up. The nested factory
 * builds a fresh renderer per manager.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.model.ModelScientist;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderScientist extends BipedRenderer<EntityScientist, ModelScientist<EntityScientist>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/scientist.png");
	public RenderScientist(EntityRendererManager rendermanagerIn) {
		// No armor layer is added here, unlike in the rogue renderer.
		super(rendermanagerIn, new ModelScientist<>(), 0.5f);
	}

	@Override
	public ResourceLocation func_110775_a(EntityScientist entity) {
		return TEXTURES;
	}
	public static class RenderFactory implements IRenderFactory<EntityScientist> {
	    @Override
	    public EntityRenderer<? super EntityScientist> createRenderFor(EntityRendererManager manager) {
	    	return (EntityRenderer<? super EntityScientist>) new RenderScientist(manager);
	    }
	}
}
