/*
 * A thieving melee monster. On a successful hit on a player, it takes one item from the player's
 * selected stack into its own off-hand, but only while its off-hand is empty. Spawning equips a
 * main-hand item and, half of the time, a set of dyed leather armor. An escape goal runs ahead of
 * melee whenever the targeted player looks at the rogue and can see it. Each server AI step sets
 * two flags from the current move speed.
 */
package com.vallenex.dungeonsmod.entity;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EntityRogue extends Monster {
   public EntityRogue(EntityType<? extends Monster> type, Level worldIn) {
      super(type, worldIn);
      this.f_21364_ = 6;
   }

   public static boolean canSpawn(EntityType<? extends Monster> type, ServerLevelAccessor worldIn, MobSpawnType reason, BlockPos pos, Random randomIn) {
      return Monster.m_33017_(type, worldIn, reason, pos, randomIn);
   }

   /**
    * An empty off-hand means nothing stolen yet. This check also limits the rogue to one stolen
    * item at a time.
    */
   public boolean haveRobbedItem() {
      return !this.m_6844_(EquipmentSlot.OFFHAND).m_41619_();
   }

   protected void m_6851_(DifficultyInstance difficulty) {
      this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
      // nextInt(2) == 0 gives a one-in-two chance that all three armor pieces are equipped, each
      // dyed with the same single dye.
      if (this.m_21187_().nextInt(2) == 0) {
         this.m_8061_(EquipmentSlot.CHEST, DyeableLeatherItem.m_41118_(new ItemStack(Items.f_42408_), Arrays.asList((DyeItem)Items.f_42498_)));
         this.m_8061_(EquipmentSlot.LEGS, DyeableLeatherItem.m_41118_(new ItemStack(Items.f_42462_), Arrays.asList((DyeItem)Items.f_42498_)));
         this.m_8061_(EquipmentSlot.FEET, DyeableLeatherItem.m_41118_(new ItemStack(Items.f_42463_), Arrays.asList((DyeItem)Items.f_42498_)));
      }

      // Sets a chance value of 2.0 for the off-hand slot, the slot that receives stolen items.
      this.m_21409_(EquipmentSlot.OFFHAND, 2.0F);
   }

   public static AttributeSupplier.Builder createMobAttributes() {
      return Monster.m_33035_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22281_, 0.3D).m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22277_, 50.0D).m_22268_(Attributes.f_22284_, 4.0D);
   }

   public float m_5610_(BlockPos pos, LevelReader worldIn) {
      return 0.0F;
   }

   public boolean m_7327_(Entity entityIn) {
      boolean hit = super.m_7327_(entityIn);
      if (hit && entityIn instanceof Player) {
         Player player = (Player)entityIn;
         ItemStack stackOnHand = player.m_150109_().m_36056_();
         if (!stackOnHand.m_41619_() && !this.haveRobbedItem()) {
            // The copy must be taken before shrinking. Otherwise a stack of one would already be
            // empty when copied. With a stack of 5, the rogue holds 1 and the player keeps 4.
            ItemStack robbedStack = stackOnHand.m_41777_();
            robbedStack.m_41764_(1);
            this.m_8061_(EquipmentSlot.OFFHAND, robbedStack);
            stackOnHand.m_41774_(1);
            this.m_21530_();
         }
      }

      return hit;
   }

   public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {
      this.m_6851_(difficultyIn);
      return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
   }

   /**
    * Compares the player's normalized look direction with the normalized direction from the
    * player's eyes to the rogue's eye level. A dot product above 0.6 means the rogue lies within
    * about 53 degrees of where the player is looking. Only then does the player's line-of-sight
    * check on the rogue decide the result. A rogue straight ahead gives a dot of 1, and one
    * directly beside the player gives 0 and returns false.
    */
   private boolean shouldRun(Player player) {
      Vec3 lookVec = player.m_20252_(1.0F).m_82541_();
      Vec3 offsetVec = new Vec3(this.m_20185_() - player.m_20185_(), this.m_142469_().f_82289_ + (double)this.m_20192_() - (player.m_20186_() + (double)player.m_20192_()), this.m_20189_() - player.m_20189_());
      offsetVec.m_82553_();
      offsetVec = offsetVec.m_82541_();
      double dot = lookVec.m_82526_(offsetVec);
      return dot > 0.6D ? player.m_142582_(this) : false;
   }

   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      // Priority 1 places this goal ahead of the melee attack at priority 2, so when its condition
      // holds it wins over fighting.
      this.f_21345_.m_25352_(1, new EntityRogue.EntityAIEscape(this, 2.25D, 16.0F));
      this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
      this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
      this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
      this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
      this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
      this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
   }

   /**
    * Only a speed of exactly 2.5 produces the false/true flag pair. Speed 1.0, any other speed,
    * and no active movement all produce true/false.
    */
   protected void m_8024_() {
      if (this.m_21566_().m_24995_()) {
         double speed = this.m_21566_().m_24999_();
         if (speed == 1.0D) {
            this.m_20260_(true);
            this.m_6858_(false);
         } else if (speed == 2.5D) {
            this.m_20260_(false);
            this.m_6858_(true);
         } else {
            this.m_20260_(true);
            this.m_6858_(false);
         }
      } else {
         this.m_20260_(true);
         this.m_6858_(false);
      }

   }

   /**
    * Reuses the inherited movement relative to the current target, at 2.25 speed and within 16
    * blocks. The overridden start check gates it on the target being a player who satisfies
    * shouldRun.
    */
   static class EntityAIEscape extends MoveTowardsTargetGoal {
      EntityRogue rogue;

      public EntityAIEscape(EntityRogue creature, double speedIn, float targetMaxDistance) {
         super(creature, speedIn, targetMaxDistance);
         this.rogue = creature;
      }

      public boolean m_8036_() {
         LivingEntity target = this.rogue.m_5448_();
         if (target instanceof Player && target != null && this.rogue.shouldRun((Player)target)) {
            return super.m_8036_();
         } else {
            return false;
         }
      }
   }
}
