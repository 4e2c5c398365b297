/*
 * Defines a tameable guard mob whose role is fixed at spawn by a GroupData passed in as the spawn
 * data. A body guard sets the synced IS_GUARD flag and gets attribute changes, a long effect and
 * armor pieces; a player guard gets attribute changes and a different main-hand item. While
 * func_70909_n() is false the guard hunts players and monsters other than guards, EntityKing and
 * armor stands; once it is true it follows and defends its owner. Each server AI tick removes a
 * tamed guard whose owner no longer wears ItemRegistries.KING_CROWN.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon4;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EntityGuard extends TameableEntity {

    /**
     * Each guard has its own manager; it is only used at spawn, and only when the
     * scalingDifficulty config value is on.
     */
    DifficultyManager difficultyManager = new DifficultyManager();

    /**
     * Synced boolean key owned by EntityGuard; it is written only through setGuard, which the
     * spawn method calls for body guards.
     */
    private static final DataParameter<Boolean> IS_GUARD = EntityDataManager.func_187226_a(EntityGuard.class,
            DataSerializers.field_187198_h);

    public EntityGuard(EntityType<? extends TameableEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_110163_bv();
    }
    /**
     * Called from the spawn method before the role-specific gear, so a player guard's main-hand
     * item replaces the one set here.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ));
        this.func_184642_a(EquipmentSlotType.MAINHAND, 0.0F);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
        this.func_184642_a(EquipmentSlotType.OFFHAND, 0.0F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

        // IS_GUARD starts false and must be registered on the data manager here, before isGuard or
        // setGuard read or write it.
        this.field_70180_af.func_187214_a(IS_GUARD, Boolean.valueOf(false));
    }

    public boolean isGuard() {
        return this.func_184212_Q().func_187225_a(IS_GUARD).booleanValue();
    }

    /**
     * The parameter is named attack but holds the guard flag itself.
     */
    public void setGuard(boolean attack) {
        this.func_184212_Q().func_187227_b(IS_GUARD, Boolean.valueOf(attack));
    }

    /**
     * Lower numbers run first in each list; field_70714_bg gets the movement and attack goals,
     * field_70715_bh gets the ones that pick targets.
     */
    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(EntityGuard.class));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new OwnerHurtTargetGoal(this));
        // Players are picked only while func_70909_n() is false, so a tamed guard never starts a
        // fight with a player on its own.
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, true, (p) -> {
            return !this.func_70909_n();
        }));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, 0, true, true,
                new GuardTargetSelector(this)));

    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);

        if (!field_70170_p.field_72995_K) {
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);

        if (!field_70170_p.field_72995_K) {
        }
    }

    /**
     * Runs the superclass spawn logic first, then base gear, then role setup, then scaling, and
     * returns the superclass's data unchanged. If that data is not a GroupData, for example null,
     * the guard gets no role. Both flags can be true: new GroupData(true, true) sets IS_GUARD,
     * applies the body-guard armor and effect, then the player-guard main-hand item overwrites the
     * one from func_180481_a.
     */
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficulty, SpawnReason reason,
            ILivingEntityData spawnDataIn, CompoundNBT dataTag) {

        ILivingEntityData data = super.func_213386_a(worldIn, difficulty, reason, spawnDataIn, dataTag);
        func_180481_a(difficulty);

        if (data != null && data instanceof GroupData) {
            if (((GroupData) data).isBodyGuard) {
                this.setGuard(true);
                this.func_110148_a(Attributes.field_233818_a_).func_111128_a(10.0D);
                // The effect has an Integer.MAX_VALUE duration and amplifier 4, which is level 5.
                this.func_195064_c(new EffectInstance(Effects.field_76428_l, Integer.MAX_VALUE, 4));
                this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
                this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151165_aa));
                this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab));
            }
            if (((GroupData) data).isPlayerGuard) {
                this.func_110148_a(Attributes.field_233818_a_).func_111128_a(10.0D);
                this.func_110148_a(Attributes.field_233823_f_).func_111128_a(0.5D);
                this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
            }
        }
        // Runs last, after equipment and any role changes.
        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            difficultyManager.adjustDifficulty(this);
        }
        return data;
    }

    /**
     * Carries the role into the spawn method as its spawn data; super(false) is passed to
     * AgeableData.
     */
    public static class GroupData extends AgeableEntity.AgeableData {

        boolean isBodyGuard;
        boolean isPlayerGuard;

        /**
         * The one-argument form always leaves isPlayerGuard false.
         */
        public GroupData(boolean bodyGuard) {
            super(false);
            this.isBodyGuard = bodyGuard;
            this.isPlayerGuard = false;
        }

        public GroupData(boolean bodyGuard, boolean playerGuard) {
            super(false);
            this.isBodyGuard = bodyGuard;
            this.isPlayerGuard = playerGuard;
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.func_82168_bl();
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // A tamed guard only stays while its owner wears the king's crown
        if (this.func_70909_n() && this.func_70902_q() != null) {
            ItemStack stack = this.func_70902_q().func_184582_a(EquipmentSlotType.HEAD);
            // An empty HEAD slot also fails this check, so the guard is removed as soon as its
            // owner takes the crown off.
            if (stack.func_77973_b() != ItemRegistries.KING_CROWN) {
                this.func_70656_aK();
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);

        // On death, func_70656_aK runs only for a tamed guard whose owner still wears the crown,
        // the same test the AI tick makes.
        if (this.func_70909_n() && this.func_70902_q() != null) {
            ItemStack stack = this.func_70902_q().func_184582_a(EquipmentSlotType.HEAD);
            if (stack.func_77973_b() == ItemRegistries.KING_CROWN) {
                this.func_70656_aK();
            }
        }
    }

    /**
     * Default attributes built on MonsterEntity's set; the spawn method changes some of them later
     * for the two roles.
     */
    public static AttributeModifierMap.MutableAttribute createMobAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233815_a_(Attributes.field_233826_i_, 4.0D);
    }

    /**
     * Applies the same exclusions as GuardTargetSelector but has no tamed check; the owner
     * argument is not used.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        boolean whiteList = !(target instanceof EntityGuard) && !(target instanceof EntityKing)
                && !(target instanceof ArmorStandEntity);
        return whiteList;
    }

    /**
     * Filter for the monster target goal: it rejects guards, kings and armor stands, and rejects
     * every entity while the parent guard is tamed.
     */
    public static class GuardTargetSelector implements Predicate<LivingEntity> {
        private final EntityGuard parentEntity;

        public GuardTargetSelector(EntityGuard guardian) {
            this.parentEntity = guardian;
        }

        @Override
        public boolean apply(@Nullable LivingEntity p_apply_1_) {
            // A null input passes all three instanceof checks, so the result then rests only on
            // the tamed check.
            boolean whiteList = !(p_apply_1_ instanceof EntityGuard) && !(p_apply_1_ instanceof EntityKing)
                    && !(p_apply_1_ instanceof ArmorStandEntity);
            return (whiteList && !this.parentEntity.func_70909_n());
        }
    }

    @Nullable
    public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity mate) {
        return null;

    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }

    protected boolean func_225511_J_() {
        return true;
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }

    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187591_cB;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187741_cz;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187738_cy;
    }

    protected SoundEvent func_184588_d(int heightIn) {
        // Falls from more than 4 blocks use one sound; falls of 4 or less use the other.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    protected boolean func_146066_aG() {
        // Returns true only while the guard is untamed.
        return !this.func_70909_n();
    }

    protected boolean func_230282_cS_() {
        return true;
    }

}
