/*
 * Draws the kraken boss with one model and a fixed texture that ExtraPartEntityRenderer shares.
 * method_4042 runs the superclass transform first, then adds a factor of 2 and a 1.325 offset on
 * the second axis. The class is client side only.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.KrakenEntityModel;
import com.vallenex.dungeonsmod.entity.boss.KrakenEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class KrakenEntityRenderer extends class_927<KrakenEntity, KrakenEntityModel<KrakenEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/kraken.png");

	public KrakenEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new KrakenEntityModel<>(), 0.5F);
	}

	@Override
	protected void method_4042(KrakenEntity entity, class_4587 matrices, float amount) {

		super.method_4042(entity, matrices, amount);

		matrices.method_22905(2.0f, 2.0f, 2.0f);
		// This offset is issued after the factor of 2 on the same matrices. The 1.325f float is
		// widened to double.
		matrices.method_22904(0.0d, 1.325f, 0.0d);

	}

	@Override
	public class_2960 method_3931(KrakenEntity krakenEntity) {
		return TEXTURES;
	}
}
