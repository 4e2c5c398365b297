/*
 * A swimming monster: the constructor installs PiranhaMoveHelper, func_175447_b supplies
 * PathNavigateSwimmer, and func_191986_a applies its own damped motion while in water. Each
 * func_70619_bc call sets a new path to the current target after the inherited update.
 * PiranhaMoveHelper turns MOVE_TO requests into yaw, eased speed, a sine sway, a vertical push and
 * a smoothed look point, and records in the moving flag whether it acted. func_191986_a reads that
 * flag to let an idle piranha with no target sink slowly. Targets pass PiranhaTargetSelector, and
 * AIPiranhaAttack lifts the fish while its target is out of water.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.util.handlers.LootTableHandler;
import com.google.common.base.Predicate;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateSwimmer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class EntityPiranha extends EntityMob 
{
	/**
	 * Written only by PiranhaMoveHelper through setMoving and read only by func_191986_a.
	 */
	private boolean moving = false;
	protected EntityAIWander wander;
	
	public EntityPiranha(World worldIn)
    {
        super(worldIn);
        // Set in the constructor so that path following goes through PiranhaMoveHelper's swimming
        // logic.
        this.field_70765_h = new EntityPiranha.PiranhaMoveHelper(this);
        this.func_70105_a(0.8F, 0.8F);
        this.field_70728_aV = 2;
    }
	
	/**
	 * The attributes the entity type is registered with; func_110147_ax gives them their values
	 * on each new piranha.
	 */
	public static AttributeModifierMap.MutableAttribute createMobAttributes()
	{
		return EntityMob.func_234295_eP_();
	}
	
	/**
	 * The natural spawn rule of the entity type. Like func_70601_bi, it allows every place the
	 * in-water placement offers.
	 */
	public static boolean canSpawn(EntityType<? extends EntityMob> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
	{
		return true;
	}
	
	@Override
	protected ResourceLocation func_184647_J()
	{
		return LootTableHandler.PIRANHA;
	}
	
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
    {
        return super.func_180482_a(difficulty, livingdata);
    }
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.3D);
        // PiranhaMoveHelper multiplies this 0.5 by the requested speed, so a request of 1.0 gives
        // a target speed of 0.5.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3D);

    }
	
	 @Override
	 public boolean func_70652_k(Entity entityIn)
	    {
	        return super.func_70652_k(entityIn);
	    }

	    // Keeps the piranha heading toward its current target
	    @Override
	    protected void func_70619_bc()
	    {
	        // This runs after super, so while a target exists a path to its coordinates is the
	        // last one set in this call.
	        super.func_70619_bc(); 
	        if (this.func_70638_az() != null)
	        {
	            // The target position is read again on each call, so the path is rebuilt on every
	            // update and follows a moving target.
	            Vec3d vec = this.func_70638_az().func_174791_d();
	            this.func_70661_as().func_75492_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 1.0D);
	        }
	    }

	    @Override
	    protected void func_184651_r()
	    {
	    	super.func_184651_r();
	        EntityAIMoveTowardsRestriction moveToRestriction = new EntityAIMoveTowardsRestriction(this, 1.0D);
	        this.wander = new EntityAIWander(this, 1.0D, 80);
	        this.field_70714_bg.func_75776_a(3, new EntityPiranha.AIPiranhaAttack(this, 1F, false));
	        // These values are set on the task instances themselves, so calling
	        // moveToRestriction's setter after it has been added still affects the task held in
	        // the list.
	        this.wander.func_75248_a(4);
	        this.field_70714_bg.func_75776_a(5, moveToRestriction);
	        this.field_70714_bg.func_75776_a(7, this.wander);
	        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	        moveToRestriction.func_75248_a(3);
	        // Target task with argument 10 and PiranhaTargetSelector as its filter, so only
	        // entities that pass that predicate are chosen.
	        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, 10, true, false, new EntityPiranha.PiranhaTargetSelector(this)));
	    }

	@Override
	public void func_191986_a(float strafe, float up, float forward)
	{
		// Own swimming physics apply only when func_70613_aW and func_70090_H both hold; otherwise
		// the inherited movement runs.
		if (this.func_70613_aW() && this.func_70090_H())
		{
			this.func_191958_b(strafe, up, forward, 0.1F);
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
			// Each call keeps 90% of every motion component: 0.2 becomes 0.18 and then 0.162, so
			// motion dies away without fresh input.
			this.field_70159_w *= 0.9F;
			this.field_70181_x *= 0.9F;
			this.field_70179_y *= 0.9F;
			// When the helper did not move the fish and there is no target, 0.005 is taken from
			// vertical motion on each call, so a resting piranha slowly sinks.
			if (!isMoving() && func_70638_az() == null) {
				this.field_70181_x -= 0.005D;
			}
		}
		else {
			super.func_191986_a(strafe, up, forward);
		}

	}
	
    static class PiranhaMoveHelper extends EntityMoveHelper
    {
    	private final EntityPiranha entityPiranha;

        public PiranhaMoveHelper(EntityPiranha piranha)
        {
            super(piranha);
            this.entityPiranha = piranha;
        }

        public void func_75641_c()
        {
            // The helper acts only while a MOVE_TO request is pending and func_75500_f() reports
            // false; otherwise it sets speed to zero and clears the moving flag.
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && !this.entityPiranha.func_70661_as().func_75500_f())
            {
                double dx = this.field_75646_b - this.entityPiranha.field_70165_t;
                double dy = this.field_75647_c - this.entityPiranha.field_70163_u;
                double dz = this.field_75644_d - this.entityPiranha.field_70161_v;
                double distance = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                // dy becomes the vertical part of the unit direction; for example, an offset of
                // (3, 4, 0) gives distance 5 and dy 0.8.
                dy = dy / distance;
                float targetYaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
                // func_75639_a limits the turn toward targetYaw to 90 per call, and the body
                // rotation is copied from the result.
                this.entityPiranha.field_70177_z = this.func_75639_a(this.entityPiranha.field_70177_z, targetYaw, 90.0F);
                this.entityPiranha.field_70761_aq = this.entityPiranha.field_70177_z;
                float targetSpeed = (float)(this.field_75645_e * this.entityPiranha.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                // Speed moves 1/8 of the way to targetSpeed on each call: starting from 0 toward
                // 0.5 it reads 0.0625, then about 0.117.
                this.entityPiranha.func_70659_e(this.entityPiranha.func_70689_ay() + (targetSpeed - this.entityPiranha.func_70689_ay()) * 0.125F);
                // A sine of field_70173_aa plus func_145782_y, scaled to at most 0.05, so fish
                // with different func_145782_y values sway out of step with each other.
                double sway = Math.sin((double)(this.entityPiranha.field_70173_aa + this.entityPiranha.func_145782_y()) * 0.5D) * 0.05D;
                // 0.017453292 is π/180, turning the yaw in degrees into radians for the sine and
                // cosine.
                double cosYaw = Math.cos((double)(this.entityPiranha.field_70177_z * 0.017453292F));
                double sinYaw = Math.sin((double)(this.entityPiranha.field_70177_z * 0.017453292F));
                this.entityPiranha.field_70159_w += sway * cosYaw;
                this.entityPiranha.field_70179_y += sway * sinYaw;
                // A second sine at rate 0.75, scaled by 0.25 through the sum of sine and cosine,
                // adds a small vertical wobble.
                sway = Math.sin((double)(this.entityPiranha.field_70173_aa + this.entityPiranha.func_145782_y()) * 0.75D) * 0.05D;
                this.entityPiranha.field_70181_x += sway * (sinYaw + cosYaw) * 0.25D;
                // The vertical push follows the normalised height difference dy, so the piranha
                // rises or dives toward the target point.
                this.entityPiranha.field_70181_x += (double)this.entityPiranha.func_70689_ay() * dy * 0.1D;
                EntityLookHelper entitylookhelper = this.entityPiranha.func_70671_ap();
                // The look point lies two units ahead along the unit direction in x and z, and
                // func_70047_e() above the current y.
                double aheadX = this.entityPiranha.field_70165_t + dx / distance * 2.0D;
                double aheadY = (double)this.entityPiranha.func_70047_e() + this.entityPiranha.field_70163_u + dy / distance;
                double aheadZ = this.entityPiranha.field_70161_v + dz / distance * 2.0D;
                double lookX = entitylookhelper.func_180423_e();
                double lookY = entitylookhelper.func_180422_f();
                double lookZ = entitylookhelper.func_180421_g();

                // With no active look target, the blend starts from the look point ahead, so it
                // lands right on that point.
                if (!entitylookhelper.func_180424_b())
                {
                    lookX = aheadX;
                    lookY = aheadY;
                    lookZ = aheadZ;
                }

                // The look target moves 1/8 of the way from the previous look point to the point
                // ahead on each call, so the gaze turns gradually.
                this.entityPiranha.func_70671_ap().func_75650_a(lookX + (aheadX - lookX) * 0.125D, lookY + (aheadY - lookY) * 0.125D, lookZ + (aheadZ - lookZ) * 0.125D, 10.0F, 40.0F);
                this.entityPiranha.setMoving(true);
            }
            else
            {
                this.entityPiranha.func_70659_e(0.0F);
                this.entityPiranha.setMoving(false);
            }
        }
    }
    
    private void setMoving(boolean moving)
    {
        this.moving = moving;
    }

    private boolean isMoving()
    {
        return this.moving;
    }
    
    protected PathNavigate func_175447_b(World worldIn)
    {
        // Swimming navigator; PiranhaMoveHelper acts only while this navigator's func_75500_f() is
        // false.
        return new PathNavigateSwimmer(this, worldIn);
    }
    
    /**
     * Melee attack that adds 0.07 to vertical motion on every tick in which the target is out of
     * water, before the inherited attack tick runs.
     */
    static class AIPiranhaAttack extends EntityAIAttackMelee
    {
    	EntityPiranha piranha;
    	
        public AIPiranhaAttack(EntityPiranha creature, double speedIn, boolean useLongMemory)
        {
            super(creature, speedIn, useLongMemory);
            this.piranha = creature;
        }


        @Override
        public void func_75246_d()
        {
            EntityLivingBase entitylivingbase = this.piranha.func_70638_az();

            if (!entitylivingbase.func_70090_H())
            {
                this.piranha.field_70181_x += 0.07D;
            }

            super.func_75246_d();
        }
    }

    public int getAttackDuration()
    {
        return 80;
    }

    protected boolean func_70814_o()
    {
        return true;
    }

    public boolean func_70601_bi()
    {
        return true;
    }

    @Override
    public void func_70636_d()
    {
    	super.func_70636_d();
    	// While field_70171_ac holds, func_70050_g(300) runs on every update; otherwise, unless
    	// func_189652_ae() is set, 0.08 more is taken from vertical motion on top of the inherited
    	// update.
    	if (this.field_70171_ac) {
    		 this.func_70050_g(300);
        }
    	else if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.08D;
        }
    }

    public boolean func_70058_J()
    {
        // Passes the current bounding box and this entity to the world check and adds no
        // conditions of its own.
        return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
    }
    
    public static class PiranhaTargetSelector implements Predicate<EntityLivingBase>
    {
        private final EntityPiranha parentEntity;

        public PiranhaTargetSelector(EntityPiranha piranha)
        {
            this.parentEntity = piranha;
        }

        @Override
        public boolean apply(@Nullable EntityLivingBase entity)
        {
            // Null and non-player entities fail the instanceof test; a player is accepted only
            // when func_70068_e to the piranha exceeds 9.0.
            return (entity instanceof EntityPlayer) && entity.func_70068_e(this.parentEntity) > 9.0D;
        }
    }
}
