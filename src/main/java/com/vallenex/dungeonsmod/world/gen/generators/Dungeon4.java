/*
 * Defines a dungeon variant for three biomes, with a start height of 40 and a translatable book
 * keyed "4". Its handleMetadata turns template markers into furnishings and mobs: chests get loot,
 * stands become randomly armored armor stands, and torch and painting markers attach to a suitable
 * solid face. A spawn_king marker spawns the king and then scans all markers again for sacrifice
 * spots, guards and bodyguards. Guard and bodyguard markers are acted on only inside that second
 * scan.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.storage.loot.LootTableList;

public class Dungeon4 extends DungeonBase {
	
	

	public Dungeon4() {
		super("Dungeon4");
		List<Biome> validBiomes = new ArrayList<>();
		validBiomes.add(Biomes.field_76770_e);
		validBiomes.add(Biomes.field_76783_v);
		validBiomes.add(Biomes.field_150580_W);

		this.allowedBiomes = validBiomes;
	}

	@Override
	public ItemStack getDungeonBook() {
		return WrittenBooks.getTranslatableBook("4");
	}

	@Override
	public int getYStartBlockPos() {
		return 40;
	}


	@Override
	public void handleMetadata(World worldIn, Template tmpl, BlockPos blockPosition) {
		Map<BlockPos, String> blocks = tmpl.func_186258_a(blockPosition, this.settings);

		for (Map.Entry<BlockPos, String> entry : blocks.entrySet()) {

			if ("chest".equals(entry.getValue())) {

				BlockPos chestPos = entry.getKey();

				worldIn.func_180501_a(chestPos, Blocks.field_150350_a.func_176223_P(), 3);

				// Unlike Dungeon5, which uses func_177977_b, this looks for the chest at
				// func_177979_c(2) from the marker. Loot is set only when that position holds a
				// TileEntityChest and loot is enabled in config.
				TileEntity tileentity1 = worldIn.func_175625_s(chestPos.func_177979_c(2));

				if (tileentity1 instanceof TileEntityChest && ConfigHandler.dungeons.loot) {
					((TileEntityChest) tileentity1)
							.func_189404_a(LootTableList.field_186424_f, worldIn.field_73012_v.nextLong());
				}
			}

			if ("stand".equals(entry.getValue())) {

				BlockPos positionStand = entry.getKey();

				worldIn.func_180501_a(positionStand, Blocks.field_150350_a.func_176223_P(), 3);

				// With loot disabled, the marker is still cleared, but no stand is spawned.
				if (ConfigHandler.dungeons.loot) {
					BlockPos on = positionStand.func_177979_c(2);

					EntityArmorStand stand = new EntityArmorStand(worldIn);
					// Adding 0.5 to x and z centres the stand on the block given by
					// func_177979_c(2).
					stand.func_70012_b(on.func_177958_n() + 0.5F, on.func_177956_o(), on.func_177952_p() + 0.5F, 0.0F,
							0.0F);

					worldIn.func_72838_d(stand);

					// Each of the four slots gets its piece independently when nextInt(3) returns
					// 0, a 1 in 3 chance. The chance of a bare stand is (2/3)^4 = 16/81, about
					// 20%.
					if (worldIn.field_73012_v.nextInt(3) == 0)
						stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y));
					if (worldIn.field_73012_v.nextInt(3) == 0)
						stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z));
					if (worldIn.field_73012_v.nextInt(3) == 0)
						stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151165_aa));
					if (worldIn.field_73012_v.nextInt(3) == 0)
						stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151167_ab));
				}

			}

			if ("furnace".equals(entry.getValue())) {

				BlockPos furnacePosition = entry.getKey();

				worldIn.func_180501_a(furnacePosition, Blocks.field_150350_a.func_176223_P(), 3);
			}

			// Markers with an empty name are cleared, and nothing else is placed.
			if ("".equals(entry.getValue())) {

				BlockPos entityPosition = entry.getKey();

				worldIn.func_180501_a(entityPosition, Blocks.field_150350_a.func_176223_P(), 3);
			}

			// This uses contains rather than equals, so any name with torch in it enters this
			// branch. Names other than torch2 use the same offset as torch1.
			if (entry.getValue().contains("torch")) {
				BlockPos positionPainting = entry.getKey();

				BlockPos torchPos;

				if ("torch1".equals(entry.getValue())) {
					torchPos = positionPainting.func_177977_b();
				} else if ("torch2".equals(entry.getValue())) {
					torchPos = positionPainting.func_177979_c(2);
				} else {
					torchPos = positionPainting.func_177977_b();
				}

				// Facings are tried in EnumFacing.field_82609_l order. For each one, the neighbour
				// on the opposite side must present a SOLID face toward it, and DOWN is skipped.
				// The first facing that passes places the torch and ends the loop, so the marker
				// stays if no side qualifies.
				for (EnumFacing enumfacing : EnumFacing.field_82609_l) {

					BlockPos blockpos1 = torchPos.func_177972_a(enumfacing.func_176734_d());
					IBlockState iblockstate = worldIn.func_180495_p(blockpos1);
					iblockstate.func_177230_c();

					if (iblockstate.func_193401_d(worldIn, blockpos1, enumfacing) == BlockFaceShape.SOLID
							&& enumfacing != EnumFacing.DOWN) {

						worldIn.func_180501_a(positionPainting, Blocks.field_150350_a.func_176223_P(), 3);

						worldIn.func_180501_a(torchPos,
								Blocks.field_150478_aa.func_176223_P().func_177226_a(BlockTorch.field_176596_a, enumfacing),
								3);

						break;

					}
				}
			}

			if (entry.getValue().contains("painting")) {
				// The painting is anchored at func_177979_c(1) from the marker, and only facings
				// whose axis passes func_176722_c are accepted.
				BlockPos positionPainting = entry.getKey().func_177979_c(1);

				for (EnumFacing enumfacing : EnumFacing.field_82609_l) {

					BlockPos blockpos1 = positionPainting.func_177972_a(enumfacing.func_176734_d());
					IBlockState iblockstate = worldIn.func_180495_p(blockpos1);
					iblockstate.func_177230_c();

					if (iblockstate.func_193401_d(worldIn, blockpos1, enumfacing) == BlockFaceShape.SOLID
							&& enumfacing.func_176740_k().func_176722_c()) {
						worldIn.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);

						EntityPainting newPainting = new EntityPainting(worldIn, positionPainting, enumfacing);

						// The art is set after construction and before spawning, so every such
						// painting shows PIGSCENE.
						newPainting.field_70522_e = EntityPainting.EnumArt.PIGSCENE;
						worldIn.func_72838_d(newPainting);
					}
				}
			}
			
			if ("spawn_king".equals(entry.getValue())) {

				worldIn.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = entry.getKey();

				EntityKing king = new EntityKing(EntityRegistries.KING, worldIn);
				king.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0.0F, 0.0F);

				worldIn.func_72838_d(king);

				// This is called after the king is in the world, with the difficulty at the king's
				// own position and no group data.
				king.func_180482_a(worldIn.func_175649_E(initialPos), (IEntityLivingData)null);
				
				// The second pass covers every marker, including ones the outer loop has already
				// visited or has yet to visit. Sacrifice positions are therefore collected in the
				// map's iteration order, and guards exist only if a spawn_king marker does.
				for (Map.Entry<BlockPos, String> entryKing : blocks.entrySet()) {
					
					if(entryKing.getValue().contains("sacrifice")) {
						worldIn.func_180501_a(entryKing.getKey(), Blocks.field_150350_a.func_176223_P(), 3);
						king.SACRIFICE_PLACES.add(entryKing.getKey());
					}
					
					
					
					if ("spawn_guard".equals(entryKing.getValue())) {

						worldIn.func_180501_a(entryKing.getKey(), Blocks.field_150350_a.func_176223_P(), 3);

						BlockPos init = entryKing.getKey();

						EntityGuard guard = new EntityGuard(EntityRegistries.GUARD, worldIn);
						guard.func_70012_b(init.func_177958_n(), init.func_177956_o(), init.func_177952_p(), 0.0F, 0.0F);

						worldIn.func_72838_d(guard);

						// Guards take their difficulty from the king's position, not their own.
						guard.func_180482_a(worldIn.func_175649_E(initialPos), (IEntityLivingData)null);
					}
					
					if ("spawn_bodyguard".equals(entryKing.getValue())) {

						worldIn.func_180501_a(entryKing.getKey(), Blocks.field_150350_a.func_176223_P(), 3);

						BlockPos init = entryKing.getKey();

						EntityGuard bodyguard = new EntityGuard(EntityRegistries.GUARD, worldIn);
						bodyguard.func_70012_b(init.func_177958_n(), init.func_177956_o(), init.func_177952_p(), 0.0F, 0.0F);

						worldIn.func_72838_d(bodyguard);

						// Bodyguards differ from guards only in receiving GroupData(true) instead
						// of null.
						bodyguard.func_180482_a(worldIn.func_175649_E(initialPos), new EntityGuard.GroupData(true));
					}
				}
			}
		}


}

}
