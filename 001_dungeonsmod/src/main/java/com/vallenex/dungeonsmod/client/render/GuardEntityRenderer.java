/*
 * Draws the guard through class_909 instead of class_927, so its texture comes from method_3982.
 * The constructor builds the model with 0.0F and adds a class_970 layer made from two class_572
 * models. The class is client side only.
 */
package com.vallenex.dungeonsmod.client.render;

import com.vallenex.dungeonsmod.client.model.GuardEntityModel;
import com.vallenex.dungeonsmod.entity.dungeon4.GuardEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

@Environment(EnvType.CLIENT)
public class GuardEntityRenderer extends class_909<GuardEntity, GuardEntityModel<GuardEntity>> {

	public static final class_2960 TEXTURES = new class_2960("dungeonsmod:textures/entity/guard.png");

	public GuardEntityRenderer(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new GuardEntityModel<>(0.0F), 0.5F);

		// The two class_572 models take 0.5F and 1.0F, the same pair that RogueEntityRenderer
		// passes.
		this.method_4046(new class_970<>(this, new class_572<>(0.5F), new class_572<>(1.0F)));
	}

	@Override
	public class_2960 method_3982(GuardEntity guardEntity) {
		return TEXTURES;
	}
}
