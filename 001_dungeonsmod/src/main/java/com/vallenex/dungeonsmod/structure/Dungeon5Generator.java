/*
 * Builds the fifth dungeon's structure piece and fills it in from the template's data markers.
 * Piece hands its template, position and rotation to PieceBase with the dungeon5 piece type.
 * method_15026 gets a marker's function string and position, and that string chooses the action:
 * rewrite the marker block, stock a neighbouring container, hang an item frame, or spawn a mob.
 * getRandomPotion fills the brewing-stand slots. The "crawler" branch reads the template's markers
 * again so the boss knows every "heart" position.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.entity.boss.CrawlerEntity;
import com.vallenex.dungeonsmod.entity.dungeon5.ScientistEntity;
import com.vallenex.dungeonsmod.entity.dungeon5.SlimewolfEntity;
import com.vallenex.dungeonsmod.handlers.ConfigHandler;
import com.vallenex.dungeonsmod.handlers.EntityRegistry;
import com.vallenex.dungeonsmod.handlers.WorldGenerationRegistry;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2453;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2589;
import net.minecraft.class_2601;
import net.minecraft.class_2627;
import net.minecraft.class_2680;
import net.minecraft.class_2776;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3730;
import net.minecraft.class_3866;
import net.minecraft.class_39;
import net.minecraft.class_5425;

public class Dungeon5Generator {
	public static class Piece extends PieceBase{

		/**
		 * Creates a new piece at blockPos with the given rotation and a ground value of 0;
		 * PieceBase loads the template straight away.
		 */
		public Piece(final class_3485 templateManager, final class_2960 resourceLocation, final class_2338 blockPos, final class_2470 blockRotation) {
			super(templateManager, resourceLocation, blockPos, blockRotation, WorldGenerationRegistry.dungeon5_piece, 0);
		}

		/**
		 * Rebuilds a saved piece; PieceBase reads the template identifier and rotation from the
		 * "Template" and "Rot" tags.
		 */
		public Piece(final class_3485 templateManager, final class_2487 compoundNBT) {
			super(templateManager, compoundNBT, WorldGenerationRegistry.dungeon5_piece);
		}
		
		/**
		 * PieceBase uses this offset only when no "surface" marker gives a usable height. The
		 * piece then sits 25 blocks below the heightmap value taken at its origin +8, +8.
		 */
		@Override
		protected int getYOffset() {
			return -25;
		}

        @SuppressWarnings("unused")
		@Override
        protected void method_15026(String function, class_2338 pos, class_5425 iWorld, Random random, class_3341 boundingBox) {
            if ("furnace".equals(function)) {
            	
            	final class_2338 floorPos = pos;
                iWorld.method_8652(floorPos, class_2246.field_10124.method_9564(), 3);
            	
                // Only a block entity of type class_3866 at the method_10074 neighbour is stocked;
                // any other block entity, or none, is skipped without error.
                class_2586 blockEntity = iWorld.method_8321(floorPos.method_10074());
                if (blockEntity instanceof class_3866) {
                	class_1799 item = new class_1799(class_1802.field_8713);
                	// nextInt(31) gives 0 to 30, so the stack in slot 1 holds 1 to 31 items.
                	item.method_7939(iWorld.method_8409().nextInt(31) + 1);
                	((class_3866) blockEntity).method_5447(1, item);
                }
            }
            if ("frame_pickaxe".equals(function)) {
            	final class_2338 floorPos = pos;
                iWorld.method_8652(floorPos, class_2246.field_10540.method_9564(), 3);
                
                // The frame hangs one step away from the marker. Each direction is tried in turn,
                // and the neighbour checked is on the side opposite that direction.
                final class_2338 blockPos = floorPos.method_10087(1);
                for(class_2350 dir: class_2350.values()) {
                	class_2338 offsetPos = blockPos.method_10093(dir.method_10153());
                	class_2680 solidBlock = iWorld.method_8320(offsetPos);
                	class_2248 block = solidBlock.method_26204();
                	// Neighbours made of field_10033, or of the block just written at the marker,
                	// are ruled out as supports for the frame.
                	if (!block.equals(class_2246.field_10033) && !block.equals(class_2246.field_10540)) {
                		// The frame goes in the first direction whose axis passes method_10179 and
                		// whose neighbour state passes method_26206 for that face. The break stops
                		// the loop there, so at most one frame is placed; if no side qualifies,
                		// none is.
                		if (dir.method_10166().method_10179() && solidBlock.method_26206(iWorld, offsetPos, dir)) {
	                        class_1533 itemFrameEntityIn = new class_1533(iWorld.method_8410(), blockPos, dir);
	                        itemFrameEntityIn.method_6933(WrittenBooks.getWrittenBook("7"), false);
	                        iWorld.method_8649(itemFrameEntityIn);
	                        break;
                		}
                	}
                }

            }
            if ("spawn_scientist".equals(function)) {
                iWorld.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                
                final class_2338 initialPos = pos;
                
                // The spawn weight is a percentage. A weight of 25 means nextFloat() < 0.25, about
                // one spawn in four; a weight of 100 or more always spawns, and 0 or less never
                // does.
                if (iWorld.method_8409().nextFloat() < ConfigHandler.COMMON.get().mobs.scientist.getSpawnWeight() / 100.0F) {
                    ScientistEntity scientist = new ScientistEntity(EntityRegistry.SCIENTIST, iWorld.method_8410());
                    // Adding 0.5 to x and z centres the mob on the marker block, with yaw and
                    // pitch at 0.
                    scientist.method_5808(initialPos.method_10263() + 0.5F, initialPos.method_10264(), initialPos.method_10260() + 0.5F, 0, 0);
                    iWorld.method_8649(scientist);
                }
            }
            if ("spawn_slimewolf".equals(function)) {
                iWorld.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                
                final class_2338 initialPos = pos;
                
                // Same percentage test as for the scientist, using the slimewolf's own configured
                // weight.
                if (iWorld.method_8409().nextFloat() < ConfigHandler.COMMON.get().mobs.slimewolf.getSpawnWeight() / 100.0F) {
                    SlimewolfEntity slimewolf = new SlimewolfEntity(EntityRegistry.SLIMEWOLF, iWorld.method_8410());
                    slimewolf.method_5808(initialPos.method_10263() + 0.5F, initialPos.method_10264(), initialPos.method_10260() + 0.5F, 0, 0);
                    iWorld.method_8649(slimewolf);
                }
            }
            
            if ("brew".equals(function)) {
            	
            	final class_2338 floorPos = pos;
                iWorld.method_8652(floorPos, class_2246.field_10124.method_9564(), 3);
            	
                class_2586 blockEntity = iWorld.method_8321(floorPos.method_10074());
                // Slots 0 to 2 each call getRandomPotion separately, so each slot ends up holding
                // a potion or staying empty on its own one-in-three chance.
                if (blockEntity instanceof class_2589) {
                	((class_2589) blockEntity).method_5447(0, getRandomPotion(iWorld.method_8410()));
                	((class_2589) blockEntity).method_5447(1, getRandomPotion(iWorld.method_8410()));
                	((class_2589) blockEntity).method_5447(2, getRandomPotion(iWorld.method_8410()));
                }
            }
            if ("lamp".equals(function)) {
                final class_2338 floorPos = pos;
                iWorld.method_8652(floorPos, class_2246.field_10002.method_9564(), 3);
                // The marker becomes field_10002, and the method_10074 neighbour becomes
                // field_10524 with property field_11413 set to true.
                iWorld.method_8652(
                		floorPos.method_10074(),
                		class_2246.field_10524.method_9564()
                		.method_11657(
                				class_2453.field_11413,
                				Boolean.valueOf(true)),
                		3);
            }
            
            
            if ("shulker".equals(function)) {

            
            	final class_2338 floorPos = pos;
                iWorld.method_8652(floorPos, class_2246.field_10124.method_9564(), 3);
            	
                class_2586 blockEntity = iWorld.method_8321(floorPos.method_10074());
                // Each of the two neighbours, from method_10074 and method_10084, gets loot table
                // field_251 with a fresh random seed, but only if it holds a class_2627.
                if (blockEntity instanceof class_2627) {
                	((class_2627) blockEntity).method_11285(class_39.field_251, iWorld.method_8409().nextLong());
                }
                
                blockEntity = iWorld.method_8321(floorPos.method_10084());
                if (blockEntity instanceof class_2627) {
                	((class_2627) blockEntity).method_11285(class_39.field_251, iWorld.method_8409().nextLong());
                }
            }
            if ("dispenser".equals(function)) {
            	
            	final class_2338 floorPos = pos;
                iWorld.method_8652(floorPos, class_2246.field_10153.method_9564(), 3);
            	
                class_2586 blockEntity = iWorld.method_8321(floorPos.method_10074());
                if (blockEntity instanceof class_2601) {
                	((class_2601) blockEntity).method_11285(class_39.field_251, iWorld.method_8409().nextLong());
                }
                
                // The dispenser branch checks the method_10074 neighbour and the position from
                // method_10087(2), using the same loot table and seeding.
                blockEntity = iWorld.method_8321(floorPos.method_10087(2));
                if (blockEntity instanceof class_2601) {
                	((class_2601) blockEntity).method_11285(class_39.field_251, iWorld.method_8409().nextLong());
                }
            }
            
            if ("heart".equals(function)) {
            	
            	final class_2338 floorPos = pos;
                // The "heart" marker is only turned into a block here; the crawler branch reads
                // these same marker positions from the template.
                iWorld.method_8652(floorPos, class_2246.field_10002.method_9564(), 3);
            }
            
            if ("crawler".equals(function)) {
                iWorld.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                
                final class_2338 initialPos = pos;

                // Unlike the other mobs, the crawler has no spawn-chance check, and it is placed
                // at the block corner without the 0.5 centring.
                CrawlerEntity crawler = new CrawlerEntity(EntityRegistry.CRAWLER, iWorld.method_8410());
                    
                crawler.method_5808((double) initialPos.method_10263(), initialPos.method_10264(), initialPos.method_10260(), 0, 0);
                    
                // The bounding box is cleared to null on these settings so that method_16445 lists
                // markers from the whole template rather than a clipped region.
                class_3492 placementsettings = this.field_15434.method_15128();
                
                // Collect the "heart" data markers of the template as the crawler's heart places
                List<class_3499.class_3501> list = this.field_15433.method_16445(this.field_15432, placementsettings.method_15126((class_3341)null), class_2246.field_10465);
                for (class_3499.class_3501 structureinfo : list) {
                    if (structureinfo.field_15595 != null) {
                        // valueOf throws if a marker's "mode" tag holds a name that class_2776
                        // does not define.
                        class_2776 structuremode = class_2776.valueOf(structureinfo.field_15595.method_10558("mode"));
                        if (structuremode == class_2776.field_12696) {
                            String s = structureinfo.field_15595.method_10558("metadata");
                            class_2338 blockpos = structureinfo.field_15597;

                            if ("heart".equals(s)) {
                                // Duplicate positions are added as they come; HEART_PLACES is
                                // filled before the crawler is initialised and added to the world.
                                crawler.HEART_PLACES.add(blockpos);
                            }
                        }
                    }
                }
                
                // method_5943 runs with the local difficulty at the spawn position and spawn
                // reason field_16474, before method_8649 adds the crawler to the world.
                crawler.method_5943(iWorld, iWorld.method_8404(initialPos), class_3730.field_16474, null, null);

                iWorld.method_8649(crawler);
            }
        }
    }

    /**
     * Returns a potion one time in three and otherwise the field_8037 stack. For example, if
     * nextInt(3) gives 0, an index from 0 to size-1 selects a registry entry and that entry is
     * applied to a new field_8436 item.
     */
    public static class_1799 getRandomPotion(class_1937 world) {
		
		class_1799 randomPotion = class_1799.field_8037;
		
		boolean potion;
    	
    	potion = (world.method_8409().nextInt(3) == 0);
    	
    	if (potion) {
    		//Get a random potion
    		int potionVal = world.method_8409().nextInt(class_2378.field_11143.method_29722().size());
    		class_1842 potionType = class_2378.field_11143.method_10200(potionVal);
    		randomPotion = class_1844.method_8061(new class_1799(class_1802.field_8436), potionType);
    	}
		
		return randomPotion;
	}
}
