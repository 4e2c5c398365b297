/*
 * Target-selecting goal that gives its mob a list of attack targets instead of one. A world search
 * fills nearestTargets with every entity of the target class inside a box around the owner, and
 * the goal can start only when that list is non-empty. On start the list is copied to the owner
 * through IMultiTargetEntity; while running, the owner's own list is rechecked; on stop the
 * owner's list is emptied and the local one cleared.
 */
package com.vallenex.dungeonsmod.ai;

import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.math.AxisAlignedBB;

public class AIMultipleTargetGoal<T extends LivingEntity> extends Goal {
	 protected final MobEntity goalOwner;

	   protected final Class<T> targetClass;
	   protected List<LivingEntity> nearestTargets;

	   protected final boolean shouldCheckSight;
	   /**
	    * Out-of-sight allowance in ticks; the counter must go above 60, so the 61st unseen check
	    * in a row skips the target.
	    */
	   protected int unseenMemoryTicks = 60;
	   private int targetUnseenTicks;

	   public <A extends MobEntity & IMultiTargetEntity> AIMultipleTargetGoal(A goalOwnerIn, Class<T> targetClassIn) {
	      this(goalOwnerIn, targetClassIn, false);
	   }
	   
	   public <A extends MobEntity & IMultiTargetEntity> AIMultipleTargetGoal(A goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
	      this.goalOwner = goalOwnerIn;
	      this.shouldCheckSight = checkSight;
	      this.targetClass = targetClassIn;
	      this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	   }

	   public boolean func_75250_a() {
	      this.findNearestTarget();
	      return !this.nearestTargets.isEmpty();
	   }

	   public void func_75249_e() {
		   super.func_75249_e();
	      if(this.goalOwner instanceof IMultiTargetEntity) {
	    	  IMultiTargetEntity multiTargeter = (IMultiTargetEntity) this.goalOwner;
	    	  // A fresh copy is handed over, so clearing nearestTargets on stop does not empty the
	    	  // owner's list.
	    	  multiTargeter.setAttackTargets(new ArrayList<>(nearestTargets));
	      }
	   }

	   public boolean func_75253_b() {
		   // Stays true if at least one of the owner's current targets passes every check below; a
		   // target that fails any check is passed over, and an owner without IMultiTargetEntity
		   // always gives false.
		   boolean shouldContinue = false;

		   if(this.goalOwner instanceof IMultiTargetEntity) {
			   IMultiTargetEntity multiTargeter = (IMultiTargetEntity) this.goalOwner;
			   for(LivingEntity target : multiTargeter.getAttackTargets()) {
		      if (target != null && target.func_70089_S()) {
			         Team team = this.goalOwner.func_96124_cp();
			         Team team1 = target.func_96124_cp();
			         // Same-team targets are dropped; teams are compared by reference, and an
			         // owner with no team accepts any target.
			         if (team == null || team1 != team) {
			            double maxTargetDistance = this.getTargetDistance();
			            // Compared against the squared range, so with a range of 16 a target is
			            // kept up to a value of 256.
			            if (!(this.goalOwner.func_70068_e(target) > maxTargetDistance * maxTargetDistance)) {
			               if (this.shouldCheckSight) {
			                  if (this.goalOwner.func_70635_at().func_75522_a(target)) {
			                     this.targetUnseenTicks = 0;
			                  } else if (++this.targetUnseenTicks > this.unseenMemoryTicks) {
			                     continue;
			                  }
			               }

			               // Players with this ability flag set never keep the goal running.
			               if (target instanceof PlayerEntity && ((PlayerEntity)target).field_71075_bZ.field_75102_a) {
			            	   continue;
			               }

			              shouldContinue = true;
			            }
			         }
			      }
		      }
		   }
			   
		      return shouldContinue;
		   }

		   public void func_75251_c() {
		      if(this.goalOwner instanceof IMultiTargetEntity) {
		    	  IMultiTargetEntity multiTargeter = (IMultiTargetEntity) this.goalOwner;
		    	  multiTargeter.setAttackTargets(new ArrayList<>());
		      }
		      this.nearestTargets.clear();
		   }

		   protected void findNearestTarget() {
		      // Replaces the list reference on each call, keeping only entities that pass the
		      // EntityPredicates filter.
		      this.nearestTargets = this.goalOwner.field_70170_p.func_225316_b(this.targetClass, this.getTargetableArea(this.getTargetDistance()), EntityPredicates.field_188444_d);
		   }

		   protected double getTargetDistance() {
		      // Range comes from an attribute of the owner, so each mob sets its own reach.
		      return this.goalOwner.func_233637_b_(Attributes.field_233819_b_);
		   }

		   protected AxisAlignedBB getTargetableArea(double targetDistance) {
		      // Grows the owner's box by the range on the first and third axes and by half on the
		      // second: a range of 16 gives 16, 8, 16.
		      return this.goalOwner.func_174813_aQ().func_72314_b(targetDistance, targetDistance/2, targetDistance);
		   }
}
