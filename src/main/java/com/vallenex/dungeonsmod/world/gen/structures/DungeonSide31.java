/*
 * Jigsaw structure feature whose start-point lambda anchors assembly at each chunk's corner at a
 * fixed height. The lambda passes the context to JigsawPlacement.m_197210_ with
 * PoolElementStructurePiece as the piece factory. The IDungeon getters return a fixed book key,
 * fixed dimension settings and the configuration read from cfg.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.interfaces.IDungeon;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.NoiseAffectingStructureFeature;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;

public class DungeonSide31 extends NoiseAffectingStructureFeature<JigsawConfiguration> implements IDungeon {

	DungeonsModConfig.Server.StructureConfiguration cfg;

	public DungeonSide31(Codec<JigsawConfiguration> codec, ResourceLocation loc, DungeonsModConfig.Server.StructureConfiguration cfg) {
		super(codec, context -> {
			int x = context.f_197355_().f_45578_ * 16;
			int z = context.f_197355_().f_45579_ * 16;

			// The height is fixed at 6, so chunk (1, 2) starts at block (16, 6, 32).
			BlockPos pos = new BlockPos(x, 6, z);
			boolean randomYPos = false;
			boolean calculateMaxYFromPiecePositions = false;
			// Both flags go in as false, and the result of m_197210_ is returned unchanged as the
			// lambda's result.
			return JigsawPlacement.m_197210_(context, PoolElementStructurePiece::new, pos, randomYPos, calculateMaxYFromPiecePositions);
		});
		this.cfg = cfg;
		this.setRegistryName(loc);
	}

	@Override
	public ItemStack getWrittenBook() {
		// Always uses book key "8"; unlike DungeonBase, there is no null fallback.
		return WrittenBooks.getTranslatableBook("8");
	}

	@Override
	public ResourceKey<NoiseGeneratorSettings> getDimensionSettings() {
		return NoiseGeneratorSettings.f_64432_;
	}

	@Override
	public StructureFeatureConfiguration getConfig() {
		// Reads the config on every call, as DungeonBase does.
		return cfg.get();
	}

	public GenerationStep.Decoration m_67095_() {
		// Places this feature in the underground step, whereas DungeonBase uses the surface step.
		return GenerationStep.Decoration.UNDERGROUND_STRUCTURES;
	}
}
