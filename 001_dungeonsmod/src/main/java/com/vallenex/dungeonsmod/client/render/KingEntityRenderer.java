/*
 * Draws the king boss at a factor of 2.5 through class_909, so its texture comes from method_3982.
 * Each frame, method_4042 reads isResting() to decide whether to set a flag on the model and add
 * an offset. The class is client side only.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.KingEntityModel;
import com.vallenex.dungeonsmod.entity.boss.KingEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class KingEntityRenderer extends class_909<KingEntity, class_572<KingEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/king.png");

	public KingEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new KingEntityModel(0.0F), 0.5F);
	}

	@Override
	protected void method_4042(KingEntity entity, class_4587 matrices, float amount) {
		// Here the factor is applied before super, unlike CrawlerEntityRenderer, which applies its
		// factor after the super call.
		matrices.method_22905(2.5F, 2.5F, 2.5F);
		if (entity.isResting()) {
			// Resting uses the sitting pose
			this.field_4737.field_3449 = true;
			// This offset is issued after the 2.5 call on the same matrices, and only while
			// isResting() is true.
			matrices.method_22904(0.0D, 0.35D, 0.0D);
		}

		super.method_4042(entity, matrices, amount);
	}

	@Override
	public class_2960 method_3982(KingEntity kingEntity) {
		return TEXTURES;
	}
}
