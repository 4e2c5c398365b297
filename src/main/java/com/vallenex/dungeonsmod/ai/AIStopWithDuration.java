package com.vallenex.dungeonsmod.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

// Holds the entity still (no moving, jumping or looking) for a set number of ticks, then waits out a cooldown.
public class AIStopWithDuration extends Goal{
    int maxDuration;
    int duration;
    int maxCooldown;
    int cooldown;
    
	protected LivingEntity attacker;

	public AIStopWithDuration(LivingEntity entity, int maxDuration, int maxCooldown) {
		this.attacker = entity;
		this.maxDuration = maxDuration;
		this.maxCooldown = maxCooldown;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Flag.JUMP, Flag.LOOK));

	}
	
	public void func_75251_c() {
	    super.func_75251_c();
	    // Restarts the cooldown each time the goal ends.
	    this.cooldown = this.maxCooldown;
	}

	public boolean func_75250_a()
    {
	    // Counts down on every check and starts at zero, so the first check passes at once.
	    this.cooldown--;
	    if (this.cooldown <= 0) {
	        return true;
	    }
	    return false;
    }
	
		
	
	public boolean func_75253_b()
	{
	    // Decrements before testing, so a maxDuration of 3 passes only two checks.
	    duration--;
	    return duration > 0;
	}
	
	public void func_75249_e() {
        this.duration = this.maxDuration;
	}
	
	

}
