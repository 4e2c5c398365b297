/*
 * Defines one dungeon structure type that builds from a single template piece named
 * dungeon0_noblock_surface, at the given start position and rotation. Its written book, separation
 * settings and spawn chance come from WrittenBooks and the dungeon0 entry of the common config.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon0Generator;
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

public class Dungeon0 extends DungeonBase {

	/**
	 * Template key given to the piece, and the only template this structure uses.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon0_noblock_surface");

	public Dungeon0(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBook0();
	}

	/**
	 * Adds exactly one piece. random and featureConfig are ignored, so the layout depends only on
	 * the start position and rotation.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon0Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * Read from the config on every call, not cached here.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon0.get();
	}

	/**
	 * Comes from the same dungeon0 config entry as getConfig.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon0.chance.get();
	}
}
