package com.vallenex.dungeonsmod.ai;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

public class AITimedAction extends Goal {
	protected int maxDuration; // The maximum time the action lasts
	protected int duration; // Remaining time of the current action
	protected int maxCooldown; // The minimum time between the end of the action one and the start of the next
	protected int cooldown; // Remaining time until the action can start again
	protected LivingEntity attacker;
	
	/**
	 * mobs with an Action that runs for a fixed time and then waits for a cooldown
	 */
	public AITimedAction(LivingEntity entity, int maxDuration, int maxCooldown) {
		this.attacker = entity;
		this.maxDuration = maxDuration;
		this.maxCooldown = maxCooldown;
		cooldown = this.maxCooldown; //so your cooldown starts fresh
	}
	
	
	@Override
	public void func_75251_c() {
		super.func_75251_c();
		// Reset on stop, so the cooldown counts from the end of the action.
		this.cooldown = this.maxCooldown;
	}

	
	@Override
	public boolean func_75250_a() {
		// The cooldown drops on every poll, so with maxCooldown 40 the action first starts on the
		// 41st poll.
		return this.cooldown--<=0;
	}

	public boolean func_75253_b() {
		// maxDuration 100 keeps it running for 100 checks and ends it on the 101st.
		return duration-- > 0;
	}

	public void func_75249_e() {
		duration = maxDuration;
	}


}
