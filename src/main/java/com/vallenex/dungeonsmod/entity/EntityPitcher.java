/*
 * A melee monster that, after a successful hit, binds the struck living entity and drags it to its
 * own position every tick. The binding is kept in two forms. A synced numeric entity id is used at
 * runtime, and a server-only UUID string is saved and loaded with the entity. Each server AI step
 * turns that UUID back into a current id. The binding is released when the pitcher has no target,
 * or when a player strikes it with a hoe-capable tool or one specific item. Hits can also summon a
 * single winter hunter nearby, depending on config, the victim's armor and chance.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.LootTableHandler;
import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

public class EntityPitcher extends Monster {
   /**
    * Numeric id of the bound entity, synced to clients; -1 means nothing is bound, and it starts
    * at that value.
    */
   private static final EntityDataAccessor<Integer> BINDED_PLAYER = SynchedEntityData.m_135353_(EntityPitcher.class, EntityDataSerializers.f_135028_);
   /**
    * Server-side UUID of the bound entity, kept as a string so it can be written to the save data;
    * null means not yet known.
    */
   private String cachedUniqueIdBinded = null;

   public EntityPitcher(EntityType<? extends Monster> type, Level worldIn) {
      super(type, worldIn);
      this.f_21364_ = 10;
      this.m_21530_();
   }

   protected ResourceLocation m_7582_() {
      return LootTableHandler.PITCHER;
   }

   /**
    * Left empty, so the inherited behaviour of this method does nothing for the pitcher.
    */
   public void m_6043_() {
   }

   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(BINDED_PLAYER, -1);
   }

   /**
    * Clearing the cached UUID on release matters. Otherwise the server AI step would find the old
    * UUID still cached and rebind the old victim on the next tick.
    */
   public void setEntityBinded(int bindedPlayer) {
      if (!this.f_19853_.f_46443_ && bindedPlayer < 0) {
         this.cachedUniqueIdBinded = null;
      }

      this.m_20088_().m_135381_(BINDED_PLAYER, bindedPlayer);
   }

   public int getEntityBinded() {
      return this.m_20088_().m_135370_(BINDED_PLAYER);
   }

   public static boolean canSpawn(EntityType<? extends Monster> type, LevelAccessor worldIn, MobSpawnType reason, BlockPos pos, Random randomIn) {
      return Monster.m_33023_(type, worldIn, reason, pos, randomIn);
   }

   public float m_5610_(BlockPos pos, LevelReader worldIn) {
      return 0.0F;
   }

   /**
    * Releasing the binding does not block the damage: the inherited damage handling runs for every
    * source either way.
    */
   public boolean m_6469_(DamageSource source, float amount) {
      if (source.m_7639_() instanceof Player && !this.f_19853_.f_46443_) {
         Player player = (Player)source.m_7639_();
         if (player.m_21205_().canPerformAction(ToolActions.HOE_DIG) || player.m_21205_().m_41720_().equals(Items.f_42574_)) {
            this.setEntityBinded(-1);
         }
      }

      return super.m_6469_(source, amount);
   }

   public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {
      // Casting to int truncates x and z toward zero before the inherited spawn setup runs, so x =
      // 12.6 becomes 12 and x = -3.7 becomes -3. The y coordinate is passed through unchanged.
      this.m_6034_((int)this.m_20185_(), this.m_20186_(), (int)this.m_20189_());
      return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
   }

   protected void m_8099_() {
      this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
      // Every living entity except winter hunters, wolves and other pitchers can become a target,
      // players included.
      this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, true, true, new EntityPitcher.PitcherTargetSelector(this)));
   }

   public static AttributeSupplier.Builder createMobAttributes() {
      return Monster.m_33035_().m_22268_(Attributes.f_22276_, 16.0D).m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22279_, 0.0D).m_22268_(Attributes.f_22277_, 2.0D).m_22268_(Attributes.f_22284_, 10.0D).m_22268_(Attributes.f_22278_, 1.0D);
   }

   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      if (!this.f_19853_.f_46443_) {
         this.cachedUniqueIdBinded = !compound.m_128461_("BindedEntityUUID").isEmpty() ? compound.m_128461_("BindedEntityUUID") : null;
      }

   }

   public void m_7380_(CompoundTag compound) {
      super.m_7380_(compound);
      if (!this.f_19853_.f_46443_ && this.cachedUniqueIdBinded != null) {
         compound.m_128359_("BindedEntityUUID", this.cachedUniqueIdBinded);
      }

   }

   public CompoundTag m_20240_(CompoundTag compound) {
      return super.m_20240_(compound);
   }

   protected void m_7324_(Entity entityIn) {
   }

   /**
    * All extra effects run only on the server and only when the inherited attack reports a hit on
    * a living entity. With the config option on, an unarmored player always triggers a summon, and
    * any other living victim has a 1 in 60 chance (nextInt(60) == 0). With the option off, a
    * player victim gets a denial message instead.
    */
   public boolean m_7327_(Entity entityIn) {
      boolean hit = super.m_7327_(entityIn);
      if (hit && entityIn instanceof LivingEntity && !this.f_19853_.f_46443_) {
         this.m_142469_().m_82400_(60.0D);
         ServerLevel serverLevel = (ServerLevel)this.f_19853_;
         boolean shouldInvokeHunter = false;
         if (DungeonsModConfig.COMMON.winterHunterInvocation.get()) {
            if (entityIn instanceof Player) {
               // Players without any armor piece always summon the hunter
               boolean haveArmor = false;
               for (ItemStack armorPiece : entityIn.m_6168_()) {
                  haveArmor = !armorPiece.m_41619_();
                  if (haveArmor) {
                     break;
                  }
               }
               shouldInvokeHunter = !haveArmor;
            } else if (entityIn instanceof LivingEntity) {
               shouldInvokeHunter = this.m_21187_().nextInt(60) == 0;
            }
         } else if (entityIn instanceof Player) {
            ((Player)entityIn).m_5661_(new TranslatableComponent("entity.dungeonsmod.winterhunter.invocation.denied"), true);
         }

         // A new hunter is created only when this selector finds no existing winter hunter in the
         // level, so repeated hits never stack hunters.
         List<? extends EntityWinterHunter> hunters = serverLevel.m_143280_(EntityRegistries.WINTERHUNTER, EntitySelector.f_20408_);
         if (hunters.isEmpty() && shouldInvokeHunter) {
            EntityWinterHunter winterHunter = new EntityWinterHunter((net.minecraft.entity.EntityType<EntityWinterHunter>) EntityRegistries.WINTERHUNTER, this.f_19853_);
            // The hunter lands 7 blocks away on both x and z, at one of four diagonal corners. For
            // example, a pitcher at x = 100.8 gives 107 or 93. Its y comes from the heightmap top
            // at that column.
            int finalX = (int)this.m_20185_() + 7 * (this.f_19796_.nextBoolean() ? 1 : -1);
            int finalZ = (int)this.m_20189_() + 7 * (this.f_19796_.nextBoolean() ? 1 : -1);
            int finalY = this.f_19853_.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, finalX, finalZ);
            winterHunter.m_7678_((double)finalX, (double)finalY, (double)finalZ, 0.0F, 0.0F);
            winterHunter.m_6518_(serverLevel, this.f_19853_.m_6436_(winterHunter.m_142538_()), MobSpawnType.MOB_SUMMONED, (SpawnGroupData)null, (CompoundTag)null);
            this.f_19853_.m_7967_(winterHunter);
         }

         // Each hit rebinds to the latest victim, replacing any earlier binding.
         this.setEntityBinded(((LivingEntity)entityIn).m_142049_());
      }

      return hit;
   }

   public boolean m_6094_() {
      return false;
   }

   /**
    * Each tick the bound entity is looked up by its numeric id. If found, its velocity is zeroed
    * and it is placed at the pitcher's position, which holds it in place.
    */
   public void m_8107_() {
      super.m_8107_();
      if (this.getEntityBinded() != -1) {
         LivingEntity entity = (LivingEntity)this.f_19853_.m_6815_(this.getEntityBinded());
         if (entity != null) {
            entity.m_20256_(Vec3.f_82478_);
            entity.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
         }
      }

   }

   /**
    * When there is no target, the binding is released first. This also clears the cached UUID
    * through setEntityBinded.
    */
   protected void m_8024_() {
      super.m_8024_();
      if (this.m_5448_() == null && this.getEntityBinded() != -1) {
         this.setEntityBinded(-1);
      }

      if (!this.f_19853_.f_46443_) {
         // With no cached UUID, the UUID is captured from the entity behind the current id, or
         // stays null if none is found. With a cached UUID that resolves in this level, the id is
         // refreshed from it. That refresh is how a binding read from save data is restored,
         // because numeric ids from before the save do not carry over.
         if (this.cachedUniqueIdBinded == null) {
            this.cachedUniqueIdBinded = this.f_19853_.m_6815_(this.getEntityBinded()) != null ? this.f_19853_.m_6815_(this.getEntityBinded()).m_20149_() : null;
         } else if (((ServerLevel)this.f_19853_).m_8791_(UUID.fromString(this.cachedUniqueIdBinded)) != null) {
            this.setEntityBinded(((ServerLevel)this.f_19853_).m_8791_(UUID.fromString(this.cachedUniqueIdBinded)).m_142049_());
         }
      }

   }

   protected SoundEvent m_7975_(DamageSource damageSourceIn) {
      return SoundEvents.f_11991_;
   }

   /**
    * Eye height is one tenth of the given dimension value, for example 2.0 gives 0.2.
    */
   protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
      return sizeIn.f_20378_ * 0.1F;
   }

   protected SoundEvent m_5592_() {
      return SoundEvents.f_11988_;
   }

   public static class PitcherTargetSelector implements Predicate<LivingEntity> {
      private final EntityPitcher parentEntity;

      public PitcherTargetSelector(EntityPitcher guardian) {
         this.parentEntity = guardian;
      }

      public boolean apply(@Nullable LivingEntity entity) {
         return !(entity instanceof EntityWinterHunter) && !(entity instanceof Wolf) && !(entity instanceof EntityPitcher);
      }
   }
}
