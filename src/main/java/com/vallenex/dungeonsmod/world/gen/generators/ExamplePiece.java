/*
 * Registers two jigsaw pools when the class is initialized: a rigid base pool with two pieces and
 * a terrain-matching colour pool with four, each with weight 1 and "empty" as the fallback pool.
 * The field initializer runs before the static block, so the base pool is registered first.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPatternRegistry;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;

public class ExamplePiece {
	/**
	 * The empty body only forces class initialization, which runs both registrations, so it must
	 * be called before either pool is looked up.
	 */
	public static void init() {
	}

	/**
	 * With two pieces of weight 1 each, each square is chosen with a chance of 1/2.
	 */
	public static final JigsawPattern BASE_POOL = JigsawPatternRegistry.func_244094_a(new JigsawPattern(
	        new ResourceLocation("tutorial:base_pool"),
	        new ResourceLocation("empty"),
	        ImmutableList.of(
	                Pair.of(SingleJigsawPiece.func_242849_a("tutorial:black_square"), 1),
	                Pair.of(SingleJigsawPiece.func_242849_a("tutorial:white_square"), 1)),
	        JigsawPattern.PlacementBehaviour.RIGID));
	
	static {
		// The result is discarded, so this pool can only be reached through its registered name;
		// each of the four pieces has a 1/4 chance.
		JigsawPatternRegistry.func_244094_a(new JigsawPattern(
		        new ResourceLocation("tutorial:color_pool"),
		        new ResourceLocation("empty"),
		        ImmutableList.of(
		                Pair.of(SingleJigsawPiece.func_242849_a("tutorial:lime_square"), 1),
		                Pair.of(SingleJigsawPiece.func_242849_a("tutorial:magenta_square"), 1),
		                Pair.of(SingleJigsawPiece.func_242849_a("tutorial:orange_square"), 1),
		                Pair.of(SingleJigsawPiece.func_242849_a("tutorial:light_blue_square"), 1)),
		        JigsawPattern.PlacementBehaviour.TERRAIN_MATCHING));
	}
}
