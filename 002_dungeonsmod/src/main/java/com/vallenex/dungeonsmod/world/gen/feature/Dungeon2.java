/*
 * Defines one dungeon structure type that builds from the single template
 * dungeon2_noblock_surface, placed at the start position with the given rotation. Its book,
 * separation settings and chance come from WrittenBooks and the dungeon2 config entry.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon2Generator;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class Dungeon2 extends DungeonBase {

	/**
	 * Template key used for this structure's only piece.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon2_noblock_surface");

	public Dungeon2(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBook2();
	}

	/**
	 * Exactly one piece is added. random and featureConfig are unused, so the output varies only
	 * with position and rotation.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon2Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * The dungeon2 config entry is read on every call.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon2.get();
	}

	/**
	 * Taken from the same dungeon2 entry as the separation settings.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon2.chance.get();
	}
}
