/*
 * Adds a charged-style overlay to EntityCrawler through EnergyLayer. It draws the powered texture
 * on a slightly inflated copy of the crawler model, with the texture scrolling over time.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.model.ModelCrawler;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class LayerCrawler extends EnergyLayer<EntityCrawler, ModelCrawler<EntityCrawler>> {
	
	private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/crawler/powered.png");
	/**
	 * Inflated by 0.75 so the overlay sits just outside the body.
	 */
	private final ModelCrawler<EntityCrawler> model_exterior = new ModelCrawler<>(0.75F);

	public LayerCrawler(IEntityRenderer<EntityCrawler, ModelCrawler<EntityCrawler>> featureRendererContext) {
		super(featureRendererContext);
	}

	protected float func_225634_a_(float time) {
		// Scroll offset: at 200 ticks the texture has moved 1.0.
		return time * 0.005F;
	}

	protected ResourceLocation func_225633_a_() {
		return idExt;
	}

	protected EntityModel<EntityCrawler> func_225635_b_() {
		return this.model_exterior;
	}

}
