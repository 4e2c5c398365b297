/*
 * Defines a tameable guard mob that spawns holding fixed items, is configured further by the spawn
 * group data it receives, and picks targets through selectors that spare other guards, the king
 * and armor stands. Spawning runs through m_6518_. It calls the equipment method, then applies
 * body-guard or player-guard settings from GroupData, then optional config-driven difficulty
 * scaling. A synced IS_GUARD flag, registered in m_8097_, is set for body guards and read through
 * isGuard. While m_21824_() is true and an owner exists, each m_8024_ call checks the owner's head
 * slot for the king's crown and discards the guard when the crown is missing.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon4;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class EntityGuard extends TamableAnimal {
    /**
     * Each guard has its own manager, used only in m_6518_ and only when the scalingDifficulty
     * config option is on.
     */
    DifficultyManager difficultyManager = new DifficultyManager();

    public EntityGuard(EntityType<? extends TamableAnimal> type, Level worldIn) {
        super(type, worldIn);
        m_21530_();
    }

    //Guard Equipment
    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        // Fills the offhand first and then the main hand, each followed by m_21409_ with 0.0F.
        // m_6518_ calls this before applying GroupData, so a player guard's later main-hand item
        // replaces the one set here.
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
    }

    /**
     * Key for the boolean IS_GUARD entry in the synced entity data. It must be registered in
     * m_8097_ with its false default before isGuard or setGuard can read or write it.
     */
    private static final EntityDataAccessor<Boolean> IS_GUARD = SynchedEntityData.m_135353_(EntityGuard.class, EntityDataSerializers.f_135035_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_GUARD, false);
    }

    public boolean isGuard() {
        return this.m_20088_().m_135370_(IS_GUARD);
    }

    public void setGuard(boolean attack) {
        // Only writes IS_GUARD; m_6518_ is the one caller shown, and it passes true for body
        // guards.
        this.m_20088_().m_135381_(IS_GUARD, attack);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers take priority, so attacking outranks following the owner, which outranks
        // looking at players.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(EntityGuard.class));
        this.f_21346_.m_25352_(2, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this));
        // Players are targeted only while m_21824_() is false. Monsters are targeted only through
        // GuardTargetSelector, which also needs m_21824_() false. A guard with m_21824_() true
        // therefore picks targets only through the hurt-by and owner goals.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, 0, true, true, (target) -> m_21824_() == false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, 0, true, true, new GuardTargetSelector(this)));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    //Mob Spawner Spawn Data
    public static class GroupData extends AgeableMobGroupData {
        /**
         * Set once at construction and read only in m_6518_; both flags may be true at once.
         */
        boolean isBodyGuard;
        boolean isPlayerGuard;
        public GroupData(boolean isBodyGuard) {
            // Both constructors pass false to the AgeableMobGroupData constructor. The
            // one-argument form always leaves isPlayerGuard false.
            super(false);
            this.isBodyGuard = isBodyGuard;
            this.isPlayerGuard = false;
        }

        public GroupData(boolean isBodyGuard, boolean isPlayerGuard) {
            super(false);
            this.isBodyGuard = isBodyGuard;
            this.isPlayerGuard = isPlayerGuard;
        }
    }

    //Autocall Spawn Data
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {
        // The data returned by super, not spawnDataIn itself, decides which guard settings apply.
        SpawnGroupData data = super.m_6518_(worldIn, difficulty, reason, spawnDataIn, dataTag);
        this.m_6851_(difficulty);
        if (data != null && data instanceof GroupData) {
            // A body guard's f_22276_ base drops from the 20 set in createMobAttributes to 10. It
            // gets an effect lasting Integer.MAX_VALUE ticks at amplifier 4, and its chest, legs
            // and feet slots are filled.
            if (((GroupData) data).isBodyGuard) {
                this.setGuard(true);
                this.m_21051_(Attributes.f_22276_).m_22100_(10.0D);
                m_7292_(new MobEffectInstance(MobEffects.f_19605_, Integer.MAX_VALUE, 4));
                this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
                this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
                this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
            }
            // Checked separately from isBodyGuard, so data with both flags gets both sets of
            // changes. f_22281_ goes from 3 to 0.5, and the main-hand item replaces the one from
            // m_6851_.
            if (((GroupData) data).isPlayerGuard) {
                this.m_21051_(Attributes.f_22276_).m_22100_(10.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(0.5D);
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
            }
        }
        // Runs after the GroupData changes, so DifficultyManager sees the guard with its final
        // equipment and attribute bases.
        if(DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            difficultyManager.adjustDifficulty(this);
        }
        return data;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_21203_();
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // A tamed guard is removed as soon as its owner no longer wears the king's crown
        if (m_21824_() && m_142480_() != null) {
            ItemStack stack = m_142480_().m_6844_(EquipmentSlot.HEAD);
            if (stack.m_41720_() != ItemRegistries.KING_CROWN) {
                m_21373_();
                m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // On death, m_21373_ runs only while the owner still wears the crown. When the crown is
        // gone, m_8024_ calls the same method just before discarding the guard.
        if (m_21824_() && m_142480_() != null) {
            ItemStack stack = m_142480_().m_6844_(EquipmentSlot.HEAD);
            if (stack.m_41720_() == ItemRegistries.KING_CROWN) {
                this.m_21373_();
            }
        }
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        return null; //Change this if you want your tamed entity to be bred
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        // Default base values; GroupData in m_6518_ overrides the f_22276_ value of 20 and the
        // f_22281_ value of 3.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_,20.0D).m_22268_(Attributes.f_22281_, 3f).m_22268_(Attributes.f_22279_,0.3D).m_22268_(Attributes.f_22277_,40.0D).m_22268_(Attributes.f_22284_, 4.0D);
    }


    // Tamed guards never attack other guards, the king or armor stands
    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // The owner argument is not consulted; only the target's type decides.
        boolean whiteList = !(target instanceof EntityGuard) && !(target instanceof EntityKing) && !(target instanceof ArmorStand);
        return whiteList;
    }

    public static class GuardTargetSelector implements Predicate<LivingEntity> {
        private final EntityGuard parentEntity;

        public GuardTargetSelector(EntityGuard guardian) {
            this.parentEntity = guardian;
        }

        @Override
        public boolean apply(@Nullable LivingEntity target) {
            // A null target fails every instanceof test and so passes the whitelist, leaving the
            // result to m_21824_() alone.
            boolean whiteList = !(target instanceof EntityGuard) && !(target instanceof EntityKing) && !(target instanceof ArmorStand);
            return whiteList && !parentEntity.m_21824_();
        }
    }


    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    @Override
    protected boolean m_8028_() {
        return true;
    }

    @Override
    protected SoundEvent m_5501_() {
        return SoundEvents.f_12042_;
    }

    @Override
    protected SoundEvent m_5509_() {
        return SoundEvents.f_12041_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12039_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12038_;
    }

    @Override
    protected SoundEvent m_5896_(int heightIn) {
        // A height of 5 picks f_12037_, while a height of 4 or less picks f_12040_.
        return heightIn > 4 ? SoundEvents.f_12037_ : SoundEvents.f_12040_;
    }

    @Override
    protected boolean m_6149_() {
        // Returns false while m_21824_() is true.
        return !m_21824_();
    }

    @Override
    protected boolean m_6125_() {
        return true;
    }

    public boolean func_230292_f_(Player player) {
        return true;
    }
}
