/*
 * Configures one dungeon type on top of DungeonBase, giving it two allowed biomes, a start depth
 * of 40 and book "5". Its main work is in handleMetadata, which walks the data markers of the
 * placed template. Each marker is replaced in the world, and then nearby containers are filled,
 * entities are spawned or an item frame is hung. The crawler marker also gathers the heart markers
 * into that crawler's HEART_PLACES.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityShulkerBox;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.storage.loot.LootTableList;

public class Dungeon5 extends DungeonBase {

	public Dungeon5() {
		super("Dungeon5");
		
		// This replaces whatever allowedBiomes held, so exactly these two biomes are listed for
		// this dungeon.
		List<Biome> validBiomes = new ArrayList<Biome>();
		validBiomes.add(Biomes.field_76782_w);
		validBiomes.add(Biomes.field_150589_Z);
		
		this.allowedBiomes = validBiomes;
	}
	
	@Override
	public ItemStack getDungeonBook() {
		return WrittenBooks.getTranslatableBook("5");
	}
	
    @Override
	public int getYStartBlockPos() {
    	// DungeonBase uses 40 both as the Y of a newly found position and as the offset in
    	// shouldStartAt, where a height of 62 gives Y 40 and a height of 70 gives 48.
    	return 40;
    }
	
    @Override
	public void handleMetadata(World world, Template template, BlockPos position) {
		// Each entry maps a world position to the marker string written into the template. Every
		// branch below tests the value independently, but because the strings differ, at most one
		// branch matches an entry.
		Map<BlockPos, String> map = template.func_186258_a(position, this.settings);

		for (Map.Entry<BlockPos, String> entry : map.entrySet()) {

			if ("furnace".equals(entry.getValue())) {
				BlockPos blockpos2 = entry.getKey();
				// The marker is replaced first, then the tile entity at the neighbouring position
				// is filled; if that block is not a furnace, nothing is added.
				world.func_180501_a(blockpos2, Blocks.field_150350_a.func_176223_P(), 3);
				
				TileEntity tileentity = world.func_175625_s(blockpos2.func_177977_b());
				if (tileentity instanceof TileEntityFurnace) {
					ItemStack stack = new ItemStack(Items.field_151044_h);
					// nextInt(31) + 1 gives a stack size from 1 to 31, which goes into furnace
					// slot 1.
					stack.func_190920_e(world.field_73012_v.nextInt(31) + 1);
					((TileEntityFurnace)tileentity).func_70299_a(1, stack);
				}
			}
			
			if ("frame_pickaxe".equals(entry.getValue())) {
				BlockPos blockpos1 = entry.getKey();
				BlockPos blockpos2 = blockpos1.func_177979_c(1);
					
				// Every facing is tried, so a marker whose neighbours qualify on several sides
				// gets the block placed and one item frame per qualifying facing, each holding
				// book 7.
				for (EnumFacing facing : EnumFacing.field_82609_l) {
					BlockPos blockpos3 = blockpos2.func_177972_a(facing.func_176734_d());
					
					IBlockState iblockstate = world.func_180495_p(blockpos3);
					net.minecraft.world.level.block.Block block = iblockstate.func_177230_c();
					BlockFaceShape blockfaceshape = iblockstate.func_193401_d(world, blockpos3, facing);
					
					// The neighbour opposite the facing must be neither of the two excluded
					// blocks, must present a solid face on that side, and the facing must pass the
					// axis test; otherwise this facing is skipped.
					if (!block.equals(Blocks.field_150359_w) && !block.equals(Blocks.field_150343_Z) && blockfaceshape == BlockFaceShape.SOLID && facing.func_176740_k().func_176722_c()) {
						world.func_180501_a(blockpos1, Blocks.field_150343_Z.func_176223_P(), 3);
			            EntityItemFrame painting = new EntityItemFrame(world, blockpos2, facing);
			            painting.func_82334_a(WrittenBooks.getTranslatableBook("7"));
			            world.func_72838_d(painting);
					}
				}
			}
			
			if ("spawn_scientist".equals(entry.getValue())) {
				world.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);
				
    			BlockPos initialPos = entry.getKey();
    			EntityScientist crawler = new EntityScientist(EntityRegistries.SCIENTIST, world);
    			// Adding 0.5 to X and Z centres the entity on the marker block, whereas the
    			// crawler branch below leaves this offset out.
    			crawler.func_70012_b((initialPos.func_177958_n() + 0.5F), initialPos.func_177956_o(), (initialPos.func_177952_p() + 0.5F), 0.0F, 0.0F);
    			world.func_72838_d(crawler);
			}
			
			if ("spawn_slimewolf".equals(entry.getValue())) {
				world.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);
				
    			BlockPos initialPos = entry.getKey();
    			EntitySlimewolf crawler = new EntitySlimewolf(EntityRegistries.SLIMEWOLF, world);
    			crawler.func_70012_b((initialPos.func_177958_n() + 0.5F), initialPos.func_177956_o(), (initialPos.func_177952_p() + 0.5F), 0.0F, 0.0F);
    			world.func_72838_d(crawler);
			}
			
			if ("brew".equals(entry.getValue())) {
				BlockPos blockpos2 = entry.getKey();
				world.func_180501_a(blockpos2, Blocks.field_150350_a.func_176223_P(), 3);
				
				TileEntity tileentity = world.func_175625_s(blockpos2.func_177977_b());
				// Slots 0 to 2 each get their own roll, so any mix of potions and empty slots can
				// result.
				if (tileentity instanceof TileEntityBrewingStand) {
					((TileEntityBrewingStand)tileentity).func_70299_a(0, getRandomPotion(world));
					((TileEntityBrewingStand)tileentity).func_70299_a(1, getRandomPotion(world));
					((TileEntityBrewingStand)tileentity).func_70299_a(2, getRandomPotion(world));
				}	
			}
			
			if ("lamp".equals(entry.getValue())) {
				BlockPos blockpos2 = entry.getKey();
				world.func_180501_a(blockpos2, Blocks.field_150451_bX.func_176223_P(), 3);
			}
			
			if ("shulker".equals(entry.getValue())) {
				BlockPos blockpos2 = entry.getKey();
				world.func_180501_a(blockpos2, Blocks.field_150350_a.func_176223_P(), 3);
				
				TileEntity tileentity = world.func_175625_s(blockpos2.func_177977_b());
				if (tileentity instanceof TileEntityShulkerBox) {
					((TileEntityShulkerBox)tileentity).func_189404_a(LootTableList.field_186429_k, world.field_73012_v.nextLong());
				}
				
				// The neighbours on both sides are checked separately, and each shulker box found
				// gets its own loot table seed from the world random.
				tileentity = world.func_175625_s(blockpos2.func_177984_a());
				if (tileentity instanceof TileEntityShulkerBox) {
					((TileEntityShulkerBox)tileentity).func_189404_a(LootTableList.field_186429_k, world.field_73012_v.nextLong());
				}
			}
			
			if ("crawler".equals(entry.getValue())) {
				world.func_180501_a(entry.getKey(), Blocks.field_150350_a.func_176223_P(), 3);
				
    			BlockPos initialPos = entry.getKey();
    			EntityCrawler crawler = new EntityCrawler(EntityRegistries.CRAWLER, world);
    			// Unlike the scientist and slimewolf, the crawler is placed at the block corner
    			// with no 0.5 offset.
    			crawler.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0.0F, 0.0F);
    			world.func_72838_d(crawler);
    			
    			// Heart markers are handled only inside this branch, so they are cleared and
    			// recorded only when a crawler marker exists. With several crawler markers, each
    			// crawler rescans the whole map and records the same hearts.
    			for (Map.Entry<BlockPos, String> entryKing : map.entrySet()) {
    				if ("heart".equals(entryKing.getValue())) {
    					world.func_180501_a(entryKing.getKey(), Blocks.field_150350_a.func_176223_P(), 3);
    					crawler.HEART_PLACES.add(entryKing.getKey().func_177977_b());
    				}
    				if ("heart2".equals(entryKing.getValue())) {
    					world.func_180501_a(entryKing.getKey(), Blocks.field_150350_a.func_176223_P(), 3);
    					// heart2 positions are recorded two steps away rather than one, so the two
    					// marker types let the template store heart places at different offsets.
    					crawler.HEART_PLACES.add(entryKing.getKey().func_177979_c(2));
    				}
    			}
			}
		}
	}
	
    // One in four chance of a potion taken from the start of the potion registry, otherwise empty.
    public static ItemStack getRandomPotion(World world)
    {
        ItemStack stack = ItemStack.field_190927_a;
        
        if (world.field_73012_v.nextInt(4) == 0) {
        	// index runs from 1 to 22, and the loop counts it down once per registered type and
        	// stops at zero. So index 3 yields the third type, and if the registry holds fewer
        	// types than index, the last one is used.
        	int index = world.field_73012_v.nextInt(22) + 1;
        	
        	for (PotionType potion : PotionType.field_185176_a) {
        		index--;
        		// A new stack is built for every type passed, and the one built just before the
        		// break is what gets returned.
        		stack = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH),  potion);
        		if (index <= 0) {
        			break;
        		}
        	}
        }
        
        return stack;
    }
	
}
