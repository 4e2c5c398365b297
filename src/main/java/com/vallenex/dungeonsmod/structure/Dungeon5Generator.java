/*
 * Handles data markers for a template-based piece. Each marker string passed to the handler is
 * matched exactly, and the matching branch rewrites the marker position, stocks nearby furnace,
 * brewing stand, shulker box or dispenser inventories, hangs one item frame holding a written
 * book, or spawns scientist, slimewolf and crawler entities. The "heart" and "crawler" markers are
 * linked: "heart" markers get their own block, and the crawler branch rescans the template's
 * structure blocks for the same "heart" metadata and hands those positions to the crawler.
 * getRandomPotion fills the brewing stand slots and needs only a World.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneLampBlock;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.state.properties.StructureMode;
import net.minecraft.tileentity.BrewingStandTileEntity;
import net.minecraft.tileentity.DispenserTileEntity;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.ShulkerBoxTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.registries.ForgeRegistries;

public class Dungeon5Generator {

	public static class Piece extends PieceBase {

		/**
		 * Both constructors pass StructureRegistries.dungeon5_piece to PieceBase, so a newly
		 * placed piece and one rebuilt from a CompoundNBT carry the same piece type.
		 */
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
			super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon5_piece, 0);
		}

		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon5_piece);
		}

		/**
		 * Every branch is a separate if on the same string, and the strings all differ, so at most
		 * one branch runs per call; a string that matches none leaves the world untouched.
		 */
		@SuppressWarnings("resource")
		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {

			// The marker becomes the default state of Blocks.field_150350_a, then only a
			// FurnaceTileEntity found at blockPos.func_177977_b() gets a stack in slot 1; any
			// other tile entity, or none, means nothing is inserted.
			if ("furnace".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177977_b());
				if (tileentity instanceof FurnaceTileEntity) {
					ItemStack stack = new ItemStack(Items.field_151044_h);
					// nextInt(31) yields 0 to 30, so the count is 1 to 31: a roll of 0 gives 1 and
					// a roll of 30 gives 31.
					stack.func_190920_e(world.func_201674_k().nextInt(31) + 1);
					((FurnaceTileEntity) tileentity).func_70299_a(1, stack);
				}
			}
			// Puts Blocks.field_150343_Z at the marker, then tries to hang a frame at
			// framePos.func_177979_c(1) facing away from a suitable neighbour.
			if ("frame_pickaxe".equals(function)) {
				BlockPos framePos = pos;

				world.func_180501_a(framePos, Blocks.field_150343_Z.func_176223_P(), 3);

				BlockPos blockPos = framePos.func_177979_c(1);

				// Directions are tried in Direction.values() order and the loop breaks after the
				// first frame, so at most one frame is added; if no direction passes every test,
				// no frame appears.
				for (Direction facing : Direction.values()) {
					BlockPos neighborPos = blockPos.func_177972_a(facing.func_176734_d());
					BlockState blockState = world.func_180495_p(neighborPos);
					net.minecraft.world.level.block.Block block = blockState.func_177230_c();

					// A neighbour qualifies only if its block is neither field_150359_w nor
					// field_150343_Z (the block just placed at the marker), the facing's axis
					// passes func_176722_c, and func_224755_d holds for that face.
					if (!block.equals(Blocks.field_150359_w) && !block.equals(Blocks.field_150343_Z) && facing.func_176740_k().func_176722_c()
							&& blockState.func_224755_d(world, neighborPos, facing)) {
						ItemFrameEntity itemFrame = new ItemFrameEntity(world.func_201672_e(), blockPos, facing);
						// The frame shows the written book stored under key "7".
						itemFrame.func_174864_a(WrittenBooks.getTranslatableBook("7"), false);
						world.func_217376_c(itemFrame);
						break;
					}
				}
			}
			// Clears the marker and spawns a scientist with 0.5 added to the first and third
			// coordinates and zero rotation; the slimewolf branch below repeats these steps with
			// its own entity type.
			if ("spawn_scientist".equals(function)) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = pos;
				EntityScientist scientist = new EntityScientist(EntityRegistries.SCIENTIST, world.func_201672_e());
				scientist.func_70012_b(initialPos.func_177958_n() + 0.5F, initialPos.func_177956_o(), initialPos.func_177952_p() + 0.5F, 0.0F, 0.0F);
				world.func_217376_c(scientist);
			}
			if ("spawn_slimewolf".equals(function)) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = pos;
				EntitySlimewolf slimewolf = new EntitySlimewolf(EntityRegistries.SLIMEWOLF, world.func_201672_e());
				slimewolf.func_70012_b(initialPos.func_177958_n() + 0.5F, initialPos.func_177956_o(), initialPos.func_177952_p() + 0.5F, 0.0F, 0.0F);
				world.func_217376_c(slimewolf);
			}
			// Slots 0, 1 and 2 each get their own getRandomPotion call, so each slot has an
			// independent 1-in-3 chance of holding a potion.
			if ("brew".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177977_b());
				if (tileentity instanceof BrewingStandTileEntity) {
					((BrewingStandTileEntity) tileentity).func_70299_a(0, getRandomPotion(world.func_201672_e()));
					((BrewingStandTileEntity) tileentity).func_70299_a(1, getRandomPotion(world.func_201672_e()));
					((BrewingStandTileEntity) tileentity).func_70299_a(2, getRandomPotion(world.func_201672_e()));
				}
			}
			// No tile entity is involved: the marker becomes Blocks.field_150451_bX, and the
			// position from func_177977_b becomes Blocks.field_150379_bu with
			// RedstoneLampBlock.field_196502_a set to true.
			if ("lamp".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150451_bX.func_176223_P(), 3);
				world.func_180501_a(blockPos.func_177977_b(), Blocks.field_150379_bu.func_176223_P().func_206870_a(RedstoneLampBlock.field_196502_a, true), 3);
			}
			// Checks two positions, func_177977_b and func_177984_a, and each ShulkerBoxTileEntity
			// found gets loot table LootTables.field_204312_r with its own nextLong seed; either
			// box may be missing without error.
			if ("shulker".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177977_b());
				if (tileentity instanceof ShulkerBoxTileEntity) {
					((ShulkerBoxTileEntity) tileentity).func_189404_a(LootTables.field_204312_r, world.func_201674_k().nextLong());
				}
				tileentity = world.func_175625_s(blockPos.func_177984_a());
				if (tileentity instanceof ShulkerBoxTileEntity) {
					((ShulkerBoxTileEntity) tileentity).func_189404_a(LootTables.field_204312_r, world.func_201674_k().nextLong());
				}
			}
			// Unlike the shulker branch, the marker becomes Blocks.field_150371_ca, and the
			// dispensers looked up sit at func_177977_b and func_177979_c(2), each with a separate
			// seed.
			if ("dispenser".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150371_ca.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177977_b());
				if (tileentity instanceof DispenserTileEntity) {
					((DispenserTileEntity) tileentity).func_189404_a(LootTables.field_204312_r, world.func_201674_k().nextLong());
				}
				tileentity = world.func_175625_s(blockPos.func_177979_c(2));
				if (tileentity instanceof DispenserTileEntity) {
					((DispenserTileEntity) tileentity).func_189404_a(LootTables.field_204312_r, world.func_201674_k().nextLong());
				}
			}
			// Only places Blocks.field_150451_bX; the crawler branch finds these same "heart"
			// markers again through the template scan.
			if ("heart".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150451_bX.func_176223_P(), 3);
			}
			// The crawler is placed at the marker's integer coordinates with no 0.5 offset, and
			// every heart position is added to HEART_PLACES before the entity is added to the
			// world.
			if ("crawler".equals(function)) {

				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = pos;
				EntityCrawler crawler = new EntityCrawler(EntityRegistries.CRAWLER, world.func_201672_e());
				crawler.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0.0F, 0.0F);

				PlacementSettings withoutBoundsSettings = field_186177_b.func_186217_a();

				// Collect the "heart" data markers of this template for the crawler
				for (Template.BlockInfo blockInfo : field_186176_a.func_215381_a(field_186178_c, withoutBoundsSettings.func_186223_a(null), Blocks.field_185779_df)) {
					// Only block infos carrying NBT are read; StructureMode.valueOf throws
					// IllegalArgumentException if the stored "mode" string is not an exact
					// constant name.
					if (blockInfo.field_186244_c != null) {
						StructureMode structureMode = StructureMode.valueOf(blockInfo.field_186244_c.func_74779_i("mode"));
						if (structureMode == StructureMode.DATA) {
							String metadata = blockInfo.field_186244_c.func_74779_i("metadata");

							BlockPos heartPos = blockInfo.field_186242_a;

							// Only DATA-mode entries whose metadata is exactly "heart" are kept,
							// using the position the scan reported in field_186242_a.
							if ("heart".equals(metadata)) {
								crawler.HEART_PLACES.add(heartPos);
							}
						}
					}
				}
				world.func_217376_c(crawler);
			}
		}

		/**
		 * Fixed offset of -25 handed to PieceBase, the same for every rotation and position.
		 */
		@Override
		protected int getYOffset() {
			return -25;
		}
	}

	// Utilities
	public static ItemStack getRandomPotion(World world) {
		// Starts from ItemStack.field_190927_a, which is returned unchanged whenever the 1-in-3
		// roll (nextInt(3) == 0) fails.
		ItemStack stack = ItemStack.field_190927_a;

		if (world.func_201674_k().nextInt(3) == 0) {
			// nextInt throws IllegalArgumentException if POTION_TYPES is empty; otherwise index
			// falls in 0 to size-1.
			int index = world.func_201674_k().nextInt(ForgeRegistries.POTION_TYPES.getValues().size());
			for (Potion potionType : ForgeRegistries.POTION_TYPES.getValues()) {
				// The decrement comes before the stack is built and the test is index <= 0, so
				// index 0 and index 1 both give the first potion. Index k of 1 or more gives the
				// k-th; for example, index 3 builds stacks for the first three potions and returns
				// the third.
				index--;
				stack = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potionType);
				if (index <= 0)
					break;
			}
		}
		return stack;
	}
}
