/*
 * Villager variant with its own brain setup and job-site handling. func_213364_a builds a brain
 * from saved data and passes it to initBrain. initBrain registers a child or adult task set, a
 * core set from core, and VillagerTasks sets for the other activities, then fixes core and
 * defaults to Activity.field_221366_b. The death handler and the tick both read the
 * MemoryModuleType.field_220942_c memory as a block position. On death a HaycoalTileEntity there
 * is reset and its PROPERTY_STAGE set to 0. On each server tick, a CampfireBlock directly above
 * gets field_220103_d false once func_70092_e exceeds 9.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.block.HaycoalBlock;
import com.vallenex.dungeonsmod.tileentity.HaycoalTileEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.schedule.Schedule;
import net.minecraft.entity.ai.brain.task.BeginRaidTask;
import net.minecraft.entity.ai.brain.task.ExpirePOITask;
import net.minecraft.entity.ai.brain.task.GatherPOITask;
import net.minecraft.entity.ai.brain.task.HideFromRaidOnBellRingTask;
import net.minecraft.entity.ai.brain.task.InteractWithDoorTask;
import net.minecraft.entity.ai.brain.task.LookTask;
import net.minecraft.entity.ai.brain.task.PanicTask;
import net.minecraft.entity.ai.brain.task.PickupWantedItemTask;
import net.minecraft.entity.ai.brain.task.SwimTask;
import net.minecraft.entity.ai.brain.task.Task;
import net.minecraft.entity.ai.brain.task.TradeTask;
import net.minecraft.entity.ai.brain.task.VillagerTasks;
import net.minecraft.entity.ai.brain.task.WakeUpTask;
import net.minecraft.entity.ai.brain.task.WalkToTargetTask;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;

public class TravelerEntity extends VillagerEntity{

	/**
	 * Pairs each task with an integer key (0, 1, 3, 5, 6 or 10). speedModifier reaches only
	 * TradeTask and PickupWantedItemTask. The profession's func_221149_b feeds both ExpirePOITask
	 * and the first GatherPOITask, while the last two GatherPOITask entries use fixed
	 * PointOfInterestType values with Optional.of((byte)14).
	 */
	public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> core(VillagerProfession profession, float speedModifier) {
	      return ImmutableList.of(Pair.of(0, new SwimTask(0.8F)), Pair.of(0, new InteractWithDoorTask()), Pair.of(0, new LookTask(45, 90)), Pair.of(0, new PanicTask()), Pair.of(0, new WakeUpTask()), Pair.of(0, new HideFromRaidOnBellRingTask()), Pair.of(0, new BeginRaidTask()), Pair.of(0, new ExpirePOITask(profession.func_221149_b(), MemoryModuleType.field_220942_c)), Pair.of(1, new WalkToTargetTask()), Pair.of(3, new TradeTask(speedModifier)), Pair.of(5, new PickupWantedItemTask(speedModifier, false, 4)), Pair.of(6, new GatherPOITask(profession.func_221149_b(), MemoryModuleType.field_220942_c, MemoryModuleType.field_234101_d_, true, Optional.empty())), Pair.of(10, new GatherPOITask(PointOfInterestType.field_221069_q, MemoryModuleType.field_220941_b, false, Optional.of((byte)14))), Pair.of(10, new GatherPOITask(PointOfInterestType.field_221070_r, MemoryModuleType.field_220943_d, true, Optional.of((byte)14))));
	   }

	public TravelerEntity(EntityType<? extends VillagerEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public TravelerEntity(EntityType<? extends VillagerEntity> type, World worldIn, VillagerType villagerType) {
		super(type, worldIn, villagerType);
	}

	/**
	 * Only delegates to the parent; no extra data parameters are registered here.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	protected Brain<?> func_213364_a(Dynamic<?> dynamicIn) {
		// The brain is built from dynamicIn and filled by initBrain before it is returned, so the
		// caller gets a brain with all activities already registered.
		Brain<VillagerEntity> brain = this.func_230289_cH_().func_233748_a_(dynamicIn);
		this.initBrain(brain);
		return brain;
	}
	
	private void initBrain(Brain<VillagerEntity> villagerBrain) {
		// The profession is read once and shared by every task set below.
		VillagerProfession villagerprofession = this.func_213700_eh().func_221130_b();
		// func_70631_g_ picks the branch. True uses Schedule.field_221385_c and registers
		// Activity.field_221368_d with VillagerTasks.func_220645_a. False uses
		// Schedule.field_221386_d and registers Activity.field_221367_c, which is allowed only
		// while the field_220942_c memory is VALUE_PRESENT.
		if (this.func_70631_g_()) {
			villagerBrain.func_218203_a(Schedule.field_221385_c);
			villagerBrain.func_218208_a(Activity.field_221368_d, VillagerTasks.func_220645_a(0.5F));
		} else {
			villagerBrain.func_218203_a(Schedule.field_221386_d);
			villagerBrain.func_233700_a_(Activity.field_221367_c, VillagerTasks.func_220639_b(villagerprofession, 0.5F), ImmutableSet.of(Pair.of(MemoryModuleType.field_220942_c, MemoryModuleStatus.VALUE_PRESENT)));
		}

		// Core comes from this class's core method rather than from VillagerTasks, so editing core
		// changes every brain built here. Every set uses speed 0.5F.
		villagerBrain.func_218208_a(Activity.field_221365_a, core(villagerprofession, 0.5F));
		// Activity.field_221370_f is likewise gated, here on the field_220943_d memory being
		// present.
		villagerBrain.func_233700_a_(Activity.field_221370_f, VillagerTasks.func_220637_d(villagerprofession, 0.5F), ImmutableSet.of(Pair.of(MemoryModuleType.field_220943_d, MemoryModuleStatus.VALUE_PRESENT)));
		villagerBrain.func_218208_a(Activity.field_221369_e, VillagerTasks.func_220635_c(villagerprofession, 0.5F));
		villagerBrain.func_218208_a(Activity.field_221366_b, VillagerTasks.func_220641_e(villagerprofession, 0.5F));
		villagerBrain.func_218208_a(Activity.field_221371_g, VillagerTasks.func_220636_f(villagerprofession, 0.5F));
		villagerBrain.func_218208_a(Activity.field_221373_i, VillagerTasks.func_220642_g(villagerprofession, 0.5F));
		villagerBrain.func_218208_a(Activity.field_221372_h, VillagerTasks.func_220640_h(villagerprofession, 0.5F));
		villagerBrain.func_218208_a(Activity.field_221374_j, VillagerTasks.func_220644_i(villagerprofession, 0.5F));
		// Order matters here. Core activities are fixed first, then field_221366_b becomes the
		// default and is also switched to at once, and the last call receives the world's
		// func_72820_D and func_82737_E values.
		villagerBrain.func_218199_a(ImmutableSet.of(Activity.field_221365_a));
		villagerBrain.func_218200_b(Activity.field_221366_b);
		villagerBrain.func_218202_a(Activity.field_221366_b);
		villagerBrain.func_218211_a(this.field_70170_p.func_72820_D(), this.field_70170_p.func_82737_E());
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		// This only acts when the job-site memory holds a value. func_218180_b on that value gives
		// the block position.
		if (this.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).isPresent()) {
			BlockPos jobPos = this.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).get().func_218180_b();
			TileEntity jobTile = field_70170_p.func_175625_s(jobPos);
			// Any other tile entity at that spot, or none at all, is left alone. For a
			// HaycoalTileEntity, both the tile and the block's PROPERTY_STAGE are reset to 0
			// before the parent death handler runs.
			if (jobTile instanceof HaycoalTileEntity) {
				((HaycoalTileEntity) jobTile).reset();
				field_70170_p.func_175656_a(jobPos, field_70170_p.func_180495_p(jobPos).func_206870_a(HaycoalBlock.PROPERTY_STAGE, 0));
			}
		}
		super.func_70645_a(cause);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs after the parent tick, and only when field_72995_K is false and the job-site memory
		// is present.
		if (!this.field_70170_p.field_72995_K && this.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).isPresent()) {
			BlockPos jobPos = this.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).get().func_218180_b();
			// func_177984_a gives the position one above the job site. Only a CampfireBlock there
			// is touched.
			BlockState upState = field_70170_p.func_180495_p(jobPos.func_177984_a());
			net.minecraft.world.level.block.Block upBlock = upState.func_177230_c();
			if (upBlock instanceof CampfireBlock) {
				// While func_70092_e to the job-site coordinates stays at or below 9, the campfire
				// is left unchanged. Above 9, its state is rewritten with field_220103_d false on
				// every tick.
				if (this.func_70092_e(jobPos.func_177958_n(), jobPos.func_177956_o(), jobPos.func_177952_p()) > 9) {
					field_70170_p.func_175656_a(jobPos.func_177984_a(), upState.func_206870_a(CampfireBlock.field_220103_d, false));
				}
			}
		}
	}

}
