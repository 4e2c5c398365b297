/*
 * Registers two jigsaw pools with JigsawPatternRegistry.func_244094_a when the class is
 * initialised. BASE_POOL holds the single piece "tutorial:black_square" with TERRAIN_MATCHING. The
 * static block registers "tutorial:color_pool" with four square pieces of equal weight 1, each
 * with a 1-in-4 share, using RIGID. Both pools name "empty" as their fallback.
 */
package com.vallenex.dungeonsmod.structure;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPatternRegistry;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;

public class ExamplePiece {
	/**
	 * Java runs static initialisers in textual order, so this pool is registered before the color
	 * pool in the static block below.
	 */
	public static final JigsawPattern BASE_POOL = JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("tutorial:base_pool"), new ResourceLocation("empty"),
			ImmutableList.of(Pair.of(SingleJigsawPiece.func_242849_a("tutorial:black_square"), 1)), JigsawPattern.PlacementBehaviour.TERRAIN_MATCHING));

	/**
	 * Empty body; calling it forces class initialisation, which performs both registrations once,
	 * and later calls do nothing.
	 */
	public static void init() {
	}

	static {
		// Registers the color pool when the class is loaded
		JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("tutorial:color_pool"), new ResourceLocation("empty"),
				ImmutableList.of(Pair.of(SingleJigsawPiece.func_242849_a("tutorial:lime_square"), 1),
						Pair.of(SingleJigsawPiece.func_242849_a("tutorial:magenta_square"), 1), Pair.of(SingleJigsawPiece.func_242849_a("tutorial:orange_square"), 1),
						Pair.of(SingleJigsawPiece.func_242849_a("tutorial:light_blue_square"), 1)),
				JigsawPattern.PlacementBehaviour.RIGID));
	}

}
