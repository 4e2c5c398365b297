/*
 * Draws the rogue through class_909, so its texture comes from method_3982. The model is built
 * with no arguments, and the constructor adds a class_970 layer. The @Environment annotation
 * limits it to the client side.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.RogueEntityModel;
import com.vallenex.dungeonsmod.entity.RogueEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

@Environment(EnvType.CLIENT)
public class RogueEntityRenderer extends class_909<RogueEntity, RogueEntityModel<RogueEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/rogue/rogue.png");

	public RogueEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new RogueEntityModel<>(), 0.5F);

		// The layer is built from two class_572 models with 0.5F and 1.0F, the same pair that
		// GuardEntityRenderer passes.
		this.method_4046(new class_970<>(this, new class_572<>(0.5F), new class_572<>(1.0F)));
	}

	@Override
	public class_2960 method_3982(RogueEntity rogueEntity) {
		return TEXTURES;
	}
}
