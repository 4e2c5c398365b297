package com.vallenex.dungeonsmod.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Common pattern for AI Goals:
 * 
 * shouldExecute:
 *  - update target returning if there's target in range.
 *  - decrease cooldown tick.
 *  - if cooldown hits 0 return true (trigger)
 * 
 * startExecuting:
 *  - set actual time.
 * 
 * shouldContinueExecuting:
 *  - perform actions
 * 
 * resetTask:
 *  - reset cooldown tick time.
 * 
 * This class encapsules this behaviour.
 */
public class AITimedAction extends Goal{
	protected int maxDuration;
	protected int duration;
	protected int maxCooldown;
	protected int cooldown;
	protected LivingEntity attacker;
	
	public AITimedAction(LivingEntity entity, int maxDuration, int maxCooldown) {
		this.attacker = entity;
		this.maxDuration = maxDuration;
		this.maxCooldown = maxCooldown;
		
		this.cooldown = this.maxCooldown;
	}
	
	/**
	 * Reset the task's internal state. Called when this task is interrupted by another one
	 */
	public void m_8041_() {
		super.m_8041_();
		// The cooldown restarts only here, so it is counted from when the goal stops, not from
		// when it starts.
		this.cooldown = this.maxCooldown;
	}
	
	/**
	 * Returns whether execution should begin. You can also read and cache any state necessary for execution in this method as well.
	 */
	public boolean m_8036_() {
		// Post-decrement: with maxCooldown 100, the first check sees 100, so this returns true on
		// the 101st check.
		return this.cooldown-- <= 0;
	}

	 /**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	public boolean m_8045_() {
		// Post-decrement: with maxDuration 20, this returns true 20 times and then stops the goal.
		return this.duration-- > 0;
	}

	 /**
	 * Execute a one shot task or start executing a continuous task
	 */
	public void m_8056_() {
		this.duration = this.maxDuration;
	}
	
	

}
