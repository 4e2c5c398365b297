/*
 * Draws the extra part entity with its own model but reuses the kraken texture path held by
 * KrakenEntityRenderer. Its method_4058 override only delegates to the superclass. The
 * @Environment annotation limits it to the client side.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.ExtraPartEntityModel;
import com.vallenex.dungeonsmod.entity.ExtraPartEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class ExtraPartEntityRenderer
		extends class_927<ExtraPartEntity, ExtraPartEntityModel<ExtraPartEntity>> {

	/**
	 * This is the same resource path as KrakenEntityRenderer.TEXTURES, so both renderers read one
	 * image and an edit to it changes both entities.
	 */
	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/kraken.png");

	public ExtraPartEntityRenderer(class_898 entityRenderDispatcher) {

		super(entityRenderDispatcher, new ExtraPartEntityModel<>(), 0.5F);
	}

	@Override
	protected void method_4058(ExtraPartEntity entityLiving, class_4587 matrixStack, float ageInTicks, float bodyYaw, float tickDelta) {
		super.method_4058(entityLiving, matrixStack, ageInTicks, bodyYaw, tickDelta);
	}

	@Override
	public class_2960 method_3931(ExtraPartEntity extraPartEntity) {
		return TEXTURES;
	}
}
