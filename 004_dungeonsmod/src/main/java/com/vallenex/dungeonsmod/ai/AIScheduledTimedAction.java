package com.vallenex.dungeonsmod.ai;

import net.minecraft.entity.LivingEntity;

public class AIScheduledTimedAction extends AITimedAction {

	protected int maxTimes; // times to repeat the action
	protected int times;

	/**
	 * mobs with an Action which works like a scheduler.
	 */
	public AIScheduledTimedAction(LivingEntity entity, int maxDuration, int maxCooldown) {
		this(entity, maxDuration, maxCooldown, 1);
	}

	/**
	 * mobs with an Action which works like a scheduler. As it is it can, theorically,
	 * handle any amount of cycles
	 */
	public AIScheduledTimedAction(LivingEntity entity, int maxDuration, int maxCooldown, int maxTimes) {
		super(entity, maxDuration, maxCooldown);
		this.maxTimes = maxTimes;
	}

	public boolean func_75253_b() {
		boolean running = super.func_75253_b();
		if (!running) {
			// times is tested before it drops. With maxTimes 3 the action runs three durations:
			// the restarts after the first and second return true, and the third returns false, so
			// the goal stops.
			if (times-- > 0) { // if it still has loops to do
				this.duration = maxDuration; // we restart the call, not the aggro, that's why we don't call
												// it via reset nor super-super
				this.onStartCycle();
				return times > 0; // if we end this one but there would still be anotherone later
			}
		}
		return running; // if we finished all loops or it's still running
	}

	public void func_75249_e() {
		super.func_75249_e();
		times = maxTimes; // the first cycle also counts
	}

	/**
	 * When you start a new cycle
	 */
	public void onStartCycle() {
		
	}

}
