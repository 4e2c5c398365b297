/*
 * Defines one dungeon structure type that builds from the single template dungeon4_noblock_surface
 * at the given start position and rotation. Its book, separation settings and chance are looked up
 * from WrittenBooks and the dungeon4 common-config entry.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon4Generator;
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

public class Dungeon4 extends DungeonBase {

	/**
	 * Template key given to this structure's single piece.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon4_noblock_surface");

	public Dungeon4(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBook4();
	}

	/**
	 * Adds exactly one piece. Neither random nor featureConfig changes what is built.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon4Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * The dungeon4 config entry is consulted on each call.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon4.get();
	}

	/**
	 * Shares the dungeon4 config entry with the separation settings.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon4.chance.get();
	}
}
