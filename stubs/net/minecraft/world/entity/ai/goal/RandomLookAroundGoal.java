// Stand-in (not the game's code) of RandomLookAroundGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

// Now and then (2% of checks) looks in a random direction for 20 to 39 ticks.
public class RandomLookAroundGoal extends net.minecraft.entity.ai.EntityAIBase {
    private final Mob mob;
    private double relX;
    private double relZ;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        return mob.m_21187_().nextFloat() < 0.02F;
    }

    @Override
    public boolean func_75253_b() {
        return lookTime >= 0;
    }

    @Override
    public void func_75249_e() {
        double angle = Math.PI * 2.0D * mob.m_21187_().nextDouble();
        relX = Math.cos(angle);
        relZ = Math.sin(angle);
        lookTime = 20 + mob.m_21187_().nextInt(20);
    }

    @Override
    public void func_75246_d() {
        lookTime--;
        mob.m_21563_().m_24946_(mob.m_20185_() + relX, mob.m_20188_(), mob.m_20189_() + relZ);
    }
}
