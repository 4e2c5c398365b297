/*
 * Defines a side dungeon structure type that builds from the single template
 * dungeonside11_noblock_surface, at the given start position and rotation. Its book comes from
 * getWrittenBookSide1, and its settings and chance come from the dungeonside1 config entry, whose
 * name differs from the class's "11".
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.DungeonSide11Generator;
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

public class DungeonSide11 extends DungeonBase {
	
	/**
	 * Template key passed to the single piece this structure adds.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod", "dungeonside11_noblock_surface");
	
	public DungeonSide11(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);		
	}
	
	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBookSide1();
	}
	
	/**
	 * Adds exactly one piece. random and featureConfig are not used.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new DungeonSide11Generator.Piece(structureManager, identifier, startingPos, rotation));
	}
	
	/**
	 * Reads the dungeonside1 entry, not an entry numbered 11.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeonside1.get();
	}
	
	/**
	 * Taken from the same dungeonside1 entry as the separation settings.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeonside1.chance.get();
	}
}
