/*
 * Draws the piranha with one model and texture. method_4058 runs the superclass transform, then
 * checks method_5799(). When that returns false, it adds an offset and a 90 degree rotation built
 * from field_20707. The class is client side only.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.PiranhaEntityModel;
import com.vallenex.dungeonsmod.entity.PiranhaEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class PiranhaEntityRenderer extends class_927<PiranhaEntity, PiranhaEntityModel<PiranhaEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/piranha.png");

	public PiranhaEntityRenderer(class_898 entityRenderDispatcher) {

		super(entityRenderDispatcher, new PiranhaEntityModel<>(), 0.5F);
	}

	@Override
	protected void method_4058(PiranhaEntity entity, class_4587 matrix, float animationProgress, float bodyYaw,
			float tickDelta) {
		super.method_4058(entity, matrix, animationProgress, bodyYaw, tickDelta);

		// Out of water the fish lies on its side
		if (!entity.method_5799()) {

			// Both calls follow super and run only in the false branch, so frames where
			// method_5799() is true keep the superclass transform unchanged. The offset is issued
			// before the rotation, and the 0.2F float is widened to double.
			matrix.method_22904(0.25D, 0.2F, 0.0D);
			matrix.method_22907(class_1160.field_20707.method_23214(90F));
		}
	}

	@Override
	public class_2960 method_3931(PiranhaEntity piranhaEntity) {
		return TEXTURES;
	}
}
