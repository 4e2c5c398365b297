/*
 * Draws the anthermite using its own model, a sugar layer added once in the constructor, and one
 * fixed texture. The constructor passes the dispatcher, a new model and 0.5F to the superclass.
 * Each frame, method_4058 reads haveSugar() to decide whether to change the entity's head fields.
 * The @Environment annotation limits the class to the client side.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.layers.LayerSugarItem;
import com.vallenex.dungeonsmod.client.model.AnthermiteEntityModel;
import com.vallenex.dungeonsmod.entity.AnthermiteEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class AnthermiteEntityRenderer extends class_927<AnthermiteEntity, AnthermiteEntityModel<AnthermiteEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/anthermite/anthermite.png");

	public AnthermiteEntityRenderer(class_898 entityRenderDispatcher) {

		super(entityRenderDispatcher, new AnthermiteEntityModel<>(), 0.5F);
		// The layer is registered once per renderer instance, so it runs for every anthermite
		// drawn by this renderer.
		this.method_4046(new LayerSugarItem<AnthermiteEntity, AnthermiteEntityModel<AnthermiteEntity>>(this));
	}

	@Override
	protected void method_4058(AnthermiteEntity entityLiving, class_4587 matrixStack, float ageInTicks, float bodyYaw, float tickDelta) {
		super.method_4058(entityLiving, matrixStack, ageInTicks, bodyYaw, tickDelta);

		if (entityLiving.haveSugar()) {

			// While carrying sugar the head wobbles up and down
			float sinFrom = class_3532.method_15374(ageInTicks + tickDelta) * 20;

			// Worked range: the sine term spans -20 to 20, so field_5965 ends between -10 and 30.
			// Both fields are written on the entity itself, so the values stay until something
			// else overwrites them.
			entityLiving.field_6241 = 0.0F;
			entityLiving.field_5965 = sinFrom + 10.0F;

		}

	}

	@Override
	public class_2960 method_3931(AnthermiteEntity anthermiteEntity) {
		return TEXTURES;
	}
}
