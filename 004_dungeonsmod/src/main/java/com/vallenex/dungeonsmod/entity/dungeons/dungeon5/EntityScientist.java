/*
 * Defines a ranged mob that throws potion projectiles, choosing the potion for each throw in
 * func_82196_d from the target's type, horizontal distance, health and current effects. It targets
 * any living entity except other scientists, EntitySlimewolf and armor stands, and strikes back at
 * whatever hurts it. Damage sources for which func_82725_o() is true are refused outright. At
 * spawn it gets the same item in both hands and, when enabled in config, difficulty scaling,
 * before the superclass spawn logic runs.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon5;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityScientist extends MonsterEntity implements IRangedAttackMob {

    DifficultyManager difficultyManager = new DifficultyManager();

    /**
     * Flipped after every throw; since it starts false, the first throw swings the off hand and
     * later throws alternate.
     */
    boolean mainHandAttack = false;

    public EntityScientist(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_110163_bv();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Such sources are refused before any superclass handling, and false is returned.
        if (source.func_82725_o()) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185155_bH));
        this.func_184642_a(EquipmentSlotType.MAINHAND, 0.0F);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_185155_bH));
        this.func_184642_a(EquipmentSlotType.OFFHAND, 0.0F);
    }

    @Override
    protected void func_184651_r() {

        // Per the RangedAttackGoal constructor, 1.0D is the move speed, 20 the attack interval in
        // ticks and 50f the attack range.
        this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.0D, 20, 50f));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(EntityScientist.class));
        // Selects from all LivingEntity types, raiders included; raiders that become targets are
        // handled by the raider branch of func_82196_d.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, true, true,
                new ScientistTargetSelector(this)));

    }

    public static AttributeModifierMap.MutableAttribute createMobAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 40.0D)
                .func_233815_a_(Attributes.field_233823_f_, 0.5D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233815_a_(Attributes.field_233826_i_, 4.0D);
    }

    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
            ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // Unlike EntityGuard, gear and scaling are applied before the superclass spawn logic
        // rather than after.
        func_180481_a(difficultyIn);

        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            difficultyManager.adjustDifficulty(this);
        }
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * d0 and d2 lead the target by adding its motion x and z, d1 is a vertical offset lowered by
     * 1.1, and f is the horizontal distance. Example: a still target 10 blocks east gives d0 = 10,
     * d2 = 0 and f = 10, and the throw aims 2 higher (10 × 0.2).
     */
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        Vector3d vector3d = target.func_213322_ci();
        double d0 = target.func_226277_ct_() + vector3d.field_72450_a - this.func_226277_ct_();
        double d1 = target.func_226280_cw_() - (double) 1.1F - this.func_226278_cu_();
        double d2 = target.func_226281_cx_() + vector3d.field_72449_c - this.func_226281_cx_();
        float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2);

        // Raiders get supportive potions; other targets get one picked by distance, health and active effects
        Potion potion = Potions.field_185252_x;
        if (target instanceof AbstractRaiderEntity) {
            // Raiders at 4 health or less get field_185250_v and others get field_185220_C;
            // func_70624_b is then given null.
            if (target.func_110143_aJ() <= 4.0F) {
                potion = Potions.field_185250_v;
            } else {
                potion = Potions.field_185220_C;
            }

            this.func_70624_b((LivingEntity) null);
        } else if (f >= 8.0F && !target.func_70644_a(Effects.field_76421_d)) {
            potion = Potions.field_185246_r;
        } else if (target.func_110143_aJ() >= 8.0F && !target.func_70644_a(Effects.field_76436_u)) {
            potion = Potions.field_185254_z;
        } else if (f <= 3.0F && !target.func_70644_a(Effects.field_76437_t) && this.field_70146_Z.nextFloat() < 0.25F) {
            potion = Potions.field_185226_I;
        }

        PotionEntity potionentity = new PotionEntity(this.field_70170_p, this);
        potionentity.func_213884_b(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potion));
        // Subtracting -20 adds 20 to the projectile's field_70125_A.
        potionentity.field_70125_A -= -20.0F;
        // 0.75F is the launch speed and 8.0F the spread; the f × 0.2 term lifts the aim more as
        // the target gets farther away.
        potionentity.func_70186_c(d0, d1 + (double) (f * 0.2F), d2, 0.75F, 8.0F);
        if(mainHandAttack){
            this.func_184609_a(Hand.MAIN_HAND);
        }else{ 
            this.func_184609_a(Hand.OFF_HAND);
        }
        mainHandAttack = !mainHandAttack;
        // The sound plays only while func_174814_R() is false, at a random pitch from 0.8 to 1.2.
        if (!this.func_174814_R()) {
            this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                    SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F,
                    0.8F + this.field_70146_Z.nextFloat() * 0.4F);
        }

        // Added to the world only after its potion, angle and motion are all set.
        this.field_70170_p.func_217376_c(potionentity);
    }

    /**
     * Filter for the target goal; unlike GuardTargetSelector it has no tamed check, and the stored
     * parent entity is never read.
     */
    public static class ScientistTargetSelector implements Predicate<LivingEntity> {
        private final EntityScientist parentEntity;

        public ScientistTargetSelector(EntityScientist guardian) {
            this.parentEntity = guardian;
        }

        @Override
        public boolean apply(@Nullable LivingEntity p_apply_1_) {
            // A null input passes all three instanceof checks and is accepted.
            return !(p_apply_1_ instanceof EntityScientist) && !(p_apply_1_ instanceof EntitySlimewolf)
                    && !(p_apply_1_ instanceof ArmorStandEntity);
        }
    }

}
