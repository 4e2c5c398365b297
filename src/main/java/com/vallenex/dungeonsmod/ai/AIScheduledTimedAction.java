package com.vallenex.dungeonsmod.ai;

import net.minecraft.world.entity.LivingEntity;

public class AIScheduledTimedAction extends AITimedAction {

	protected int maxTimes;
	protected int times;

	public AIScheduledTimedAction(LivingEntity entity, int maxDuration, int maxCooldown) {
		this(entity, maxDuration, maxCooldown, 1);
	}

	public AIScheduledTimedAction(LivingEntity entity, int maxDuration, int maxCooldown, int maxTimes) {
		super(entity, maxDuration, maxCooldown);
		this.maxTimes = maxTimes;
	}

	/**
	* Returns whether an in-progress EntityAIBase should continue executing
	*/
	public boolean m_8045_() {
		boolean running = super.m_8045_();
		// Post-decrement: with maxTimes 3, onStartCycle runs three times, but the third call
		// returns false, so only two extra durations run.
		if (!running && (times--) > 0) {
			duration = this.maxDuration;
			onStartCycle();
			return times > 0;
		}
		return running;
	}

	/**
	* Execute a one shot task or start executing a continuous task
	*/
	public void m_8056_() {
		super.m_8056_();
		times = this.maxTimes;
	}

	/**
	 * Empty hook that subclasses override to act at each cycle restart.
	 */
	public void onStartCycle() {

	}

}
