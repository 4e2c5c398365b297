/*
 * A jigsaw pool element for one dungeon template. When placed, it adds two random block-swap rules
 * and an ignore rule to the base settings, then runs each block info through extra marker
 * handlers. Placement first gets the template, looking it up by name or using it directly, and
 * asks it to place itself with flag 18. Only if that succeeds are the infos from m_69141_ moved by
 * the settings and handed one by one to m_69157_. A "spawner_bat" marker becomes a spawner one
 * time in five and is otherwise replaced, and a "shulker" marker fills the shulker boxes below and
 * above it. createCustom gives pool entries a factory that builds this element from a template
 * name.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.data.worldgen.ProcessorLists;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.StructureFeatureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.structures.SinglePoolElement;
import net.minecraft.world.level.levelgen.feature.structures.StructurePoolElementType;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule;
import net.minecraft.world.level.levelgen.structure.templatesystem.RandomBlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class DungeonSide31Generator extends SinglePoolElement {
    /**
     * Builds the codec from the parent's three fields, which must stay in the same order as the
     * constructor parameters below.
     */
    public static final Codec<DungeonSide31Generator> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(m_69149_(), m_69146_(), m_69229_()).apply(instance, DungeonSide31Generator::new);
    });

    protected DungeonSide31Generator(Either<ResourceLocation, StructureTemplate> location,
                                     Supplier<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(location, processors, projection);
    }

    @Override
    protected StructurePlaceSettings m_8122_(Rotation rotation, BoundingBox boundingBox, boolean keepJigsaws) {
        StructurePlaceSettings placeSettings = super.m_8122_(rotation, boundingBox, keepJigsaws);
        // The rules are added in order, so a block swapped to Blocks.f_50652_ by the first rule's
        // 0.7 chance may then be matched by the second rule's 0.9 chance and become
        // Blocks.f_50079_.
        placeSettings.m_74383_(new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50752_, 0.7F), AlwaysTrueTest.f_73954_, Blocks.f_50652_.m_49966_()))));
        placeSettings.m_74383_(new RuleProcessor(ImmutableList.of(
                new ProcessorRule(new RandomBlockMatchTest(Blocks.f_50652_, 0.9F), AlwaysTrueTest.f_73954_, Blocks.f_50079_.m_49966_()))));
        // The ignore processor comes last, after both swap rules.
        placeSettings.m_74383_(getCustomIgnoreProcessor());
        return placeSettings;
    }

    public boolean m_6791_(StructureManager structureManager, WorldGenLevel level, StructureFeatureManager featureManager, ChunkGenerator chunkGenerator, BlockPos pos, BlockPos pivot, Rotation rotation, BoundingBox boundingBox, Random random, boolean keepJigsaws) {
        // f_69098_ holds either a template name, which is looked up through the structure manager,
        // or a template that is already loaded.
        StructureTemplate template = this.f_69098_.map(structureManager::m_74341_, Function.identity());
        StructurePlaceSettings placementsettings = m_8122_(rotation, boundingBox, keepJigsaws);
        // If the template does not place, no marker handling runs and false is returned.
        if (!template.m_74536_(level, pos, pivot, placementsettings, random, 18)) {
            return false;
        } else {
            // Infos are moved by the same settings used for the template, so each marker handler
            // sees positions in world terms.
            for(StructureTemplate.StructureBlockInfo blockInfo : processBlockInfos(level, pos, pivot, placementsettings, m_69141_(structureManager, pos, rotation, false), template)) {
                m_69157_(level, blockInfo, pos, rotation, random, boundingBox);
            }
            return true;
        }
    }

    /**
     * Returns a new list with one entry per input. Each entry keeps its block state and is moved
     * to the position from StructureTemplate.m_74563_ with the settings, combined with pos.
     */
    public static List<StructureTemplate.StructureBlockInfo> processBlockInfos(LevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, List<StructureTemplate.StructureBlockInfo> infos, @Nullable StructureTemplate template) {
        List<StructureTemplate.StructureBlockInfo> list = Lists.newArrayList();
        for(StructureTemplate.StructureBlockInfo blockInfo : infos) {
            BlockPos blockPos = StructureTemplate.m_74563_(settings, blockInfo.f_74675_).m_141952_(pos);
            // A null tag is carried over as null instead of being passed to m_6426_.
            StructureTemplate.StructureBlockInfo newBlockInfo = new StructureTemplate.StructureBlockInfo(blockPos, blockInfo.f_74676_, blockInfo.f_74677_ != null ? blockInfo.f_74677_.m_6426_() : null);
            if (newBlockInfo != null)
                list.add(newBlockInfo);
        }
        return list;
    }

    @Override
    public void m_69157_(LevelAccessor world, StructureTemplate.StructureBlockInfo blockInfo, BlockPos piecePos,
            Rotation rotationIn, Random rand, BoundingBox boundingBox) {
    	// The parent's handling runs before the custom markers below.
    	super.m_69157_(world, blockInfo, piecePos, rotationIn, rand, boundingBox);
    	
        // Infos without NBT hold no marker data and are skipped.
        if (blockInfo.f_74677_ != null) {
            String structureMode = blockInfo.f_74677_.m_128461_("mode");
            // The test ignores case and only needs "data" somewhere in the mode string.
            if (structureMode.toLowerCase().contains("data")) {
                String function = blockInfo.f_74677_.m_128461_("metadata");
                // For infos from m_6791_ this position has already been moved by
                // processBlockInfos.
                BlockPos pos = blockInfo.f_74675_;
                
                if ("spawner_bat".equals(function)) {
                	BlockPos blockPos = pos;
                	// Uses the world's random rather than rand, so on average one marker in five
                	// (nextInt(5) == 0) becomes a spawner.
                	if (world.m_5822_().nextInt(5) == 0) {
						world.m_7731_(blockPos, Blocks.f_50085_.m_49966_(), 2);
						// The entity type is set only if the block entity read back at that spot
						// is a SpawnerBlockEntity.
						BlockEntity blockEntity = world.m_7702_(blockPos);
						if (blockEntity instanceof SpawnerBlockEntity) {
							((SpawnerBlockEntity) blockEntity).m_59801_().m_45462_(EntityType.f_20549_);
						}
					} else {
						// Markers that lose the roll are replaced with Blocks.f_50016_ using flag
						// 3, instead of the flag 2 used for the spawner.
						world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
					}
                }
                
                // Each of the two neighbours, from m_7495_ and m_7494_, gets the unstable map in
                // slot 0 and book "8" in slot 13, but only if it holds a shulker box; any other
                // neighbour is left alone.
                if ("shulker".equals(function)) {
                	BlockPos blockPos = pos;
                	// The marker block itself is replaced before its neighbours are filled.
                	world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
                	BlockEntity blockEntity = world.m_7702_(blockPos.m_7495_());
        			if (blockEntity instanceof ShulkerBoxBlockEntity) {
        				((ShulkerBoxBlockEntity) blockEntity).m_6836_(0, new ItemStack(ItemRegistries.UNSTABLE_MAP));
        				((ShulkerBoxBlockEntity) blockEntity).m_6836_(13, WrittenBooks.getTranslatableBook("8"));
					}
        			blockEntity = world.m_7702_(blockPos.m_7494_());
        			if (blockEntity instanceof ShulkerBoxBlockEntity) {
        				((ShulkerBoxBlockEntity) blockEntity).m_6836_(0, new ItemStack(ItemRegistries.UNSTABLE_MAP));
        				((ShulkerBoxBlockEntity) blockEntity).m_6836_(13, WrittenBooks.getTranslatableBook("8"));
					}
                }
            }
        }
    }

    /**
     * Added last in m_8122_. It builds the same processor as PieceBase's static method of the same
     * name.
     */
    protected StructureProcessor getCustomIgnoreProcessor() {
        return new BlockIgnoreProcessor(ImmutableList.of(Blocks.f_49992_));
    }

    /**
     * Links this element to its registered pool element type, the same one the codec is registered
     * under.
     */
    public StructurePoolElementType<?> m_6379_() {
        return StructureRegistries.dungeonside31_piece;
    }

    @Override
    public String toString() {
        return "DungeonSide31Generator[" + this.f_69098_ + "]";
    }

    /**
     * Each call of the returned function creates a new element for the given projection, naming
     * the template by the string and using ProcessorLists.f_127198_.
     */
    public static Function<StructureTemplatePool.Projection, DungeonSide31Generator> createCustom(String name) {
        return (projection) -> {
            return new DungeonSide31Generator(Either.left(new ResourceLocation(name)),
                    () ->
                            ProcessorLists.f_127198_, projection);
        };
    }
}
