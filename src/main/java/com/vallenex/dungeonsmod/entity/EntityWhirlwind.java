/*
 * A slow monster that pulls nearby visible entities toward itself. The pull weakens with distance
 * and grows with its remaining health fraction. It starts at a quarter of its 100 max health and
 * heals 1 every 600 ticks. Damage only lands from sources flagged by m_19378_, from other
 * whirlwinds where f_46443_ is false, or from players, who deal full damage with a
 * SHOVEL_DIG-capable main hand and a tenth otherwise.
 */
package com.vallenex.dungeonsmod.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

public class EntityWhirlwind extends Monster {

	public EntityWhirlwind(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_19811_ = true;
		this.f_21364_ = 10;
	}

	public static boolean canSpawn(EntityType<? extends Monster> type, LevelAccessor worldIn, MobSpawnType reason,
			BlockPos pos, Random randomIn) {
		// Uses only the standard monster spawn rule, with no extra random roll.
		return Monster.m_33023_(type, worldIn, reason, pos, randomIn);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Checks run in order: flagged source, then a whirlwind attacker (only where f_46443_ is
		// false), then a player.
		if (source.m_19378_()) {
			return super.m_6469_(source, amount);
		} else {
			if (source.m_7639_() instanceof EntityWhirlwind && !this.f_19853_.f_46443_) {
				return super.m_6469_(source, amount);
			} else {
				if (source.m_7639_() instanceof Player) {
					Player player = (Player) source.m_7639_();
					// A main-hand stack that can perform SHOVEL_DIG deals full damage; anything
					// else deals a tenth, so 8 becomes 0.8.
					if (player.m_21205_().canPerformAction(ToolActions.SHOVEL_DIG))
						return super.m_6469_(source, amount);
					else
						return super.m_6469_(source, 0.1F * amount);
				}
			}
		}

		// Any source that is not flagged, not a whirlwind under that condition and not a player
		// ends here and is refused.
		return false;

	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn,
			MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {
		// Health is set before super, so with 100 max it starts at 25, and the pull in m_8107_
		// begins at a quarter strength.
		this.m_21153_(this.m_21233_() / 4);
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 100.0)
				.m_22268_(Attributes.f_22281_, 1.0)
				.m_22268_(Attributes.f_22279_, 0.1d)
				.m_22268_(Attributes.f_22277_, 40.0)
				.m_22268_(Attributes.f_22284_, 2.0)
				.m_22268_(Attributes.f_22278_, 1.0);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The search box is grown by 20 on every side of the bounding box and covers every Entity
		// type. An entity at exactly this position, this one included if listed, fails the
		// zero-length test.
		AABB box = this.m_142469_().m_82400_(20);
		List<Entity> nearEntities = this.f_19853_.m_45976_(Entity.class, box);

		if (!nearEntities.isEmpty()) {
			for (Entity nearEntity : nearEntities) {
				Vec3 direction = this.m_20182_().m_82546_(nearEntity.m_20182_());
				if (direction.m_82553_() != 0F && this.m_142582_(nearEntity)) {
					// The added velocity is the unit vector toward this mob times 1/distance times
					// health/max. At distance 4 with 25 of 100 health, that is 0.25 * 0.25 =
					// 0.0625 per tick.
					double invDistance = 1 / direction.m_82553_() * (this.m_21223_() / this.m_21233_());
					nearEntity.m_20256_(
							nearEntity.m_20184_().m_82549_(direction.m_82541_().m_82542_(invDistance, invDistance, invDistance)));
				}
			}
		}

		// A heal of 1 every 600 ticks of f_19797_. With no damage taken, 25 health reaches 100
		// after 75 intervals, which is 45000 ticks.
		if (this.f_19797_ % 600 == 0) {
			this.m_5634_(1.0F);
		}
	}

	@Override
	public boolean m_7337_(Entity entityIn) {
		// Item entities are hit through m_7327_ before the parent's answer is returned, so the
		// side effect happens whatever that answer is.
		if (entityIn instanceof ItemEntity) {
			this.m_7327_(entityIn);
		}

		return super.m_7337_(entityIn);
	}

	/**
	 * Empty override, so m_7324_ does nothing for this mob.
	 */
	protected void m_7324_(Entity entityIn) {
	};

	public boolean m_6094_() {
		return false;
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_11795_;
	}

	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12553_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12540_;
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader worldIn) {
		// Returns 0.0 for every position and level.
		return 0.0F;
	}

}
