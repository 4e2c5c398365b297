/*
 * Defines a boss monster whose fight is organised around a ServerBossEvent. Players join and leave
 * that event through the m_6452_ and m_6457_ overrides, and its player collection then drives the
 * loot odds, minion waves, difficulty scaling and despawning. On each server tick, m_8024_ may
 * scale difficulty and summons minions on fixed tick multiples. It then sets the bar's progress
 * from two values read off the entity. The drop hook m_5552_ gates any block item whose block is a
 * WardshiperBlock behind a chance that grows with the number of counted players.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.block.WardshiperBlock;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class EntityLordSkeleton extends Monster implements IMultiTargetEntity {
	/**
	 * Each boss gets its own instance, used in m_8024_ only while the scalingDifficulty config
	 * option is on.
	 */
	DifficultyManager difficultyManager = new DifficultyManager();

	/**
	 * A green progress bar titled from m_7755_(), with m_7003_(true) applied before the cast. Its
	 * player collection is who the boss treats as being in the fight: the drop chance, minion
	 * waves, difficulty scaling and despawn check all read it.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	/**
	 * setAttackTargets assigns the caller's list itself rather than copying it, so later changes
	 * the caller makes to that list show up here.
	 */
	public ArrayList<LivingEntity> otherAttackTargets = new ArrayList<LivingEntity>();

	public EntityLordSkeleton(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		f_21364_ = 500;
	}

	@Override
	protected ResourceLocation m_7582_() {
		return DungeonsModConfig.COMMON.lordskeleton.getLootTable();
	}

	@Override
	public ItemEntity m_5552_(ItemStack stack, float offsetY) {
		if (stack.m_41720_() instanceof BlockItem && ((BlockItem)stack.m_41720_()).m_40614_() instanceof WardshiperBlock) {
			long totalPlayers = bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).count();

			// Drop chance grows with the number of living players in the fight, capped at 100%
			float totalChance = Mth.m_14036_((float)(DungeonsModConfig.COMMON.legendaryLootChance.get() * totalPlayers), 0, 100);
			
			// For example, a legendaryLootChance of 20 with 3 counted players gives totalChance
			// 60, so a nextFloat() below 0.6 keeps the item. With zero counted players the chance
			// is 0, and since nextFloat() is never below 0 the stack is always replaced by
			// ItemStack.f_41583_.
			if (f_19853_.m_5822_().nextFloat() < (float)totalChance / 100) {
				return super.m_5552_(stack, offsetY);
			}
			return super.m_5552_(ItemStack.f_41583_, offsetY);
		}
		return super.m_5552_(stack, offsetY);
	}

	/**
	 * Swamp-category biomes always defer to Monster.m_33023_. Elsewhere only a 1-in-30 roll
	 * reaches that check, and every other roll refuses the spawn.
	 */
	public static boolean canSpawn(EntityType<? extends Monster> type, LevelAccessor worldIn, MobSpawnType reason, BlockPos pos, Random randomIn) {
		Biome currentBiome = worldIn.m_46857_(pos);
		if (currentBiome.m_47567_() == Biome.BiomeCategory.SWAMP) {
			return Monster.m_33023_(type, worldIn, reason, pos, randomIn);
		}
		if (randomIn.nextInt(30) == 0) {
			return Monster.m_33023_(type, worldIn, reason, pos, randomIn);
		}
		return false;
	}

	/**
	 * The 195 given to Attributes.f_22276_ is the value m_6452_ reads back when the first player
	 * joins.
	 */
	public static AttributeSupplier.Builder createMobAttributes(){
		return m_33035_()
				.m_22268_(Attributes.f_22276_, 195D)
				.m_22268_(Attributes.f_22281_, 18D)
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22277_, 40.0D)
				.m_22268_(Attributes.f_22284_, 20D);
	}
	
	@Override
	public boolean m_6040_(){
		return true;
	}

	@Override
	public void setAttackTargets(ArrayList<LivingEntity> players) {
		this.otherAttackTargets = players;
	}
	@Override
	public ArrayList<LivingEntity> getAttackTargets() {
		return this.otherAttackTargets;
	}

	/**
	 * Lower numbers win in a goal selector, so melee at 2 outranks wandering at 7 and both look
	 * goals at 8. The target goal accepts any Player, with its numeric argument 0 and no extra
	 * predicate.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 0, true, true, (Predicate<LivingEntity>) null));
	}

	@Override
	public MobType m_6336_(){
		return MobType.f_21641_;
	}

	public boolean causeFallDamage(float distance, float damageMultiplier) {
		return false;
	}

	public boolean m_6072_() {
		return false;
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
			difficultyManager.adjustDifficulty(this, 0.5f, 0.5f, 0.5f, 0.5f, bossInfo.m_8324_());
		}
		// Periodically summon minions next to every player in the fight
		if (this.f_19797_%300 == 0) {
			// The cast to ServerLevel below is only reached after this f_46443_ check.
			if (!this.f_19853_.f_46443_) {
				for (Player player : this.bossInfo.m_8324_()) {
					if (!player.m_7500_() && !player.m_5833_()) {
						EntityHaunter traveler = new EntityHaunter(EntityRegistries.HAUNTER, this.f_19853_);
						ServerLevel serverworld = (ServerLevel) this.f_19853_;
						// The minion is placed at the player's exact coordinates with zero
						// rotations, then set up through m_6518_ as MOB_SUMMONED, given the player
						// through m_6710_, and added to the level.
						traveler.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 0.0F, 0.0F);
						traveler.m_6518_(serverworld, this.f_19853_.m_6436_(traveler.m_142538_()), MobSpawnType.MOB_SUMMONED, (SpawnGroupData) null, (CompoundTag) null);
						traveler.m_6710_(player);
						this.f_19853_.m_7967_(traveler);
					}
				}
			}
		}
		if (this.f_19797_%400 == 0) {
			if (!this.f_19853_.f_46443_) {
				for (Player player : this.bossInfo.m_8324_()) {
					if (!player.m_7500_() && !player.m_5833_()) {
						EntityDeadhound traveler = new EntityDeadhound(EntityRegistries.DEADHOUND, this.f_19853_);
						ServerLevel serverworld = (ServerLevel) this.f_19853_;
						traveler.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 0.0F, 0.0F);
						traveler.m_6518_(serverworld, this.f_19853_.m_6436_(traveler.m_142538_()), MobSpawnType.MOB_SUMMONED, (SpawnGroupData) null, (CompoundTag) null);
						this.f_19853_.m_7967_(traveler);
						traveler.m_6710_(player);
						// Plays f_12620_ at the new Deadhound's position with volume 1.0 and pitch
						// 5.0.
						this.f_19853_.m_7785_(traveler.m_20185_(), traveler.m_20186_(), traveler.m_20189_(), SoundEvents.f_12620_, SoundSource.HOSTILE, 1.0F, 5.0F, false);
					}
				}
			}
		}
		
		// Progress is the float ratio m_21223_() / m_21233_(). For example, 97.5 over 195 shows a
		// half-full bar.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// When the first player starts tracking the boss (the list is checked before adding),
		// health is reset to max.
		if (this.bossInfo.m_8324_().isEmpty()) {
			this.m_21153_((float)this.m_21051_(Attributes.f_22276_).m_22115_());
		}
		// Swapping this line above the isEmpty check would leave the collection non-empty at the
		// check, so the reset would never run.
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Once the last player is removed here, m_21532_ returns false and m_6043_ hands control
		// back to the superclass despawn logic.
		this.bossInfo.m_6543_(player);
	}

	/**
	 * Builds a fresh list on every call, using the same EntitySelector.f_20406_ filter that the
	 * drop chance counts with.
	 */
	public List<ServerPlayer> getPlayers(){
		return bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).collect(Collectors.toList());
	}
	
	public boolean m_21532_() {
		return !this.bossInfo.m_8324_().isEmpty();
	}

	// The boss only despawns while no player is watching it
	@Override
	public void m_6043_()
	{
		if (this.bossInfo.m_8324_().isEmpty()) {
			super.m_6043_();
		}
	}

}
