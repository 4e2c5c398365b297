/*
 * Block with a stage property that summons a mounted traveler villager. When m_7455_ runs with the
 * invocation option on, it checks the dimension, the block at pos.m_7494_(), the block entity and
 * how far existing travelers are. If all of these allow it, it spawns a horse and a traveler,
 * drops a book, records both entities in the HaycoalTileEntity and moves to stage 1. With the
 * option off, the nearest player within 16 gets a denial message instead.
 */
package com.vallenex.dungeonsmod.block;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.VillagerRegistries;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;
import com.vallenex.dungeonsmod.tileentity.HaycoalTileEntity;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.OptionalDouble;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public class HaycoalBlock extends BlockBase implements EntityBlock {
	public static final IntegerProperty PROPERTY_STAGE = BlockStateProperties.f_61387_;

	public HaycoalBlock(String name) {
	    super(name, BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76365_)
			.m_60977_()
			.m_60999_()
			.m_60913_(1.5F, 6.0F)
		);

	    // Every new block starts in stage 0, the only stage for which m_6724_ returns true.
	    m_49959_(this.m_49965_().m_61090_().m_61124_(PROPERTY_STAGE, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	    builder.m_61104_(new Property[] {PROPERTY_STAGE});
	}

	@Override
	public boolean m_6724_(BlockState state) {
	    return state.m_61143_(PROPERTY_STAGE) == 0;
	}

	@Override
	public void m_7455_(BlockState state, ServerLevel worldIn,
		BlockPos pos, Random random) 
    {
 	    super.m_7455_(state, worldIn, pos, random);
 	    BlockState upState = worldIn.m_8055_(pos.m_7494_());
 	    Block upBlock = upState.m_60734_();
 	    
 	    if (DungeonsModConfig.COMMON.travelerInvocation.get()) {
		    // All three must hold: one specific dimension, a specific block at pos.m_7494_(), and
		    // that block's CampfireBlock.f_51227_ property set to true.
		    if (worldIn.m_46472_().equals(Level.f_46428_) && upBlock.equals(Blocks.f_50683_) && upState.m_61143_(CampfireBlock.f_51227_)) {
		    	BlockEntity te = worldIn.m_7702_(pos);
		    	if (te instanceof HaycoalTileEntity) {
		        	// Keeps only traveler-type entities that are villagers with the traveler
		        	// profession, then takes the largest squared distance from any of them to this
		        	// block.
		        	OptionalDouble nearestDistance = worldIn.m_143280_(EntityRegistries.TRAVELER, villager -> {
		        		if (villager instanceof Villager) {
		            		return ((Villager) villager).m_7141_().m_35571_().equals(VillagerRegistries.TRAVELER_Prof);
		            	}
		            	return false;
		            }).stream().mapToDouble(entity -> entity.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())).max();
		        	// With no matching traveler the spawn is allowed outright; otherwise the
		        	// largest distance must exceed theOne squared, e.g. theOne = 100 needs more
		        	// than 10000, so a traveler at squared distance 9000 prevents it.
		        	boolean spawnTraveler = !nearestDistance.isPresent();
		        	if (nearestDistance.isPresent()) {
		        		spawnTraveler = nearestDistance.getAsDouble() > Math.pow(DungeonsModConfig.COMMON.theOne.get(), 2);
		        	}

		        	// The block entity must also have no traveler recorded, so a block that still
		        	// has one will not summon again.
		        	if (spawnTraveler && ((HaycoalTileEntity)te).getTraveler() == null) {
		    			// Extinguish Campfire.
		        		((LiquidBlockContainer)upBlock).m_7361_(worldIn, pos.m_7494_(), upState, Fluids.f_76193_.m_76068_(false));
		        		
		        		// Spawn Horse to set up Traveler Horse Riding
		        		Horse horse = new Horse (EntityType.f_20457_, worldIn);
		        		// Uses the block's integer x and z, one higher in y, with zero rotation;
		        		// the traveler is given the same coordinates below.
		        		horse.m_7678_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), 0, 0.0F);
		        		worldIn.m_7967_(horse);
		        		// Spawn Traveler.
		        		TravelerEntity traveler = new TravelerEntity((net.minecraft.entity.EntityType<TravelerEntity>) EntityRegistries.TRAVELER, worldIn);
		        		traveler.m_7678_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), 0, 0.0F);
		        		traveler.m_6518_(worldIn, worldIn.m_6436_(pos), MobSpawnType.STRUCTURE, null, null);
						// Set after the m_6518_ call, so this profession replaces whatever that
						// call assigned.
						traveler.m_141967_(traveler.m_7141_().m_35565_(VillagerRegistries.TRAVELER_Prof));
		        		worldIn.m_7967_(traveler);
		        		// Traveler remembers this block's position.
		    			traveler.m_6274_().m_21879_(MemoryModuleType.f_26360_, GlobalPos.m_122643_(worldIn.m_46472_(), pos));
		    			
		    			// Make traveler ride the horse.
		    			horse.m_21463_(traveler, true);
		    			
		    			// Drop a book above the traveler.
		    			ItemStack 		stack =	WrittenBooks.getTranslatableBook("0");
		    			// The book appears 1.4 above the traveler's position, in the traveler's
		    			// own level.
		    			ItemEntity		itemEntity = new ItemEntity(traveler.f_19853_, traveler.m_20185_(), traveler.m_20186_() + 1.4F, traveler.m_20189_(), stack);
		    			itemEntity.m_32060_();
		    			traveler.f_19853_.m_7967_(itemEntity);
		    			
		    			((HaycoalTileEntity)te).setTraveler(traveler.m_142081_());
		    			((HaycoalTileEntity)te).setHorse(horse.m_142081_());
		    			// Moving to stage 1 makes m_6724_ return false for this block.
		    			worldIn.m_46597_(pos, state.m_61124_(PROPERTY_STAGE, 1));
		            	worldIn.m_151523_(te);
		    			traveler.m_21373_();
		        	}
		    	}
		    }
		}else {
	 	   	// Reached whenever the invocation option is off, even if none of the summoning
	 	   	// conditions hold; m_5788_ gets this position, a range of 16 and a null predicate.
	 	   	Player player = worldIn.m_5788_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 16, null);
	 	   	if (player != null) {
	 	   		player.m_5661_(new TranslatableComponent("entity.dungeonsmod.traveler.invocation.denied"), true);
	 	   	}
	    }
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
	    return new HaycoalTileEntity();
	}
}
