/*
 * Defines a jigsaw-built structure configured by a VillageConfig, whose start factory creates
 * Start instances that lay out pieces from a fixed point in the chunk. Start hands the jigsaw
 * assembly to JigsawManager with its inherited piece list and random source, then calls
 * func_202500_a once the pieces are in place. The outer class also answers the IDungeon queries:
 * spacing comes from the mod config, the dimension settings key is the one marked as overworld,
 * the chance is fixed at 1, and the book comes from WrittenBooks.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.interfaces.IDungeon;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.MarginedStructureStart;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class ExampleFeature extends Structure<VillageConfig> implements IDungeon
{
	public ExampleFeature(Codec<VillageConfig> codec)
	{
		super(codec);
	}
	public static class Start extends MarginedStructureStart<VillageConfig>
	{
		private final Structure<VillageConfig> structure;
		public Start(Structure<VillageConfig> structure, int x, int z, MutableBoundingBox box, int refs, long seed) {
			super(structure, x, z, box, refs, seed);
			this.structure = structure;
		}
		@Override
		public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager structureManager, int i, int j, Biome biome, VillageConfig config) {
			// i and j are multiplied by 16 to turn chunk coordinates into the block coordinates of
			// the chunk's corner, at a fixed height of 80; for example, i = 3 and j = -2 give (48,
			// 80, -32).
			BlockPos pos = new BlockPos(i*16, 80, j*16);
			// Both flags are false and are passed as the jigsaw call's last two arguments, with
			// calculateMaxYFromPiecePositions first and randomYPos second.
			boolean randomYPos = false;
			boolean calculateMaxYFromPiecePositions = false;
			
			// AbstractVillagePiece::new builds each placed piece, and the pieces are added to the
			// start's inherited list.
			JigsawManager.func_242837_a(dynamicRegistryManager, config, AbstractVillagePiece::new, chunkGenerator, structureManager, pos, this.field_75075_a, this.field_214631_d, calculateMaxYFromPiecePositions, randomYPos );
			
			this.func_202500_a();
		}
	}

	@Override
	public void addParts(TemplateManager structureManager, BlockPos blockPos, Rotation rotation, List<StructurePiece> pieces, Random random, NoFeatureConfig featureConfig)
	{
		
	}
	/**
	 * The game creates each start of this structure through this constructor reference.
	 */
	@Override
	public IStartFactory<VillageConfig> func_214557_a()
	{
		return Start::new;
	}
	/**
	 * Generation runs in the surface-structure decoration stage.
	 */
	@Override
	public GenerationStage.Decoration func_236396_f_()
	{
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}
	
	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBookNull();
	}
	/**
	 * The spacing settings are read from the dungeon0 config entry each time this is called, so a
	 * changed config value is seen on the next call.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon0.get();
	}
	@Override
	public RegistryKey<DimensionSettings> getDimensionSettings() {
		return DimensionSettings.field_242734_c; //Overworld
	}
	@Override
	public int getChance() {
		return 1;
	}
}
