/*
 * Defines one dungeon structure feature on top of DungeonBase. Piece placement is handed to
 * DungeonSide1Generator, and spacing settings and spawn chance come from the dungeonside1 entry of
 * the common config.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.DungeonSide1Generator;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class DungeonSide1 extends DungeonBase {

	public DungeonSide1(Codec<NoFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		// Returns the placeholder from getWrittenBookNull, because this dungeon's book is put in
		// its chest by the generator's marker handler.
		return WrittenBooks.getWrittenBookNull();
	}

	@Override
	public void addParts(TemplateManager templateManager, BlockPos blockPos, Rotation rotation,
			List<StructurePiece> structurePieces, Random random, NoFeatureConfig dungeonConfig) {
		DungeonSide1Generator.addParts(templateManager, blockPos, rotation, structurePieces, random, dungeonConfig);

	}

	@Override
	public StructureSeparationSettings getConfig() {
		// This and getChance read the config on every call instead of caching the value here.
		return DungeonsModConfig.COMMON.dungeonside1.get();
	}

	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeonside1.chance.get();
	}

}
