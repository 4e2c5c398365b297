/*
 * Defines the haunter's stats, melee AI, spawn check and loot source, and gives it the same mob
 * type as the deadhound.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Undead ghost. It haunts swamps, is left behind by dying players (EventsHandler, "Ghost
 * Players") and is summoned by the lord skeleton and the wardshiper invocation.
 */
public class EntityHaunter extends Monster {

	public EntityHaunter(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	@Override
	protected ResourceLocation m_7582_() {
		// The loot table is fetched from the haunter's config entry each time this runs.
		return DungeonsModConfig.COMMON.haunter.getLootTable();
	}

	public static boolean canSpawn(EntityType<? extends Monster> type, LevelAccessor worldIn, MobSpawnType reason,
			BlockPos pos, Random randomIn) {
		// Adds no spawn rule of its own and passes every argument to Monster's shared check.
		return Monster.m_33023_(type, worldIn, reason, pos, randomIn);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		// Sets 20 health, 4 damage and 0.25 speed. Unlike the deadhound it sets no armor value
		// here, so it keeps Monster's default armor.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 20.0D)
				.m_22268_(Attributes.f_22281_, 4.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22277_, 35.0D);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Chases at normal speed. The false flag makes it drop pursuit when the target is out of
		// sight.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// Retaliation has priority over searching for the nearest player, so a player who hits it
		// becomes its target even when another player is closer.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public MobType m_6336_() {
		// Returns the same constant as EntityDeadhound, so both mobs are treated alike wherever
		// the game keys on this mob type.
		return MobType.f_21641_;
	}
}
