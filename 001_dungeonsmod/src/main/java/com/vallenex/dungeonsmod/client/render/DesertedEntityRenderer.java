/*
 * Draws the deserted boss. The constructor builds its model with a 0.0F argument and attaches
 * LayerDeserted. method_3931 returns the same texture for every entity. method_4072 hands every
 * argument to the superclass unchanged. The @Environment annotation limits the class to the client
 * side.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.layers.LayerDeserted;
import com.vallenex.dungeonsmod.client.model.DesertedEntityModel;
import com.vallenex.dungeonsmod.entity.boss.DesertedEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class DesertedEntityRenderer extends class_927<DesertedEntity, DesertedEntityModel<DesertedEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/deserted/deserted.png");

	public DesertedEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new DesertedEntityModel<>(0.0F), 0.5F);
		this.method_4046(new LayerDeserted(this));
	}

	@Override
	public void method_4072(DesertedEntity entity, float yaw, float tickDelta, class_4587 matrixStack,
			class_4597 vertexConsumerProvider, int light) {
		// This is a pure pass-through. Any per-frame change for this entity would have to go
		// before or after this call.
		super.method_4072(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
	}

	@Override
	public class_2960 method_3931(DesertedEntity desertedEntity) {
		return TEXTURES;
	}
}
