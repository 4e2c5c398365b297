/*
 * Defines a single-piece structure feature, configured through the nested DungeonType builder,
 * that exposes its book, dimension settings and config through IDungeon. The constructor gives the
 * superclass a PieceGeneratorSupplier made of two lambdas. The first passes only when the
 * configured chance, cut to an int, is at least 1, and then defers to m_197380_ with the
 * WORLD_SURFACE_WG heightmap. The second builds one piece at the chunk's corner through the
 * caller's SinglePieceGenerator. The values kept in the fields are what the IDungeon getters
 * return.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.interfaces.IDungeon;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class DungeonBase extends StructureFeature<NoneFeatureConfiguration> implements IDungeon {

	/**
	 * Fluent builder: the constructor takes the required values, bookName and dimSetttings may
	 * follow in any order, and build uses the values set at that moment.
	 */
	public static class DungeonType {
		private final SinglePieceGenerator<? extends StructurePiece> pieceGen;
		private final ResourceLocation loc;
		private final ResourceLocation fileLoc;
		/**
		 * Left null unless bookName is called, which makes getWrittenBook return the null-book
		 * stack.
		 */
		private String bookname = null;
		/**
		 * Holds f_64432_ unless dimSetttings replaces it.
		 */
		private ResourceKey<NoiseGeneratorSettings> dimensionSettings = NoiseGeneratorSettings.f_64432_;

		private DungeonsModConfig.Server.StructureConfiguration cfg;

		public DungeonType(SinglePieceGenerator<? extends StructurePiece> pieceGen, String name, String fileName, DungeonsModConfig.Server.StructureConfiguration cfg) {
			this.pieceGen = pieceGen;
			// Both names are resolved in the "dungeonsmod" namespace: loc becomes the registry
			// name, and fileLoc is the template location passed to pieceGen.build.
			this.loc = new ResourceLocation("dungeonsmod", name);
			this.fileLoc = new ResourceLocation("dungeonsmod", fileName);
			this.cfg = cfg;
		}

		public DungeonType dimSetttings(ResourceKey<NoiseGeneratorSettings> newSet) {
			dimensionSettings = newSet;
			return this;
		}

		public DungeonType bookName(String book) {
			bookname = book;
			return this;
		}

		public DungeonBase build() {
			return new DungeonBase(pieceGen, loc, fileLoc, cfg, bookname, dimensionSettings);
		}
	}

	/**
	 * One entry, for MIMIC with weight 1 and a group size of exactly 1, returned for every mob
	 * category.
	 */
	private static final List<MobSpawnSettings.SpawnerData> DEFAULT_SPAWNS = ImmutableList
			.of(new MobSpawnSettings.SpawnerData(EntityRegistries.MIMIC, 1, 1, 1));

	String bookName;
	DungeonsModConfig.Server.StructureConfiguration cfg;
	ResourceKey<NoiseGeneratorSettings> dimensionSettings;

	public DungeonBase(SinglePieceGenerator<? extends StructurePiece> pieceGen, ResourceLocation loc, ResourceLocation fileName, DungeonsModConfig.Server.StructureConfiguration cfg,
			String bookname, ResourceKey<NoiseGeneratorSettings> dimSet) {
		// Delegates with NoneFeatureConfiguration.f_67815_ as the codec.
		this(pieceGen, loc, fileName, cfg, bookname, dimSet, NoneFeatureConfiguration.f_67815_);
	}

	public DungeonBase(SinglePieceGenerator<? extends StructurePiece> pieceGen, ResourceLocation loc, ResourceLocation fileName, DungeonsModConfig.Server.StructureConfiguration cfg,
			String bookname, ResourceKey<NoiseGeneratorSettings> dimSet, Codec<NoneFeatureConfiguration> codec) {
		// The int cast truncates, so a chance of 0.9 becomes 0 and the structure is never started,
		// while 1.7 becomes 1 and goes on to the heightmap check.
		super(codec, PieceGeneratorSupplier.m_197349_(supplier -> ((int) cfg.chance.get()) >= 1 ? supplier.m_197380_(Heightmap.Types.WORLD_SURFACE_WG) : false, (builder, context) -> {
			// Chunk coordinates times 16 give the chunk's corner block, so chunk (3, -2) starts at
			// x 48, z -32.
			int x = context.f_192705_().f_45578_ * 16;
			int z = context.f_192705_().f_45579_ * 16;
			// The height is fixed at 1 and the rotation at NONE, so the terrain never moves or
			// turns the piece.
			BlockPos startingPos = new BlockPos(x, 1, z);
			Rotation rotation = Rotation.NONE;

			// The piece that pieceGen builds from the template manager and fileName is passed to
			// builder.m_142679_.
			builder.m_142679_(pieceGen.build(context.f_192704_(), fileName, startingPos, rotation));
		}));
		this.dimensionSettings = dimSet;
		this.setRegistryName(loc);
		this.bookName = bookname;
		this.cfg = cfg;
	}

	@Override
	public ItemStack getWrittenBook() {
		// A non-null name selects a translatable book by that key, and otherwise the null-book
		// stack is returned.
		return bookName != null ? WrittenBooks.getTranslatableBook(bookName) : WrittenBooks.getWrittenBookNull();
	}

	@Override
	public ResourceKey<NoiseGeneratorSettings> getDimensionSettings() {
		return dimensionSettings;
	}

	@Override
	public StructureFeatureConfiguration getConfig() {
		// Calls cfg.get() on every request, so callers get the config's current value rather than
		// a copy taken at construction.
		return cfg.get();
	}

	public List<MobSpawnSettings.SpawnerData> getDefaultSpawnList(MobCategory category) {
		return DEFAULT_SPAWNS;
	}

	/**
	 * Assigns this feature to the surface-structures generation step.
	 */
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	/**
	 * Lets each dungeon supply its own piece constructor, which takes the template manager,
	 * template location, start position and rotation.
	 */
	public interface SinglePieceGenerator<T> {
		T build(StructureManager templateManagerIn, ResourceLocation locIn, BlockPos posIn, Rotation rotationIn);
	}
}
