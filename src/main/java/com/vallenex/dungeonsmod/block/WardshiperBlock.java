/*
 * Altar block that works only while the structure checked by isTotemBuilded stands around it. In
 * stage 0, m_7455_ looks for a mob at pos.m_7494_() and four leashed mobs nearby. If their values
 * suffice, it damages all of them, records the target's m_6095_ with 1000 uses in the
 * WardshiperTileEntity and moves to stage 1. In stage 1, each call damages nearby mobs of that
 * type and spends one use per mob, and the block returns to stage 0 when no uses are left.
 */
package com.vallenex.dungeonsmod.block;

import com.vallenex.dungeonsmod.tileentity.WardshiperTileEntity;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.AABB;

public class WardshiperBlock extends BlockBase implements EntityBlock{
	public static final IntegerProperty PROPERTY_STAGE = BlockStateProperties.f_61387_;

	public WardshiperBlock(String name) {
	    super(
	    	name, BlockBehaviour.Properties.m_60944_(Material.f_76320_, MaterialColor.f_76411_)
			.m_60955_()
			.m_60918_(SoundType.f_56736_)
			.m_60977_()
			.m_60913_(1.5F, 6.0F)
		);

	    m_49959_(this.m_49965_().m_61090_().m_61124_(PROPERTY_STAGE, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	    super.m_7926_(builder);
	    builder.m_61104_(new Property[] {PROPERTY_STAGE});
	}

	@Override
	public boolean m_6724_(BlockState state) {
	    return true;
	}

	@Override
	public void m_7455_(BlockState state, ServerLevel worldIn,
		BlockPos pos, Random rand) 
	{
		super.m_7458_(state, worldIn, pos, rand);
		if (!worldIn.f_46443_) {
			BlockEntity te = worldIn.m_7702_(pos);		
			if (te instanceof WardshiperTileEntity && isTotemBuilded(worldIn, pos)) {
				if (state.m_61143_(PROPERTY_STAGE) == 0) {
					// Knots within one block horizontally at the same height, and mobs within
					// seven in every direction.
					List<LeashFenceKnotEntity> leashes = worldIn.m_45976_(LeashFenceKnotEntity.class, new AABB(pos).m_82377_(1.0D,0.0D,1.0D));
					List<Mob> nearMobs = worldIn.m_45976_(Mob.class, new AABB(pos).m_82377_(7.0D,7.0D,7.0D));
					// The target is any mob whose m_142538_ equals pos.m_7494_(); if several
					// match, findAny picks one.
					Optional<Mob> target = nearMobs.stream().filter(nearMob -> nearMob.m_142538_().equals(pos.m_7494_())).findAny();
					if (target.isPresent() && target.get() != null) {
						// Keeps only mobs whose m_21524_ is one of the knots found above.
						nearMobs.removeIf(leashedMob -> !leashes.contains(leashedMob.m_21524_()));
						double resultHealth = 0;
						// Exactly four must remain: with m_21223_ values of 20, 20, 10 and 10 the
						// sum is 60, halved to 30, so a target m_21233_ of 30 passes and 31 fails;
						// any other count leaves 0.
						if (nearMobs.size() == 4) {
							resultHealth = nearMobs.stream().mapToDouble(sacrifice -> sacrifice.m_21223_()).sum();
						}
						
						resultHealth /= 2D;
						if (target.get().m_21233_() <= resultHealth) {
							((WardshiperTileEntity)te).setTarget(target.get().m_6095_());
							((WardshiperTileEntity)te).setUsesLeft(1000);
							worldIn.m_151523_(te);
							// Each sacrifice, and then the target, takes damage equal to its own
							// m_21233_.
							nearMobs.forEach(sacrifice -> sacrifice.m_6469_(DamageSource.f_19319_, sacrifice.m_21233_()));
							target.get().m_6469_(DamageSource.f_19319_, target.get().m_21233_());
							worldIn.m_46597_(pos, state.m_61124_(PROPERTY_STAGE, 1));
						}	
					}
				}
				else {
					// Uses are checked once before the loop, so a pass that meets more matching
					// mobs than uses left drives the count below zero.
					if (((WardshiperTileEntity)te).getUsesLeft() > 0) {
						List<Mob> nearMobs = worldIn.m_45976_(Mob.class, new AABB(pos).m_82377_(16.0D,16.0D,16.0D));
						nearMobs.forEach(mob -> {
							if (mob.m_6095_() == ((WardshiperTileEntity)te).getTarget()) {
								mob.m_6469_(DamageSource.f_19319_, mob.m_21233_());
								((WardshiperTileEntity)te).setUsesLeft(((WardshiperTileEntity)te).getUsesLeft() - 1);
							}
						});
					}
				}
				
				// Runs after either branch; in stage 1 it ends the cycle once uses reach zero or
				// less.
				if (((WardshiperTileEntity)te).getUsesLeft() <= 0) {
					worldIn.m_46597_(pos, state.m_61124_(PROPERTY_STAGE, 0));
				}
			}	
		}
	}
	
	@Override
	public void m_141947_(Level worldIn, BlockPos pos, BlockState state, Entity entityIn) {
		super.m_141947_(worldIn, pos, state, entityIn);
		if (!worldIn.f_46443_) {
		   	if (isTotemBuilded(worldIn, pos)) {
		   		if (entityIn instanceof LivingEntity) {
			   		BlockState blockState = worldIn.m_8055_(pos);
	   				// Only when the entity's f_19797_ is a multiple of 20 and the block is in
	   				// stage 0: eight particles 0.5 below the entity, with random x and z arguments
	   				// in [-1, 1), y in (-1, 0] and 0.05 last.
	   				if (entityIn.f_19797_ % 20 == 0 && blockState.m_61143_(PROPERTY_STAGE) == 0) {
	   					((ServerLevel)worldIn).m_8767_(ParticleTypes.f_123746_, entityIn.m_20185_(), entityIn.m_20186_() - 0.5D, entityIn.m_20189_(), 8, (worldIn.f_46441_.nextDouble() - 0.5D) * 2.0D, -worldIn.f_46441_.nextDouble(), (worldIn.f_46441_.nextDouble() - 0.5D) * 2.0D, 0.05F);
		   			}
	   			}
	   		}
	   	}
	}

	@Override
	public void m_7100_(BlockState stateIn, Level worldIn,
		BlockPos pos, Random rand) 
	{
		super.m_7100_(stateIn, worldIn, pos, rand);

		if (stateIn.m_61143_(PROPERTY_STAGE) == 1) {
			for (int i = 0; i < 2; i++) {
				// Two particles per call at the block's x and z centre, with random x and z
				// arguments in [-4, 4) and y in (-1, 0].
				worldIn.m_7106_(ParticleTypes.f_123771_, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, (worldIn.f_46441_.nextDouble() - 0.5D) * 8.0D, -worldIn.f_46441_.nextDouble(), (worldIn.f_46441_.nextDouble() - 0.5D) * 8.0D);
			}
		}
	}

	public static boolean isTotemBuilded(Level world, BlockPos pos) {
		// Four positions must hold one block, two a second and one a third; each lookup runs
		// before the && with isBuilded, so all seven are read even after a miss.
		boolean isBuilded = true;
		isBuilded = world.m_8055_(pos.m_142127_()).m_60734_().equals(Blocks.f_50662_) && isBuilded;
		isBuilded = world.m_8055_(pos.m_142128_()).m_60734_().equals(Blocks.f_50662_) && isBuilded;
		isBuilded = world.m_8055_(pos.m_142125_()).m_60734_().equals(Blocks.f_50662_) && isBuilded;
		isBuilded = world.m_8055_(pos.m_142126_()).m_60734_().equals(Blocks.f_50662_) && isBuilded;

		isBuilded = world.m_8055_(pos.m_7495_()).m_60734_().equals(Blocks.f_50711_) && isBuilded;
		isBuilded = world.m_8055_(pos.m_6625_(2)).m_60734_().equals(Blocks.f_50711_) && isBuilded;

		isBuilded = world.m_8055_(pos.m_6625_(3)).m_60734_().equals(Blocks.f_50734_) && isBuilded;

		return isBuilded;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
	    return new WardshiperTileEntity();
	}
}
