/*
 * Defines a dungeon variant that DungeonBase places at one saved position, limited to the four
 * biomes set in its constructor, with a start height of 40 and the book from
 * WrittenBooks.getWrittenBookNull. After the template is placed, handleMetadata walks every named
 * marker in it and turns scientist, lamp, chest and crawler markers into entities, block changes
 * or chest loot.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.storage.loot.LootTableList;

public class Dungeon5 extends DungeonBase {


	public Dungeon5() {
		super("Dungeon5");
		
		List<Biome> validBiomes = new ArrayList<>();
		validBiomes.add(Biomes.field_76782_w);
		validBiomes.add(Biomes.field_150574_L);
		validBiomes.add(Biomes.field_76792_x);
		validBiomes.add(Biomes.field_150589_Z);

		// Assigned to the inherited allowedBiomes field, so each instance carries its own list of
		// these four biomes.
		this.allowedBiomes = validBiomes;
	}

	@Override
	public ItemStack getDungeonBook() {
		return WrittenBooks.getWrittenBookNull();
	}


	@Override
	public int getYStartBlockPos() {
		// DungeonBase.findStructurePos uses this as the y of a newly chosen position, and its
		// shouldStartAt adds it in the terrain height formula.
		return 40;
	}
	

	
	
	
	
	@Override
	public void handleMetadata(World worldIn, Template tmpl, BlockPos blockPosition) {
		DungeonsMod.logger.info("Time Break {}");
		// Keys are positions computed from blockPosition and the shared this.settings; values are
		// the marker names tested below.
		Map<BlockPos, String> blocks = tmpl.func_186258_a(blockPosition, this.settings);


		// The branches are separate ifs that test exact equality, so each entry triggers at most
		// one of them, and a name that matches none is left as it is.
		for (Map.Entry<BlockPos, String> entry : blocks.entrySet()) {

			if ("spawn_scientist".equals(entry.getValue())) {

				// The marker block is overwritten before the entity is spawned at the same integer
				// coordinates, with no 0.5 offset and zero yaw and pitch.
				worldIn.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = entry.getKey();

				EntityScientist crawler = new EntityScientist(worldIn);
				crawler.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0.0F, 0.0F);

				worldIn.func_72838_d(crawler);
				
			}
			if ("lamp".equals(entry.getValue())) {

				BlockPos lampPos = entry.getKey();
				
				DungeonsMod.logger.info("Handle Metadata {}", lampPos);

				worldIn.func_180501_a(lampPos, Blocks.field_150451_bX.func_176223_P(), 3);

			}
			if ("chest".equals(entry.getValue())) {

				BlockPos chestPos = entry.getKey();
				
				DungeonsMod.logger.info("Handle Metadata {}", chestPos);

				worldIn.func_180501_a(chestPos, Blocks.field_150350_a.func_176223_P(), 3);

				// The chest is looked up at func_177977_b from the marker, not at the marker
				// itself. Loot is assigned only when that tile entity is a TileEntityChest and
				// ConfigHandler.dungeons.loot is on, and it is seeded from the world's random so
				// each chest gets its own roll.
				TileEntity tileentity1 = worldIn.func_175625_s(chestPos.func_177977_b());

				if (tileentity1 instanceof TileEntityChest && ConfigHandler.dungeons.loot)
				{
					((TileEntityChest)tileentity1).func_189404_a(LootTableList.field_186429_k, worldIn.field_73012_v.nextLong());
				}

			}
			// Same steps as the scientist branch, but spawns an EntityCrawler.
			if ("spawn_crawler".equals(entry.getValue())) {

				worldIn.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = entry.getKey();

				EntityCrawler crawler = new EntityCrawler(worldIn);
				crawler.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0.0F, 0.0F);

				worldIn.func_72838_d(crawler);
				
			}
		}
		
	}
}
