// Stand-in (not the game's code) of FollowOwnerGoal. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

// A tame animal farther than startDistance from its owner walks to the owner until it is within
// stopDistance; beyond 12 blocks it is put down next to the owner.
public class FollowOwnerGoal extends net.minecraft.entity.ai.EntityAIBase {
    private final TamableAnimal tamable;
    private LivingEntity owner;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private int timeToRecalcPath;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity o = tamable.m_142480_();
        if (o == null || o.m_5833_() || !tamable.m_21824_()) {
            return false;
        }
        if (tamable.m_20280_(o) < (double) startDistance * startDistance) {
            return false;
        }
        owner = o;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return owner != null && !tamable.m_21573_().m_26571_()
                && tamable.m_20280_(owner) > (double) stopDistance * stopDistance;
    }

    @Override
    public void func_75249_e() {
        timeToRecalcPath = 0;
    }

    @Override
    public void func_75251_c() {
        owner = null;
        tamable.m_21573_().m_26573_();
    }

    @Override
    public void func_75246_d() {
        tamable.m_21563_().m_24960_(owner, 10.0F, 30.0F);
        if (--timeToRecalcPath > 0) {
            return;
        }
        timeToRecalcPath = 10;
        if (tamable.m_20280_(owner) >= 144.0D) {
            tamable.m_21573_().m_26573_();
            // The game tries random safe spots around the owner, honours canFly and skips leashed
            // or riding mobs; this stub always moves the mob to owner x+1, z+1.
            tamable.m_6034_(owner.m_20185_() + 1.0D, owner.m_20186_(), owner.m_20189_() + 1.0D);
        } else {
            tamable.m_21573_().m_5624_(owner, speedModifier);
        }
    }
}
