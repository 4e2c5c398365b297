/*
 * A small melee monster that takes and eats sugar. A landed hit may call func_70015_d(1) on the
 * victim and takes one sugar from a player's held stack, and sugar on the ground is picked up the
 * same way, one item into the main hand. Holding sugar starts AIDoNothing, the priority-0 task,
 * which empties the hand after 120 continuation checks. haveSugar() is the shared test behind the
 * taking, the pickup and that task, so neither the steal nor the pickup takes more while sugar is
 * held. Whenever func_70090_H holds during func_70636_d, the mob damages itself by its own
 * field_111267_a value.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.util.handlers.LootTableHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class EntityAnthermite extends EntityMob
{
	
	public EntityAnthermite(World worldIn)
	{
		super(worldIn);
	    this.func_70105_a(1.0F, 0.75F);
	    this.func_98053_h(true);
	    this.field_70728_aV = 1;
	}
	
	/**
	 * The attributes the entity type is registered with; func_110147_ax gives them their values
	 * on each new anthermite.
	 */
	public static AttributeModifierMap.MutableAttribute createMobAttributes()
	{
		return EntityMob.func_234295_eP_();
	}
	
	/**
	 * The natural spawn rule of the entity type: the plain monster rule.
	 */
	public static boolean canSpawn(EntityType<? extends EntityMob> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
	{
		return EntityMob.func_223324_d(type, worldIn, reason, pos, randomIn);
	}
	
	@Override
	protected ResourceLocation func_184647_J()
	{
		return LootTableHandler.ANTHERMITE;
	}
	
    /**
     * Compares only the item, not the count, so a main-hand stack of Items.field_151102_aT of any
     * size counts.
     */
    public boolean haveSugar() {
		return this.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() == Items.field_151102_aT;
	}

	@Override
	protected void func_184651_r()
    {
        
        // Priority 0 places AIDoNothing ahead of every other task added in this method.
        this.field_70714_bg.func_75776_a(0, new EntityAnthermite.AIDoNothing(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Retaliation at target priority 1 is ahead of the search for the nearest player at
        // priority 2.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        
        // This 0.5 is also the damage taken in water, because func_70636_d reads this attribute as
        // the amount on each call.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1D);

    }
    
    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        boolean hit = super.func_70652_k(entityIn);

        if (hit)
        {
            // nextInt(2) == 0 gives a 1 in 2 chance of calling func_70015_d(1) on the entity that
            // was hit.
            if (this.func_70681_au().nextInt(2) == 0)
            {
                entityIn.func_70015_d(1);
            }
            if (entityIn instanceof EntityPlayer) {
            	EntityPlayer player = (EntityPlayer)entityIn;
            	// The stack is only looked at after a hit has landed, and only on players.
            	ItemStack stackOnHand = player.field_71071_by.func_70448_g();
            	// Steals a single sugar from the player's hand
            	if (!stackOnHand.func_190926_b() && !this.haveSugar() && stackOnHand.func_77973_b() == Items.field_151102_aT) {
            		// The copy is cut to one item and equipped, then the player's stack shrinks by
            		// one; for example, 5 sugar in hand leaves 4 with the player and 1 with the
            		// mob.
            		ItemStack robbedStack = stackOnHand.func_77946_l();
            		robbedStack.func_190920_e(1);
            		this.func_184201_a(EntityEquipmentSlot.MAINHAND, robbedStack);
            		stackOnHand.func_190918_g(1);
            	}
            }
        }

        return hit;
    }
    
    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187646_bt;
    }
    
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();

        if (this.func_70090_H())
        {
            // The amount is read again on each call, so a change to field_111267_a changes the
            // water damage straight away.
            this.func_70097_a(DamageSource.field_76369_e, (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
        }
    }
    
    // Picks up one sugar into the main hand and drops the rest of the stack
    protected void func_175445_a(EntityItem itemEntity)
    {
    	ItemStack stack = itemEntity.func_92059_d();
    	if(!this.haveSugar() && stack.func_77973_b() == Items.field_151102_aT) {
    		// func_71001_a is given the full count, before the stack is trimmed.
    		this.func_71001_a(itemEntity, stack.func_190916_E());
    		// The ground stack object itself becomes the held item, so trimming it to one further
    		// down changes the equipped stack in place.
    		this.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
    		itemEntity.func_70106_y();
    		// The copy is taken before trimming and keeps the original count; for example, a pile
    		// of 3 gives 1 held and a dropped copy of 2, while a pile of 1 drops nothing.
    		ItemStack excessStack = stack.func_77946_l();
    		stack.func_190920_e(1);
    		if (excessStack.func_190916_E() > 1) {
    			excessStack.func_190918_g(1);
    			this.func_70099_a(excessStack, 0.0F);
    		}
    	}
    }
    
    // Keeps the mob idle while it eats the sugar it holds
    class AIDoNothing extends EntityAIBase
    {
    	EntityAnthermite attacker;
    	/**
    	 * Continuation checks left before the held sugar is cleared; set to 120 on each start.
    	 */
    	int eating;
    	
        public AIDoNothing(EntityAnthermite entity)
        {
            this.attacker = entity;
            this.func_75248_a(7);
        }
        
        public boolean func_75250_a()
        {
            return attacker.haveSugar();
        }
        
        public boolean func_75253_b()
        {
        	// Counts down once per check; the 120th check after a start reaches 0 and empties the
        	// hand, so haveSugar() turns false and that same call ends the task.
        	if (--this.eating <= 0)
            {
        		attacker.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
            }
        	return attacker.haveSugar();
        }
        
        @Override
        public void func_75249_e()
        {
            this.eating = 120;
        }
    }
}
