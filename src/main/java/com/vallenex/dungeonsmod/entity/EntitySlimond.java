/*
 * A hostile mob that moves only by hopping. Four goals feed a direction and a speed into its own
 * MoveHelperController, which turns toward the requested yaw and, on the ground, jumps on a
 * countdown. Each touch hook makes a direct attack whose damage is the f_22281_ attribute plus an
 * enchantment bonus. Spawning must pass a 1-in-100 roll before the standard monster rule, and the
 * loot table comes from the mod config.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;

public class EntitySlimond extends Monster {

	public EntitySlimond(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);

		// Replaces the inherited controller. AttackGoal, FaceRandomGoal and FloatGoal check for
		// this type before casting, while HopGoal casts without checking.
		this.f_21342_ = new MoveHelperController(this);

	}

	protected ResourceLocation m_7582_() {
		// The loot location is read from the common config entry on each call.
		return DungeonsModConfig.COMMON.slimond.getLootTable();
	}

	public static boolean canSpawn(EntityType<? extends Monster> type, LevelAccessor worldIn, MobSpawnType reason,
			BlockPos pos, Random randomIn) {
		// Only a roll of 0 out of 100 continues, and because && short-circuits, the monster rule
		// is evaluated only then.
		return randomIn.nextInt(100) == 0 && Monster.m_33023_(type, worldIn, reason, pos, randomIn);
	}

	@Override
	public void m_6123_(Player entityIn) {
		super.m_6123_(entityIn);
		// Each call of either hook attacks the touching entity, and this class adds no delay
		// between hits.
		this.m_7327_(entityIn);
	}

	@Override
	public void m_7334_(Entity entityIn) {
		super.m_7334_(entityIn);
		this.m_7327_(entityIn);
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		// Base damage is the f_22281_ value, 6.0 by default. Against a living target, m_44833_
		// adds a bonus from the main-hand item and the target's m_6336_ value.
		float attackDamage = (float) this.m_21051_(Attributes.f_22281_).m_22135_();
		int knockback = 0;
		if (entityIn instanceof LivingEntity) {
			attackDamage += EnchantmentHelper.m_44833_(this.m_21205_(),
					((LivingEntity) entityIn).m_6336_());
			knockback += EnchantmentHelper.m_44894_(this);
		}

		// The source built from this mob is passed through m_19380_, and the target's answer is
		// returned.
		return entityIn
				.m_6469_(DamageSource.m_19370_(this).m_19380_(), attackDamage);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence: float 1, attack 2, random facing 3, hop 5. The target
		// goal looks for players with interval 0 and both flags true.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new AttackGoal(this));
		this.f_21345_.m_25352_(3, new FaceRandomGoal(this));
		this.f_21345_.m_25352_(5, new HopGoal(this));
		this.f_21346_.m_25352_(1,
				new NearestAttackableTargetGoal<>(this, Player.class, 0, true, true, null));
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		// The f_22279_ value 0.45 is multiplied by the controller's speed, giving 0.45 when
		// hopping at 1.0 and 0.54 when floating at 1.2.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 5.0)
				.m_22268_(Attributes.f_22281_, 6.0)
				.m_22268_(Attributes.f_22279_, 0.45d)
				.m_22268_(Attributes.f_22277_, 40.0)
				.m_22268_(Attributes.f_22284_, 20.0);
	}

	/**
	 * Faces the current target and flags the controller aggressive, for at most 300 ticks per
	 * start.
	 */
	static class AttackGoal extends Goal {
		private final EntitySlimond slime;
		private int inflateTieredTimer;

		public AttackGoal(EntitySlimond slimeIn) {
			this.slime = slimeIn;
			this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean m_8036_() {
			LivingEntity livingentity = this.slime.m_5448_();
			if (livingentity == null) {
				return false;
			} else if (!livingentity.m_6084_()) {
				return false;
			} else {
				// Targets whose m_150110_ flag f_35934_ is set are refused here, the same as in
				// m_8045_.
				return livingentity instanceof Player && ((Player) livingentity).m_150110_().f_35934_ ? false
						: this.slime.m_21566_() instanceof MoveHelperController;
			}
		}

		/**
		 * Execute a one shot task or start executing a continuous task
		 */
		@Override
		public void m_8056_() {
			// The budget resets on every start. m_8045_ decrements before testing, so it returns
			// true 299 times and false on the 300th.
			this.inflateTieredTimer = 300;
			super.m_8056_();
		}

		/**
		 * Returns whether an in-progress EntityAIBase should continue executing
		 */
		public boolean m_8045_() {
			LivingEntity livingentity = this.slime.m_5448_();
			if (livingentity == null) {
				return false;
			}
			if (!livingentity.m_6084_()) {
				return false;
			}
			if (livingentity instanceof Player && ((Player) livingentity).m_150110_().f_35934_) {
				return false;
			}
			return --this.inflateTieredTimer > 0;
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		@Override
		public void m_8037_() {
			// Turns toward the target with limits of 10.0 and 10.0, then hands the resulting yaw
			// to the controller. canDamagePlayer is always true, so jumps use the aggressive
			// third-length delay.
			this.slime.m_21391_(this.slime.m_5448_(), 10.0F, 10.0F);
			((MoveHelperController) this.slime.m_21566_()).setDirection(this.slime.m_146908_(), this.slime.canDamagePlayer());
		}
	}

	/**
	 * With no target, holds a random whole-degree yaw from 0 to 359 for 40 to 99 ticks before
	 * picking again.
	 */
	static class FaceRandomGoal extends Goal {
		private final EntitySlimond slime;
		private float chosenDegrees;
		private int nextRandomizeTime;

		public FaceRandomGoal(EntitySlimond slimeIn) {
			this.slime = slimeIn;
			this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean m_8036_() {
			// Starts only with no target and when one of f_19861_, m_20069_, m_20077_ or the
			// f_19620_ effect holds.
			return this.slime.m_5448_() == null
					&& (this.slime.f_19861_ || this.slime.m_20069_() || this.slime.m_20077_()
							|| this.slime.m_21023_(MobEffects.f_19620_))
					&& this.slime.m_21566_() instanceof MoveHelperController;
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		@Override
		public void m_8037_() {
			// nextRandomizeTime starts at 0, so the first tick always picks a direction.
			if (--this.nextRandomizeTime <= 0) {
				this.nextRandomizeTime = 40 + this.slime.m_21187_().nextInt(60);
				this.chosenDegrees =
						(float) this.slime.m_21187_().nextInt(360);
			}

			((MoveHelperController) this.slime.m_21566_()).setDirection(this.chosenDegrees, false);
		}
	}

	static class FloatGoal extends Goal {
		private final EntitySlimond slime;

		public FloatGoal(EntitySlimond slimeIn) {
			this.slime = slimeIn;
			this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
			// Applied once to the navigation when the goal is built, whether or not the goal ever
			// runs.
			slimeIn.m_21573_().m_7008_(true);
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean m_8036_() {
			// Only m_20069_ or m_20077_ start it, and it outranks HopGoal for the same JUMP and
			// MOVE flags.
			return (this.slime.m_20069_() || this.slime.m_20077_())
					&& this.slime.m_21566_() instanceof MoveHelperController;
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		@Override
		public void m_8037_() {
			// Each tick has an 80% chance of triggering the jump control, then requests movement
			// at 1.2 times speed.
			if (this.slime.m_21187_().nextFloat() < 0.8F) {
				this.slime.m_21569_().m_24901_();
			}

			((MoveHelperController) this.slime.m_21566_()).setSpeed(1.2D);
		}
	}

	static class HopGoal extends Goal {
		private final EntitySlimond slime;

		public HopGoal(EntitySlimond slimeIn) {
			this.slime = slimeIn;
			this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean m_8036_() {
			// Runs whenever m_20159_ is false and requests the base speed every tick so the
			// controller keeps hopping.
			return !this.slime.m_20159_();
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		@Override
		public void m_8037_() {
			((MoveHelperController) this.slime.m_21566_()).setSpeed(1.0D);
		}
	}

	/**
	 * Goals call setDirection and setSpeed each tick. m_8126_ turns toward yRot and acts on a
	 * speed request only if one is pending, then clears it.
	 */
	static class MoveHelperController extends MoveControl {
		private float yRot;
		private int jumpDelay;
		private final EntitySlimond slime;
		private boolean isAggressive;

		public MoveHelperController(EntitySlimond slimeIn) {
			super(slimeIn);
			this.slime = slimeIn;
			// Seeds yRot from m_146908_ times 180/PI; the first setDirection call replaces it.
			this.yRot = 180.0F * slimeIn.m_146908_() / (float) Math.PI;
		}

		public void setDirection(float yRotIn, boolean aggressive) {
			this.yRot = yRotIn;
			this.isAggressive = aggressive;
		}

		public void setSpeed(double speedIn) {
			this.f_24978_ = speedIn;
			// Marks a move as pending. m_8126_ resets it to WAIT, so a goal has to call this every
			// tick to keep moving.
			this.f_24981_ = MoveControl.Operation.MOVE_TO;
		}

		@Override
		public void m_8126_() {
			// Turns at most 90 per call toward yRot, then copies the result into f_20885_ and
			// f_20883_.
			this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), this.yRot, 90.0F));
			this.f_24974_.f_20885_ = this.f_24974_.m_146908_();
			this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
			if (this.f_24981_ != MoveControl.Operation.MOVE_TO) {
				this.f_24974_.m_21564_(0.0F);
			} else {
				this.f_24981_ = MoveControl.Operation.WAIT;
				if (this.f_24974_.m_20096_()) {
					// On the ground, speed is the requested multiplier times f_22279_, for example
					// 1.0 * 0.45 = 0.45.
					this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
					// Post-decrement: a jump fires once the counter was already 0 or below. The
					// counter then resets to 20, or to 6 when aggressive (20 / 3 in integer
					// division).
					if (this.jumpDelay-- <= 0) {
						this.jumpDelay = this.slime.getJumpDelay();

						if (this.isAggressive) {
							this.jumpDelay /= 3;
						}

						this.slime.m_21569_().m_24901_();
						if (this.slime.makesSoundOnJump()) {
							// Volume is m_6121_ times 0.2, and pitch is 1.0.
							this.slime.m_5496_(this.slime.getJumpSound(), this.slime.m_6121_() * 0.2F,
									1.0F);
						}
					} else {
						// Between jumps on the ground, f_20900_, f_20902_ and speed are zeroed, so
						// the mob waits in place.
						this.slime.f_20900_ = 0.0F;
						this.slime.f_20902_ = 0.0F;
						this.f_24974_.m_7910_(0.0F);
					}
				} else {
					// In the air, speed keeps applying so a hop carries forward.
					this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
				}

			}
		}
	}

	/**
	 * Base number of ticks between hops, read by the controller at each jump.
	 */
	public int getJumpDelay() {
		return 20;
	}

	public boolean makesSoundOnJump() {
		return true;
	}

	public boolean canDamagePlayer() {
		return true;
	}

	@Override
	protected float m_6118_() {
		return 0.42F;
	}

	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		// 30% of the dimensions' f_20378_ value.
		return sizeIn.f_20378_ * 0.3F;
	}

	/**
	 * Returns sound made when this entity is hurt.
	 */
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12391_;
	}

	public SoundEvent getJumpSound() {
		return SoundEvents.f_12387_;
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader worldIn) {
		// Returns 0.0 for every position and level, ignoring both.
		return 0.0F;
	}
}
