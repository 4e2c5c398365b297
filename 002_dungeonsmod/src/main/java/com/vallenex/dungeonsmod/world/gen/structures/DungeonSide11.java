/*
 * Registers one dungeon structure type built from a single DungeonSide11Generator piece. Its
 * placement settings and spawn chance come from the dungeonside1 entry of the common config. A
 * translatable written book with key "side1" is linked to it. The overrides here fill in the
 * per-dungeon parts of DungeonBase.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide11Generator;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class DungeonSide11 extends DungeonBase {
	/**
	 * This key is handed to the generated piece. It is separate from the name passed to
	 * DungeonBase.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod","dungeonside11");

	public DungeonSide11(ResourceLocation name, Codec<NoneFeatureConfiguration> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getTranslatableBook("side1");
	}

	@Override
	public void addParts(StructureManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoneFeatureConfiguration featureConfig) {
		// Exactly one piece is added, anchored at startingPos and turned by the given rotation.
		list.add(new DungeonSide11Generator.Piece(structureManager, identifier, startingPos, rotation));

	}

	@Override
	public StructureFeatureConfiguration getConfig() {
		// The config entry read here is dungeonside1, which differs from the dungeonside11
		// identifier above.
		return DungeonsModConfig.COMMON.dungeonside1.get();
	}


	@Override
	public int getChance() {
		// The chance is read from config on every call, not cached.
		return DungeonsModConfig.COMMON.dungeonside1.chance.get();
	}

}
