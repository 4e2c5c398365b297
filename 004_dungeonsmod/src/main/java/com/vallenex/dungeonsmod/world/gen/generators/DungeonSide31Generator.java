/*
 * Implements a jigsaw piece that places its template with its own block loop and then reacts to
 * data markers. func_230378_a_ resolves the template, builds placement settings with two
 * random-replacement rules and an ignore processor, and asks the template to place itself. Only if
 * that succeeds does it rebuild the block infos at world positions and run each through
 * func_214846_a, which handles the "spawner_bat" and "shulker" markers. Instances come from CODEC
 * or from the factory returned by createCustom, and func_214853_a links the type to
 * StructureRegistries.dungeonside31_piece.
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

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.ShulkerBoxTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.IJigsawDeserializer;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.AlwaysTrueRuleTest;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.ProcessorLists;
import net.minecraft.world.gen.feature.template.RandomBlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RuleEntry;
import net.minecraft.world.gen.feature.template.RuleStructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class DungeonSide31Generator extends SingleJigsawPiece {
	   /**
	    * The three grouped field codecs must stay in the same order as the constructor parameters,
	    * because apply feeds them positionally into DungeonSide31Generator::new.
	    */
	   public static final Codec<DungeonSide31Generator> CODEC = RecordCodecBuilder.create((codecBuilder) -> {
		      return codecBuilder.group(func_236846_c_(), func_236844_b_(), func_236848_d_()).apply(codecBuilder, DungeonSide31Generator::new);
		   });
	
	   protected DungeonSide31Generator(Either<ResourceLocation, Template> template, Supplier<StructureProcessorList> processorProvider, JigsawPattern.PlacementBehaviour projection) {
		      super(template, processorProvider, projection);
	   }
	   
		@Override
	    protected PlacementSettings func_230379_a_(Rotation rotation, MutableBoundingBox boundingBox, boolean keepJigsaws) {
	      // Starts from the inherited settings so rotation and bounds are kept, then appends three
	      // processors.
	      PlacementSettings placeSettings = super.func_230379_a_(rotation, boundingBox, keepJigsaws);
	      // Each block of the first type is replaced by the given state with probability 0.7,
	      // whatever the location predicate sees.
	      placeSettings.func_215222_a(new RuleStructureProcessor(ImmutableList.of(new RuleEntry(new RandomBlockMatchRuleTest(Blocks.field_150357_h, 0.7F), 
	    		  AlwaysTrueRuleTest.field_215190_a, Blocks.field_150347_e.func_176223_P()))));
	      // This rule matches the block type the previous rule writes, so with in-order processing
	      // a block changed at 0.7 can be changed again at 0.9.
	      placeSettings.func_215222_a(new RuleStructureProcessor(ImmutableList.of(new RuleEntry(new RandomBlockMatchRuleTest(Blocks.field_150347_e, 0.9F), 
	    		  AlwaysTrueRuleTest.field_215190_a, Blocks.field_150341_Y.func_176223_P()))));
	      placeSettings.func_215222_a(getCustomIgnoreProcessor());
	    	  
	      return placeSettings;
	   }

	   
	   @Override
	   public boolean func_230378_a_(TemplateManager templateManager, ISeedReader seedReader, StructureManager structureManager, ChunkGenerator chunkGenerator, BlockPos pos, BlockPos pivot, Rotation rotation, MutableBoundingBox boundingBox, Random random, boolean keepJigsaws) {
		      // A resource location is loaded through the template manager, and a template already
		      // held in the Either is used as is.
		      Template template = this.field_236839_c_.map(templateManager::func_200220_a, Function.identity());
		      PlacementSettings placementSettings = this.func_230379_a_(rotation, boundingBox, keepJigsaws);
		      // On a failed placement it returns false before any data marker is handled.
		      if (!template.func_237146_a_(seedReader, pos, pivot, placementSettings, random, 18)) {
		         return false;
		      } else {
		         // Markers are only processed after the whole template call has finished, one
		         // converted block info at a time.
		         for(Template.BlockInfo blockInfo : processBlockInfos(seedReader, pos, pivot, placementSettings, this.func_214857_a(templateManager, pos, rotation, false), template)) {
		            this.func_214846_a(seedReader, blockInfo, pos, rotation, random, boundingBox);
		         }

		         return true;
		      }
	   }
	   
	   /**
	    * Builds a new list of the same length and order, where each position is transformed by the
	    * settings and then shifted by offset.
	    */
	   public static List<Template.BlockInfo> processBlockInfos(IWorld world, BlockPos offset, BlockPos pivot, PlacementSettings settings, List<Template.BlockInfo> blockInfos, @Nullable Template template) {
		    List<Template.BlockInfo> list = Lists.newArrayList();
		      Iterator iterator = blockInfos.iterator();

		         while(iterator.hasNext()) {
		        	Template.BlockInfo blockInfo = (Template.BlockInfo)iterator.next();
		            BlockPos blockPos = Template.func_186266_a(settings, blockInfo.field_186242_a).func_177971_a(offset);
		            // The tag is passed through func_74737_b when present and stays null
		            // otherwise, so null-tag entries are kept.
		            Template.BlockInfo blockInfo1 = new Template.BlockInfo(blockPos, blockInfo.field_186243_b, blockInfo.field_186244_c != null ? blockInfo.field_186244_c.func_74737_b() : null);

		            if (blockInfo1 != null)
		                list.add(blockInfo1);
		         }
		         return list;
	    }
	   
	  	@Override
	    public void func_214846_a(IWorld world, Template.BlockInfo blockInfo, BlockPos piecePos, Rotation rotationIn, Random rand, MutableBoundingBox boundingBox) {
		      super.func_214846_a(world, blockInfo, piecePos, rotationIn, rand, boundingBox);
		      if (blockInfo.field_186244_c != null) {
		         // The check is case-insensitive and matches any mode string containing "data".
		         String structureMode = blockInfo.field_186244_c.func_74779_i("mode");
		         if (structureMode.toLowerCase().contains("data")) {
		            String function = blockInfo.field_186244_c.func_74779_i("metadata");
		            BlockPos pos = blockInfo.field_186242_a;
		            if ("spawner_bat".equals(function)) {
		                BlockPos spawnerPos = pos;
		           	 	// nextInt(5) == 0 gives a 1 in 5 chance of a bat spawner, drawn from the
		           	 	// world's random rather than the rand parameter.
		           	 	if (world.func_201674_k().nextInt(5) == 0) {
		           	 		world.func_180501_a(spawnerPos, Blocks.field_150474_ac.func_176223_P(), 2);
		           	 		TileEntity tileEntity = world.func_175625_s(spawnerPos);
		           	 		// The instanceof guard skips configuration when the written block has
		           	 		// no spawner tile entity.
		           	 		if (tileEntity instanceof MobSpawnerTileEntity) {
								((MobSpawnerTileEntity) tileEntity).func_145881_a()
										.func_200876_a(EntityType.field_200791_e);
		           	 		}
		           	 	} else {
	        			 	// In the other 4 of 5 cases, the marker position gets the same plain
	        			 	// block state used elsewhere, with flag 3 instead of 2.
	        			 	world.func_180501_a(spawnerPos, Blocks.field_150350_a.func_176223_P(), 3);
		           	 	}
		            }
		            if ("shulker".equals(function)) {
		               BlockPos shulkerPos = pos;
	        			// The marker is overwritten first, then the two neighbouring positions
	        			// from func_177977_b and func_177984_a are checked for shulker boxes.
	        			world.func_180501_a(shulkerPos, Blocks.field_150350_a.func_176223_P(), 3);
	        			TileEntity tileEntity = world.func_175625_s(shulkerPos.func_177977_b());
	        			// A shulker box found there gets an UNSTABLE_MAP stack in slot 0 and
	        			// translatable book "8" in slot 13.
	        			if (tileEntity instanceof ShulkerBoxTileEntity) {
	        				((ShulkerBoxTileEntity) tileEntity).func_70299_a(0,
	        						new ItemStack(ItemRegistries.UNSTABLE_MAP));
	        				((ShulkerBoxTileEntity) tileEntity).func_70299_a(13,
	        						WrittenBooks.getTranslatableBook("8"));
	        			}
	        			// The same variable is reused for the second neighbour, which gets
	        			// identical contents; a neighbour without a shulker box is skipped.
	        			tileEntity = world.func_175625_s(shulkerPos.func_177984_a());
	        			if (tileEntity instanceof ShulkerBoxTileEntity) {
	        				((ShulkerBoxTileEntity) tileEntity).func_70299_a(0,
	        						new ItemStack(ItemRegistries.UNSTABLE_MAP));
	        				((ShulkerBoxTileEntity) tileEntity).func_70299_a(13,
	        						WrittenBooks.getTranslatableBook("8"));
	        			}

		            }
		         }
		      }
		   }
		   
		   /**
		    * Blocks of the single listed type are left out when placing, the same list PieceBase
		    * uses.
		    */
		   protected StructureProcessor getCustomIgnoreProcessor() {
		   		return new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_150354_m));
		   }
		   
	   @Override
	   public IJigsawDeserializer<?> func_214853_a() {
	      return StructureRegistries.dungeonside31_piece;
	   }

	   @Override
	   public String toString() {
	      return "DungeonSide31Generator[" + this.field_236839_c_ + "]";
	   }

	   
		/**
		 * Returns a factory: each call builds a new piece from the location string, with
		 * processors supplied lazily from ProcessorLists.field_244101_a.
		 */
		public static Function<JigsawPattern.PlacementBehaviour, DungeonSide31Generator> createCustom(String location) {
		      return (placement) -> {
		    	  return new DungeonSide31Generator(Either.left(new ResourceLocation(location)), () -> {
		    		  return ProcessorLists.field_244101_a; }, placement);
		      };
			}
}
