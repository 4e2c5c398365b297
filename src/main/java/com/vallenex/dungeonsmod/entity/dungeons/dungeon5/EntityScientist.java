/*
 * Defines a hostile ranged mob that throws potions chosen from the target's distance, its
 * m_21223_() value and its active effects, and hands supporting potions to raiders. Targets chosen
 * through ScientistTargetSelector feed a RangedAttackGoal, which calls m_6504_ to build and launch
 * each ThrownPotion. At spawn, both hands are equipped and optional difficulty scaling is applied,
 * all before the superclass spawn logic runs. The mainHandAttack field carries state between
 * throws so that swings alternate hands.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon5;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EntityScientist extends Monster implements RangedAttackMob {
    DifficultyManager difficultyManager = new DifficultyManager();
    /**
     * Flipped after every throw; because it starts false, the first throw swings the offhand.
     */
    boolean mainHandAttack = false;

    public EntityScientist(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        m_21530_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Damage whose source reports m_19387_() true is refused with false before any normal
        // handling.
        if(source.m_19387_())
            return false;
        else
            return super.m_6469_(source, amount);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        // Puts the same item in both hands; m_6504_ also uses that item as the base stack for each
        // thrown potion.
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42736_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42736_));
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
    }

    @Override
    protected void m_8099_() {
        // There is no super call, so only these four goals exist. The ranged goal moves at speed
        // 1.0, attacks every 20 ticks and works within a 50-block radius.
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 20, 50.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(EntityScientist.class));
        // Any LivingEntity passing the selector is a candidate, raiders included; m_6504_ then
        // supports a raider instead of attacking it.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, true, true, new ScientistTargetSelector(this)));
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_,40.0D).m_22268_(Attributes.f_22281_, 0.5f).m_22268_(Attributes.f_22279_,0.3D).m_22268_(Attributes.f_22277_,40.0D).m_22268_(Attributes.f_22284_, 4.0D);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {
        // Equipment and difficulty scaling both run before super.m_6518_, the reverse of the order
        // EntityGuard uses.
        this.m_6851_(difficultyIn);

        if(DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            difficultyManager.adjustDifficulty(this);
        }

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
    }

    public void m_6504_(LivingEntity target, float distanceFactor) {
        Vec3 velocity = target.m_20184_();
        // Leads the target on x and z by adding its velocity vector. The y offset aims 1.1 below
        // the target's m_20188_, relative to this mob's m_20186_, with no lead.
        double dx = target.m_20185_() + velocity.f_82479_ - this.m_20185_();
        double dy = target.m_20188_() - 1.100000023841858D - this.m_20186_();
        double dz = target.m_20189_() + velocity.f_82481_ - this.m_20189_();
        // For example, dx 6 and dz 8 give a horizontal distance of 10.
        float horizontalDistance = Mth.m_14116_((float)(dx * dx + dz * dz));
        // Default when nothing below matches. The branches are tried in order and the first match
        // wins, so a non-raider 10 blocks away without f_19597_ gets f_43615_ whatever its
        // m_21223_() value.
        Potion potion = Potions.f_43582_;

        // Raiders get supporting potions instead of attacks, then are dropped as target
        if (target instanceof Raider) {
            // A raider at 4 or less gets f_43623_, and one above 4 gets f_43587_.
            if (target.m_21223_() <= 4.0F)
                potion = Potions.f_43623_;
            else
                potion = Potions.f_43587_;

            // Clears the target after supporting a raider, so the raider is not pursued as an
            // enemy.
            this.m_6710_((LivingEntity)null);
        }
        else if (horizontalDistance >= 8.0F && !target.m_21023_(MobEffects.f_19597_))
            potion = Potions.f_43615_;
        else if (target.m_21223_() >= 8.0F && !target.m_21023_(MobEffects.f_19614_))
            potion = Potions.f_43584_;
        else if (horizontalDistance <= 3.0F && !target.m_21023_(MobEffects.f_19613_) && this.f_19796_.nextFloat() < 0.25F)
            potion = Potions.f_43593_;

        ThrownPotion potionentity = new ThrownPotion(this.f_19853_, this);
        // Turns a fresh stack of the held item into a potion stack of the chosen type.
        potionentity.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion));
        potionentity.m_146926_(-20.0F);
        // Raises the aim by 0.2 per block of horizontal distance, so a target 10 blocks away adds
        // 2.0 to dy. The potion is launched at velocity 0.75 with inaccuracy 8.0.
        potionentity.m_6686_(dx, dy + horizontalDistance * 0.2F, dz, 0.75F, 8.0F);
        if(mainHandAttack) {
            this.m_6674_(InteractionHand.MAIN_HAND);
        } else {
            this.m_6674_(InteractionHand.OFF_HAND);
        }
        mainHandAttack = !mainHandAttack;

        // Skipped when m_20067_() is true; the pitch varies from 0.8 up to 1.2.
        if (!this.m_20067_())
            this.f_19853_.m_6263_((Player)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12553_, this.m_5720_(), 1.0F, 0.8F + this.f_19796_.nextFloat() * 0.4F);

        // The potion is added to the level last, after its item, aim and swing are settled.
        this.f_19853_.m_7967_(potionentity);
    }


    public static class ScientistTargetSelector implements Predicate<LivingEntity> {
        private final EntityScientist parentEntity;

        public ScientistTargetSelector(EntityScientist guardian) {
            this.parentEntity = guardian;
        }

        public boolean apply(@Nullable LivingEntity target) {
            // A null target passes all three instanceof tests and is accepted; parentEntity plays
            // no part in the decision.
            return !(target instanceof EntityScientist) && !(target instanceof EntitySlimewolf) && !(target instanceof ArmorStand);
        }
    }
}
