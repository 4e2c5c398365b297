/*
 * Draws the crawler boss with its own model and one fixed texture. It applies a uniform factor of
 * 2 on top of the transform set up by the superclass's method_4042. The @Environment annotation
 * limits it to the client side.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.CrawlerEntityModel;
import com.vallenex.dungeonsmod.entity.boss.CrawlerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class CrawlerEntityRenderer extends class_927<CrawlerEntity, CrawlerEntityModel<CrawlerEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/crawler/crawler.png");

	public CrawlerEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new CrawlerEntityModel<>(), 0.5F);
	}

	@Override
	protected void method_4042(CrawlerEntity entity, class_4587 matrices, float amount) {

		super.method_4042(entity, matrices, amount);

		// This call comes after super, so the factor of 2 stacks on whatever the super call placed
		// on matrices instead of replacing it.
		matrices.method_22905(2.0F, 2.0F, 2.0F);

	}

	@Override
	public class_2960 method_3931(CrawlerEntity crawlerEntity) {
		return TEXTURES;
	}
}
