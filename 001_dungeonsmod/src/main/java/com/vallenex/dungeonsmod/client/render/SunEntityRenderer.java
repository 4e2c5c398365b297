/*
 * Draws the sun boss with its model, LayerSun and one texture. It replaces the superclass's
 * method_4042 entirely with a factor of 25 and a 1.0 offset. The class is client side only.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.layers.LayerSun;
import com.vallenex.dungeonsmod.client.model.SunEntityModel;
import com.vallenex.dungeonsmod.entity.boss.SunEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SunEntityRenderer extends class_927<SunEntity, SunEntityModel<SunEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/sun/sun.png");

	public SunEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new SunEntityModel<>(0.0F), 0.5F);
		this.method_4046(new LayerSun(this));
	}

	@Override
	protected void method_4042(SunEntity entity, class_4587 matrices, float amount) {
		// super.method_4042 is not called here, so these two calls are the only ones that act on
		// matrices in this step. The offset follows the factor of 25 on the same stack.
		matrices.method_22905(25.0F, 25.0F, 25.0F);
		matrices.method_22904(0.0D, 1.0D, 0.0D);
	}

	@Override
	public class_2960 method_3931(SunEntity sunEntity) {
		return TEXTURES;
	}
}
