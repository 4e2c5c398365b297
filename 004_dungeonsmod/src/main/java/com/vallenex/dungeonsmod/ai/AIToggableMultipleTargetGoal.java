/*
 * Multi-target goal that stays off until switched on; both checks test the flag first, so while it
 * is false neither passes and the world search in the parent never runs.
 */
package com.vallenex.dungeonsmod.ai;

import java.util.EnumSet;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public class AIToggableMultipleTargetGoal<T extends LivingEntity> extends AIMultipleTargetGoal {

	 private boolean enabled=false;

	   protected final Class<T> targetClass;
	   protected EntityPredicate targetEntitySelector;

	   
	   public AIToggableMultipleTargetGoal(MobEntity goalOwnerIn, Class targetClassIn){
		   super(goalOwnerIn,targetClassIn);
		      this.targetClass = targetClassIn;
		      this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
		   }

		   /**
		    * The only switch; enabled starts false, so nothing happens until this is called with
		    * true.
		    */
		   public void func_220783_a(boolean enabled) {
			   this.enabled=enabled;
		   }

		public boolean func_75250_a() {
			return enabled&&super.func_75250_a();
		}

		public boolean func_75253_b() {
			return enabled&&super.func_75253_b();
		}

}
