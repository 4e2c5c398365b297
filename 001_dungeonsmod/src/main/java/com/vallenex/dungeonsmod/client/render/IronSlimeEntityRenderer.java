/*
 * Draws the iron slime boss, with getPhase() driving two per-frame values. method_4072 sets
 * field_4673 from the phase before delegating. method_4042 adds phase-dependent offsets to
 * matrices before the superclass transform runs. The constructor builds the model with 16 and
 * attaches LayerIronSlime.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.layers.LayerIronSlime;
import com.vallenex.dungeonsmod.client.model.IronSlimeEntityModel;
import com.vallenex.dungeonsmod.entity.boss.IronSlimeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class IronSlimeEntityRenderer extends class_927<IronSlimeEntity, IronSlimeEntityModel<IronSlimeEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/ironslime.png");

	public IronSlimeEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new IronSlimeEntityModel<>(16), 0.5F);
		this.method_4046(new LayerIronSlime(this));
	}

	@Override
	public void method_4072(IronSlimeEntity entity, float yaw, float tickDelta, class_4587 matrixStack,
			class_4597 vertexConsumerProvider, int light) {
		// Shadow grows with the phase
		this.field_4673 = 0.25F * entity.getPhase() * 3.0F;
		// field_4673 is set before super, so this frame's draw already uses it. Worked values:
		// phase 2 gives 0.25 * 2 * 3 = 1.5, and phase 0 gives 0.
		super.method_4072(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
	}

	@Override
	protected void method_4042(IronSlimeEntity entity, class_4587 matrices, float amount) {

		// Lower phases shift the model further
		if (entity.getPhase() <= 5 && entity.getPhase() <= 4) {
			matrices.method_22904(0.0D, 0.25D, 0.0D);
			if (entity.getPhase() <= 3) {

				matrices.method_22904(0.0D, 0.25D, 0.0D);
				if (entity.getPhase() <= 2) {

					matrices.method_22904(0.0D, 0.25D, 0.0D);
					if (entity.getPhase() <= 1) {

						matrices.method_22904(0.0D, 0.38F, 0.0D);

					}

				}

			}
		}

		// Super is called last, so the superclass transform is applied after these offsets.
		super.method_4042(entity, matrices, amount);
	}

	@Override
	public class_2960 method_3931(IronSlimeEntity ironSlimeEntity) {
		return TEXTURES;
	}
}
