/*
 * Implements a monster that stays put until provoked and moves only in hops, driven by the nested
 * MoveHelperController. A synced WAITING flag, saved under "Waiting", switches its behaviour.
 * HideGoal walks it in a random direction while it has no target and sets WAITING once a solid
 * block is ahead. WaitGoal then holds it still until a target appears and clears the flag, after
 * which AttackGoal steers it toward the target. The goals never move the mob directly: they call
 * setDirection and setSpeed, and m_8126_ turns those requests into rotation, speed and timed
 * jumps.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

public class EntityMimic extends Monster {
	/**
	 * Defaults to false in m_8097_. HideGoal sets it, WaitGoal clears it once a target exists, and
	 * m_6123_ and m_7334_ skip m_7327_ while it is true.
	 */
	private static final EntityDataAccessor<Boolean> WAITING = SynchedEntityData.m_135353_(EntityMimic.class, EntityDataSerializers.f_135035_);

	public EntityMimic(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		f_21364_ = 7;
		// Every goal checks that m_21566_() is a MoveHelperController before steering and does
		// nothing otherwise, so this assignment is what lets them move the mimic.
		f_21342_ = new MoveHelperController(this);
	}
	
	@Override
	protected ResourceLocation m_7582_() {
		// One roll in 20 uses BuiltInLootTables.f_78742_ instead of the configured table, rolled
		// again each time the table is requested.
		if (this.m_21187_().nextInt(20) == 0) {
			return BuiltInLootTables.f_78742_;
		}
		return DungeonsModConfig.COMMON.mimic.getLootTable();
	}
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(WAITING, false);
	}
	public void setWaiting(boolean isWaiting) {
		this.m_20088_().m_135381_(WAITING, isWaiting);
	}
	public boolean isWaiting() {
		return(boolean)this.m_20088_().m_135370_(WAITING);
	}
	public static boolean canSpawn(EntityType<? extends Monster> type, LevelAccessor worldIn, MobSpawnType reason, BlockPos pos, Random randomIn) {
		// Only a 1-in-20 roll reaches Monster.m_33023_; all other rolls refuse the spawn.
		if (randomIn.nextInt(20) == 0) {
			return Monster.m_33023_(type, worldIn, reason, pos, randomIn);
		}
		return false;
	}

	public boolean func_241845_aY() {
		return this.m_6084_();
	}

	/**
	 * Both this and m_7334_ below run the superclass handling first and call m_7327_ on the other
	 * entity only when WAITING is false.
	 */
	@Override
	public void m_6123_(Player entityIn) {
		super.m_6123_(entityIn);
		if (!this.isWaiting()) {
			this.m_7327_(entityIn);
		}
	}

	@Override
	public void m_7334_(Entity entityIn) {
		super.m_7334_(entityIn);
		if (!this.isWaiting()) {
			this.m_7327_(entityIn);
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_7639_() instanceof Player) {
			Player player = (Player) source.m_7639_();
			ItemStack stackInHand = player.m_21205_();
			// Axes deal extra damage to mimics
			if (stackInHand.canPerformAction(ToolActions.AXE_DIG)) {
				// The bonus applies only when the damage source's m_7639_ is a Player. For
				// example, 8 damage becomes 10.
				return super.m_6469_(source, amount*1.25F);
			}
		}
		return super.m_6469_(source, amount);
	}
	
	/**
	 * Goals sharing a flag exclude each other, with the lower number winning. WaitGoal at 0 takes
	 * LOOK, JUMP and MOVE, so while it runs it shuts out HideGoal, AttackGoal and FaceRandomGoal
	 * through LOOK, and HopGoal through JUMP and MOVE.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new WaitGoal(this));
		this.f_21345_.m_25352_(1, new HideGoal(this));
		this.f_21345_.m_25352_(2, new AttackGoal(this));
		this.f_21345_.m_25352_(3, new FaceRandomGoal(this));
		this.f_21345_.m_25352_(5, new HopGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
	}
	
	public static AttributeSupplier.Builder createMobAttributes(){
		return m_33035_()
				.m_22268_(Attributes.f_22276_, 10.0D)
				.m_22268_(Attributes.f_22281_, 20.0D)
				.m_22268_(Attributes.f_22279_, 0.5D)
				.m_22268_(Attributes.f_22277_, 5.0D)
				.m_22268_(Attributes.f_22284_, 30.0D);
	}

	@Override
	public void m_20258_(CompoundTag compound) {
		super.m_20258_(compound);
		// The key must match the one m_20240_ writes, or the flag would not survive saving.
		this.setWaiting(compound.m_128471_("Waiting"));
	}

	@Override
	public CompoundTag m_20240_(CompoundTag compound) {
		compound.m_128379_("Waiting", this.isWaiting());
		return super.m_20240_(compound);
	}
	
	/**
	 * Runs whenever WAITING is set. On start it moves the mimic to Mth.m_14107_ of x and z plus
	 * 0.5, keeping y. The first continuation check that finds a target clears WAITING and ends the
	 * goal, which frees the flags for the other goals.
	 */
	static class WaitGoal extends Goal {
	      private final EntityMimic mimic;

	      public WaitGoal(EntityMimic mimicIn) {
	         this.mimic = mimicIn;
	         this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.JUMP, Goal.Flag.MOVE));
	      }
	      
	      public void m_8056_() {
		    	 super.m_8056_();
		    	 mimic.m_6034_(Mth.m_14107_(mimic.m_20185_()) + 0.5D, (double)mimic.m_20186_(), Mth.m_14107_(mimic.m_20189_()) + 0.5D);
	      }

	      public boolean m_8036_() {

	    	  if (mimic.isWaiting()) {
	    		  return true;
	    	  }
	         return false;
	      }
	      
	      public boolean m_8045_() {

	    	  boolean noTarget = mimic.m_5448_() == null;
	    	  if (!noTarget) {
	    		  mimic.setWaiting(false);
	    	  }
	    	  return noTarget;
	      }
	}
	/**
	 * Picks one of the values Direction.m_122407_ returns for nextInt(4) on start. Each tick it
	 * steers toward that direction's m_122416_() angle, passing canDamagePlayer(), which is true.
	 */
	static class HideGoal extends Goal {
	      private final EntityMimic mimic;
	      Direction direction;

	      public HideGoal(EntityMimic mimicIn) {
	         this.mimic = mimicIn;
	         this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	      }
	      
	      public boolean m_8036_() {

	    	  if (mimic.m_5448_() == null) {
	    		  return true;
	    	  }
	         return false;
	      }
	      
	      public void m_8056_() {
		    	 super.m_8056_();
		    	 mimic.m_6034_(Mth.m_14107_(mimic.m_20185_()) + 0.5D, (double)mimic.m_20186_(), Mth.m_14107_(mimic.m_20189_()) + 0.5D);
		    	 direction = Direction.m_122407_(mimic.m_21187_().nextInt(4));
	      }
		  public void getNewDirection() {
			  direction = Direction.m_122407_(mimic.m_21187_().nextInt(4));
		  }
	      
	      // Once a solid block is ahead, turn around and start waiting there
	      public boolean m_8045_() {
	    	  // Continues while the block ahead in the chosen direction is not solid and there is no
	    	  // target; hitting a solid block turns the mimic around 180 degrees and sets it waiting,
	    	  // so WaitGoal takes over.
	    	  boolean frontIsSolid = mimic.f_19853_.m_8055_(mimic.m_142538_().m_142300_(direction)).m_60815_();
	    	  if (frontIsSolid) { 
	    		  if (mimic.m_21566_() instanceof MoveHelperController) {
	    			  ((MoveHelperController)mimic.m_21566_()).setDirection(mimic.m_146908_() + 180.0F, mimic.canDamagePlayer());
	    		  }
	    		  mimic.setWaiting(true);
	    	  }
	    	  return !frontIsSolid && mimic.m_5448_() == null;
	      }

			@Override
			public void m_8037_() {
				// The first entity in the box of the block ahead for which m_7306_(mimic) is false
				// triggers one re-roll. Because nextInt(4) can repeat, the new direction may equal
				// the old one.
				List<LivingEntity> frontEntities = mimic.f_19853_.m_45976_(LivingEntity.class, new AABB(mimic.m_142538_().m_142300_(direction)));
				if (!frontEntities.isEmpty()) {
					for (Entity entity: frontEntities) {
						if (!entity.m_7306_(mimic)) {
							this.getNewDirection();
							break;
						}
					}
				}
				if (mimic.m_21566_() instanceof MoveHelperController) {
					((MoveHelperController) mimic.m_21566_()).setDirection(direction.m_122416_(), mimic.canDamagePlayer());
				}
			}
	}
	private void faceBlockPos(BlockPos pos) {
		double dx = (double)pos.m_123341_() - this.m_20185_();
		double dz = (double)pos.m_123343_() - this.m_20189_();
		double dy = (double)pos.m_123342_() - this.m_20186_();
		double horizontalDistance = (double) Mth.m_14116_((float) (dx * dx + dz * dz));
		float yaw = (float) (Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
		float pitch = (float) (-(Mth.m_14136_(dy, horizontalDistance) * (180D / Math.PI)));
		this.m_146926_(pitch);
		this.m_146922_(yaw);
	}
	@Override
	public InteractionResult m_7111_(Player player, Vec3 axis, InteractionHand hand) {
		this.m_6710_(player);
		return super.m_7111_(player, axis, hand);
	}
	/**
	 * Starts only when a target exists, it passes m_6084_, it is not a Player with
	 * m_150110_().f_35934_ set, and the controller is a MoveHelperController.
	 */
	static class AttackGoal extends Goal {
	      private final EntityMimic mimic;
	      private int chaseTimer;

	      public AttackGoal(EntityMimic mimicIn) {
	         this.mimic = mimicIn;
	         this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	      }

	      public boolean m_8036_() {
	         LivingEntity livingentity = this.mimic.m_5448_();
	         if (livingentity == null) {
	            return false;
	         } else if (!livingentity.m_6084_()) {
	            return false;
	         } else {
	            return livingentity instanceof Player && ((Player)livingentity).m_150110_().f_35934_ ? false : this.mimic.m_21566_() instanceof EntityMimic.MoveHelperController;
	         }
	      }

		@Override
		public void m_8056_() {
	         // The timer is decremented before the comparison, so a chase lasts 99 continuation
	         // checks and ends on the 100th even with a valid target. The goal can start again
	         // later through m_8036_.
	         this.chaseTimer = 100;
	         super.m_8056_();
		}

		public boolean m_8045_() {
			LivingEntity livingentity = this.mimic.m_5448_();
			if (livingentity == null) {
				return false;
			} else if (!livingentity.m_6084_()) {
				return false;
			} else if (livingentity instanceof Player && ((Player)livingentity).m_150110_().f_35934_) {
				return false;
			} else {
				return --this.chaseTimer > 0;
			}
		}

		@Override
		public void m_8037_() {
			// Turns toward the target through m_21391_ with 10 and 10, then feeds the resulting
			// yaw to the controller so the hops follow it.
			this.mimic.m_21391_(this.mimic.m_5448_(), 10.0F, 10.0F);
			if (this.mimic.m_21566_() instanceof MoveHelperController) {
				((MoveHelperController)this.mimic.m_21566_()).setDirection(this.mimic.m_146908_(), this.mimic.canDamagePlayer());
			}

		}
	}
	/**
	 * Holds a random whole-degree heading from 0 to 359 and passes aggressive false, so hops keep
	 * the full jump delay.
	 */
	static class FaceRandomGoal extends Goal {
	      private final EntityMimic mimic;
	      private float chosenDegrees;
	      private int nextRandomizeTime;

	      public FaceRandomGoal(EntityMimic mimicIn) {
	         this.mimic = mimicIn;
	         this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	      }

	      public boolean m_8036_() {
	         return this.mimic.m_5448_() == null && (this.mimic.f_19861_ || this.mimic.m_20069_() || this.mimic.m_20077_() || this.mimic.m_21023_(MobEffects.f_19620_)) && this.mimic.m_21566_() instanceof EntityMimic.MoveHelperController;
	      }

	      @Override
	      public void m_8037_() {
	         // nextRandomizeTime starts at 0, so the first tick picks a heading at once. Each new
	         // heading lasts 40 to 99 ticks.
	         if (--this.nextRandomizeTime <= 0) {
	            this.nextRandomizeTime = 40 + this.mimic.m_21187_().nextInt(60);
	            this.chosenDegrees = (float)this.mimic.m_21187_().nextInt(360);
	         }

	         if (this.mimic.m_21566_() instanceof EntityMimic.MoveHelperController) {
	            ((EntityMimic.MoveHelperController)this.mimic.m_21566_()).setDirection(this.chosenDegrees, false);
	         }

	      }
	   }
	   /**
	    * m_8126_ drops the operation back to WAIT after every use, so hopping continues only while
	    * this goal renews setSpeed(1.0) every tick.
	    */
	   static class HopGoal extends Goal {
		   private final EntityMimic mimic;

		   public HopGoal(EntityMimic mimicIn) {
			   this.mimic = mimicIn;
			   this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
		   }

		   public boolean m_8036_() {
			   return !this.mimic.m_20159_();
		   }

		   @Override
		   public void m_8037_() {
			   if (this.mimic.m_21566_() instanceof EntityMimic.MoveHelperController) {
				   ((EntityMimic.MoveHelperController)this.mimic.m_21566_()).setSpeed(1.0D);
			   }

		   }
	   }
	   static class MoveHelperController extends MoveControl {
		   private float yRot;
		   /**
		    * Starts at 0, so the first grounded tick with a MOVE_TO request jumps immediately.
		    */
		   private int jumpDelay;
		   private final EntityMimic mimic;
		   private boolean isAggressive;

		   public MoveHelperController(EntityMimic mimicIn) {
			   super(mimicIn);
			   this.mimic = mimicIn;
			   this.yRot = 180.0F * mimicIn.m_146908_() / (float)Math.PI;
		   }

		   public void setDirection(float yRotIn, boolean aggressive) {
			   this.yRot = yRotIn;
			   this.isAggressive = aggressive;
		   }

		   public void setSpeed(double speedIn) {
			   this.f_24978_ = speedIn;
			   this.f_24981_ = MoveControl.Operation.MOVE_TO;
		   }

		   /**
		    * Each tick turns the body toward yRot through m_24991_ with a limit of 90 and copies
		    * the result into f_20885_ and f_20883_. Without a fresh MOVE_TO request, m_21564_ is
		    * set to 0. On the ground, the speed is f_24978_ times the f_22279_ attribute. Between
		    * jumps the mob stands still with f_20900_, f_20902_ and speed zeroed. In the air it
		    * keeps moving.
		    */
		   public void m_8126_() {
			   this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), this.yRot, 90.0F));
			   this.f_24974_.f_20885_ = this.f_24974_.m_146908_();
			   this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
			   if (this.f_24981_ != MoveControl.Operation.MOVE_TO) {
				   this.f_24974_.m_21564_(0.0F);
			   } else {
				   this.f_24981_ = MoveControl.Operation.WAIT;
				   if (this.f_24974_.m_20096_()) {
					   this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
					   // The check reads the value before the decrement. With the normal delay of
					   // 10 the mob jumps on every 11th grounded request tick; when aggressive, 10
					   // / 3 is 3 in integer division, so it jumps on every 4th.
					   if (this.jumpDelay-- <= 0) {
						   this.jumpDelay = this.mimic.getJumpDelay();
						   if (this.isAggressive) {
							   this.jumpDelay /= 3;
						   }

						   this.mimic.m_21569_().m_24901_();
						   if (this.mimic.makesSoundOnJump()) {
							   this.mimic.m_5496_(this.mimic.getJumpSound(), this.mimic.m_6121_() * 0.2F, 1.0F);
						   }
					   } else {
						   this.mimic.f_20900_ = 0.0F;
						   this.mimic.f_20902_ = 0.0F;
						   this.f_24974_.m_7910_(0.0F);
					   }
				   } else {
					   this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
				   }
			   }
		   }
	   }
	/**
	 * The controller reloads jumpDelay from this value after each jump.
	 */
	public int getJumpDelay() {
		return 10;
	}
	public boolean makesSoundOnJump() {
		return true;
	}
	/**
	 * Because this returns true, HideGoal and AttackGoal always steer with aggressive hops; only
	 * FaceRandomGoal passes false.
	 */
	public boolean canDamagePlayer() {
		return true;
	}
	@Override
	protected float m_6118_() {
		return 0.3F;
	}
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12634_;
	}
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12633_;
	}
	protected SoundEvent getJumpSound() {
		return SoundEvents.f_11749_;
	}
}
