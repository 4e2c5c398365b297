/*
 * Lets a mob hold several attack targets at once. m_8036_ fills nearestTargets with every
 * targetClass entity in an area sized by an owner attribute and filtered by
 * EntitySelector.f_20406_, and the goal starts only if that list is non-empty. m_8056_ then copies
 * the list into the owner's IMultiTargetEntity target list. m_8045_ re-checks the owner's stored
 * targets on each call, and m_8041_ empties both lists.
 */
package com.vallenex.dungeonsmod.ai;

import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Team;

public class AIMultipleTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob goalOwner;
	protected final Class<T> targetClass;
	protected List<T> nearestTargets;
	protected final boolean shouldCheckSight;
	protected int unseenMemoryTicks = 60;
	private int targetUnseenTicks;

	public <A extends Mob & IMultiTargetEntity> AIMultipleTargetGoal(A goalOwnerIn, Class<T> targetClassIn) {
		this(goalOwnerIn, targetClassIn, false);
	}

	public <A extends Mob & IMultiTargetEntity> AIMultipleTargetGoal(A goalOwnerIn, Class<T> targetClassIn,
			boolean checkSight) {
		this.goalOwner = goalOwnerIn;
		this.shouldCheckSight = checkSight;
		this.targetClass = targetClassIn;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	 /**
	    * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
	    * method as well.
	    */
	public boolean m_8036_() {
		// Each call replaces the cached list, and an empty result keeps the goal from starting.
		findNearestTarget();
		return !nearestTargets.isEmpty();
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	public void m_8056_() {
		super.m_8056_();
		if (goalOwner instanceof IMultiTargetEntity) {
			IMultiTargetEntity multiTargeter = (IMultiTargetEntity) goalOwner;
			// Copies the list so the owner does not keep the same object that m_8041_ later
			// clears.
			multiTargeter.setAttackTargets(new ArrayList<>(nearestTargets));
		}
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	public boolean m_8045_() {
		boolean shouldContinue = false;
		if (goalOwner instanceof IMultiTargetEntity) {
			IMultiTargetEntity multiTargeter = (IMultiTargetEntity) goalOwner;
			// The loop never breaks early, so every stored target is checked and the shared unseen
			// counter is updated for each one; a single passing target is enough to keep the goal
			// running.
			for (LivingEntity livingentity : multiTargeter.getAttackTargets()) {
				if (livingentity == null || !livingentity.m_6084_()) {
					continue;
				}
				Team team = this.goalOwner.m_5647_();
				Team targetTeam = livingentity.m_5647_();
				if (team != null && targetTeam == team) {
					continue;
				}
				double targetDistance = this.getTargetDistance();
				// Compared against the distance squared; e.g. a distance of 16 allows values up to
				// 256.
				if (this.goalOwner.m_20280_(livingentity) > targetDistance * targetDistance) {
					continue;
				}
				if (shouldCheckSight) {
					if (this.goalOwner.m_21574_().m_148306_(livingentity)) {
						this.targetUnseenTicks = 0;
					} else if (++this.targetUnseenTicks > this.unseenMemoryTicks) {
						continue;
					}
				}
				if (livingentity instanceof Player && ((Player) livingentity).m_150110_().f_35934_) {
					continue;
				}
				shouldContinue = true;
			}
		}
		return shouldContinue;
	}

	/**
	 * Reset the task's internal state. Called when this task is interrupted by
	 * another one
	 */
	public void m_8041_() {
		if (goalOwner instanceof IMultiTargetEntity) {
			IMultiTargetEntity multiTargeter = (IMultiTargetEntity) goalOwner;
			multiTargeter.setAttackTargets(new ArrayList<>());
		}
		nearestTargets.clear();
	}

	protected void findNearestTarget() {
		nearestTargets = this.goalOwner.f_19853_.m_6443_(this.targetClass, this.getTargetableArea(this.getTargetDistance()),
				EntitySelector.f_20406_);
	}

	protected double getTargetDistance() {
		return this.goalOwner.m_21133_(Attributes.f_22277_);
	}

	protected AABB getTargetableArea(double targetDistance) {
		// A distance of 16 gives m_82377_ the arguments 16, 8 and 16, halving the vertical reach.
		return this.goalOwner.m_142469_().m_82377_(targetDistance, targetDistance / 2, targetDistance);
	}
}
