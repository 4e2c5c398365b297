/*
 * Draws a scrolling energy texture over the crawler using a second crawler model baked from the
 * OUTER_CRAWLER layer. The swirl base class asks the three overrides below for the scroll offset,
 * the texture and the model, and draws this pass only while the mob reports itself powered.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.model.ModelCrawler;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class LayerCrawler extends EnergySwirlLayer<EntityCrawler, ModelCrawler<EntityCrawler>> {
	private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/crawler/powered.png");

	private final ModelCrawler<EntityCrawler> model_exterior;



	public LayerCrawler(RenderLayerParent<EntityCrawler, ModelCrawler<EntityCrawler>> featureRendererContext, EntityModelSet model) {
		super(featureRendererContext);
		this.model_exterior = new ModelCrawler<EntityCrawler>(model.m_171103_(RenderRegistries.OUTER_CRAWLER));

	}

	/**
	 * The offset grows linearly with time, so after 200 ticks the texture has shifted by 1.0.
	 */
	protected float m_7631_(float ticks) {
		return ticks * 0.005F;
	}

	protected ResourceLocation m_7029_() {
		return idExt;
	}

	protected  EntityModel<EntityCrawler> m_7193_() {
		return model_exterior;
	}


}
