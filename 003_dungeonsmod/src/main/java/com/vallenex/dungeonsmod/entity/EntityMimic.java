/*
 * A hopping monster whose movement comes from SlimeMoveHelper, which the constructor installs and
 * the two AI tasks from func_184651_r feed each tick. AISlimeHop calls setSpeed(1.0), which raises
 * a MOVE_TO request. While a living target is present, AISlimeAttack turns the mimic toward it and
 * passes the new field_70177_z and canDamagePlayer() to setDirection. SlimeMoveHelper.func_75641_c
 * then uses up that request: it turns toward yRot and, on the ground, counts jumpDelay down,
 * jumping when it runs out. Both tasks cast func_70605_aq() to SlimeMoveHelper, so that helper
 * must be installed before any task ticks.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.util.handlers.LootTableHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityMimic extends EntityMob
{
	
	public EntityMimic(World worldIn)
	{
		super(worldIn);
		// Both AI tasks cast the move helper to SlimeMoveHelper, so assigning any other helper
		// here would make their ticks throw ClassCastException.
		this.field_70765_h = new EntityMimic.SlimeMoveHelper(this);
	    this.func_70105_a(0.9F, 0.9F);
	}
	
    /**
     * Gives func_174813_aQ() only while func_70089_S() holds and null otherwise, so the result
     * depends on that state at the time of the call.
     */
    public AxisAlignedBB func_70046_E()
    {
        return this.func_70089_S() ? this.func_174813_aQ() : null;
    }
    

	@Override
	protected ResourceLocation func_184647_J()
	{
		return LootTableHandler.MIMIC;
	}
    
    @Override
    public void func_70108_f(Entity entityIn)
    {
        // After the inherited handling, func_70652_k is always called on the same entity, so every
        // call here also tries an attack.
        super.func_70108_f(entityIn);
        this.func_70652_k(entityIn);
    }
    
    @Override
    public boolean func_70652_k(Entity entityIn)
    {
    	return super.func_70652_k(entityIn);
    }
    
	@Override
	protected void func_184651_r()
    {
		super.func_184651_r();
        // The attack task supplies heading and aggression, and the hop task supplies the MOVE_TO
        // request; neither moves the mimic itself, both only write into SlimeMoveHelper.
        this.field_70714_bg.func_75776_a(2, new EntityMimic.AISlimeAttack(this));
        this.field_70714_bg.func_75776_a(5, new EntityMimic.AISlimeHop(this));
        // The target task added here looks for EntityPlayer with arguments 0, true, true and no
        // extra predicate.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, 0, true, true, null));
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        
        // Base values are set after super so they replace the inherited ones; field_111263_d (0.2
        // here) is the value SlimeMoveHelper multiplies by the requested speed, so with
        // setSpeed(1.0) each move step uses 0.2.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1D);

    }
    
    /**
     * Steering task that never hits anything itself: it turns the mimic toward its target and
     * hands heading and aggression to SlimeMoveHelper, for at most 300 continuation checks per
     * run.
     */
    static class AISlimeAttack extends EntityAIBase
    {
    	private final EntityMimic slime;
        private int growTieredTimer;

        public AISlimeAttack(EntityMimic slimeIn)
        {
            this.slime = slimeIn;
            this.func_75248_a(2);
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
            EntityLivingBase entitylivingbase = this.slime.func_70638_az();

            if (entitylivingbase == null)
            {
                return false;
            }
            else if (!entitylivingbase.func_70089_S())
            {
                return false;
            }
            else
            {
                // A player target counts only while field_75102_a in its field_71075_bZ is false;
                // any other living target is accepted.
                return !(entitylivingbase instanceof EntityPlayer) || !((EntityPlayer)entitylivingbase).field_71075_bZ.field_75102_a;
            }
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        @Override
        public void func_75249_e()
        {
            // Reset on every start, so each run gets a fresh budget of 300 checks.
            this.growTieredTimer = 300;
            super.func_75249_e();
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b()
        {
            EntityLivingBase entitylivingbase = this.slime.func_70638_az();

            if (entitylivingbase == null)
            {
                return false;
            }
            else if (!entitylivingbase.func_70089_S())
            {
                return false;
            }
            else if (entitylivingbase instanceof EntityPlayer && ((EntityPlayer)entitylivingbase).field_71075_bZ.field_75102_a)
            {
                return false;
            }
            else
            {
                // Pre-decrement from 300: the first 299 checks return true and the 300th ends the
                // run, after which func_75250_a must pass again to restart it.
                return --this.growTieredTimer > 0;
            }
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        @Override
        public void func_75246_d()
        {
            // func_70625_a runs first, so the field_70177_z passed to setDirection on the next
            // line is the heading already turned toward the target.
            this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
            ((EntityMimic.SlimeMoveHelper)this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.canDamagePlayer());
        }
    }
    
    /**
     * Always reports that it may start, and each tick raises the MOVE_TO request again; because
     * func_75641_c drops the action back to WAIT after one use, without this task the helper would
     * only call func_191989_p(0) and never jump.
     */
    static class AISlimeHop extends EntityAIBase
    {
    	private final EntityMimic slime;

        public AISlimeHop(EntityMimic slimeIn)
        {
            this.slime = slimeIn;
            this.func_75248_a(5);
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
            return true;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        @Override
        public void func_75246_d()
        {
            ((EntityMimic.SlimeMoveHelper)this.slime.func_70605_aq()).setSpeed(1.0D);
        }
    }
    
    /**
     * Move helper fed by two inputs: setDirection gives heading and aggression, and setSpeed gives
     * a one-use MOVE_TO request.
     */
    static class SlimeMoveHelper extends EntityMoveHelper
    {
        private float yRot;
        private int jumpDelay;
        private final EntityMimic slime;
        private boolean isAggressive;

        public SlimeMoveHelper(EntityMimic slimeIn)
        {
            super(slimeIn);
            this.slime = slimeIn;
            // Multiplies field_70177_z by 180/π as the starting heading, used until setDirection
            // supplies one.
            this.yRot = 180.0F * slimeIn.field_70177_z / (float)Math.PI;
        }

        public void setDirection(float p_179920_1_, boolean p_179920_2_)
        {
            this.yRot = p_179920_1_;
            this.isAggressive = p_179920_2_;
        }

        public void setSpeed(double speedIn)
        {
            this.field_75645_e = speedIn;
            this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
        }

        public void func_75641_c()
        {
            // func_75639_a limits the turn toward yRot to 90 per call, and the result is copied
            // into field_70759_as and field_70761_aq so all three rotation fields match.
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
            this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
            this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;

            if (this.field_188491_h != EntityMoveHelper.Action.MOVE_TO)
            {
                this.field_75648_a.func_191989_p(0.0F);
            }
            else
            {
                // The request is used up here: unless setSpeed runs again, the next call takes the
                // branch that calls func_191989_p(0).
                this.field_188491_h = EntityMoveHelper.Action.WAIT;

                if (this.field_75648_a.field_70122_E)
                {
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));

                    // Post-decrement on grounded calls only: with getJumpDelay() = 2, after a jump
                    // the counter reads 2 and then 1 on two resting calls, and the call that sees
                    // 0 jumps again; when aggressive, 2 / 3 is 0 in integer division, so the next
                    // grounded call jumps at once.
                    if (this.jumpDelay-- <= 0)
                    {
                        this.jumpDelay = slime.getJumpDelay();

                        if (this.isAggressive)
                        {
                            this.jumpDelay /= 3;
                        }

                        slime.func_70683_ar().func_75660_a();

                        if (slime.makesSoundOnJump())
                        {
                            ;
                        }
                    }
                    else
                    {
                        // Between jumps on the ground, both input fields and the move speed are
                        // zeroed, so the mimic does not slide while it waits.
                        slime.field_70702_br = 0.0F;
                        slime.field_191988_bg = 0.0F;
                        this.field_75648_a.func_70659_e(0.0F);
                    }
                }
                else
                {
                    // In the air the speed is still applied, so movement carries on during a jump.
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
                }
            }
        }
    }

	/**
	 * Starting value for jumpDelay after each jump; SlimeMoveHelper divides it by 3 when the
	 * aggression flag is set.
	 */
	public int getJumpDelay() {
		return 2;
	}


	public boolean makesSoundOnJump() {
		return false;
	}



	/**
	 * Passed by AISlimeAttack as the aggression flag, so whenever that task ticks, the shorter
	 * jump delay is used.
	 */
	public boolean canDamagePlayer() {
		return true;
	}

	
	 @Override
	 protected float func_175134_bD()
    {
        return 0.2F;
    }
	 
	 private void faceBlockPos(BlockPos target)
	    {
	        double dx = target.func_177958_n() - this.field_70165_t;
	        double dz = target.func_177952_p() - this.field_70161_v;
	        double dy = target.func_177956_o() - this.field_70163_u;
	        // Horizontal distance in the x-z plane, used as the second argument for the pitch.
	        double horizontalDistance = (double) MathHelper.func_76133_a(dx * dx + dz * dz);

	        // The 180 / Math.PI factor converts the func_181159_b result to degrees, and 90 is
	        // subtracted from it to get the yaw; the pitch is negated so that a target higher up
	        // gives a negative value.
	        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (double) (180 / Math.PI)) - 90;
	        float pitch = (float) -(MathHelper.func_181159_b(dy, horizontalDistance) * (double) (180 / Math.PI));

	        this.field_70125_A = pitch;
	        this.field_70177_z = yaw;
	    }
}
