package com.vallenex.dungeonsmod.ai;

import java.util.EnumSet;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * The same multi-target selection, but the flag starts false, so nothing happens until
 * func_220783_a(true) is called.
 */
public class AIToggableMultipleTargetGoal<T extends LivingEntity> extends AIMultipleTargetGoal {
	
	private boolean field_220784_i = false;
	protected final Class<T> targetClass;
	protected EntityPredicate targetEntitySelector;

	public AIToggableMultipleTargetGoal(Mob goalOwnerIn, Class targetClassIn) {
		super(goalOwnerIn, targetClassIn);
		this.targetClass = targetClassIn;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	public void func_220783_a(boolean active) {
		this.field_220784_i = active;
	}

	/**
	 * Returns whether execution should begin. You can also read and cache any state
	 * necessary for execution in this method as well.
	 */
	public boolean m_8036_() {
		// Short-circuit: while the flag is false, the target search in super.m_8036_ is skipped
		// entirely.
		return this.field_220784_i && super.m_8036_();
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	public boolean m_8045_() {
		// Clearing the flag stops a running goal at its next continue check.
		return this.field_220784_i && super.m_8045_();
	}

}
