package com.vallenex.dungeonsmod.entity.dungeons.dungeon4;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * Entity class for guards, which can either patrol or be armored bodyguards.
 */
public class EntityGuard extends EntityMob {

    // ============= FIELDS =============
    /** DataParameter used to figure out if this guard is a bodyguard. */
    private static final DataParameter<Boolean> IS_GUARD = EntityDataManager.func_187226_a(EntityGuard.class, DataSerializers.field_187198_h);

    /**
     * Create a new Guard in the given world.
     *
     * @param worldIn The world to spawn the Guard in.
     */
    public EntityGuard(World worldIn) {
        super(worldIn);
        this.func_110163_bv();
    }

    public static class GroupData implements IEntityLivingData {
        boolean isBodyGuard;
        public GroupData(boolean bodyGuard) {
            this.isBodyGuard = bodyGuard;
        }
    }

    /**
     * Entity initialization method, used to register and initialize DataParameters.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        // Registered as false, so a guard is a patroller until setGuard(true); isGuard reads this
        // entry.
        this.field_70180_af.func_187214_a(IS_GUARD, false);
    }

    /**
     * Give the Guard main and off-hand items.
     *
     * @param difficulty Local difficulty.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
        this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_185159_cQ));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0f);
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
        this.func_184642_a(EntityEquipmentSlot.OFFHAND, 0.0f);
    }

    /**
     * Get the Guard's bodyguard status.
     *
     * @return boolean
     */
    public boolean isGuard() {
        return ((Boolean)this.func_184212_Q().func_187225_a(IS_GUARD)).booleanValue();
    }

    /**
     * Set the Guard as either a patroller or bodyguard.
     *
     * @param attack boolean as to whether to make it a bodyguard or not.
     */
    public void setGuard(boolean attack) {
        this.func_184212_Q().func_187227_b(IS_GUARD, attack);
    }

    /**
     * Initialize Guard AI tasks.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[] {EntityGuard.class}));
        // Any living entity passes unless GuardTargetSelector rejects it.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, true, true, new EntityGuard.GuardTargetSelector(this)));
    }

    protected void func_70619_bc() {
        if (this.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == Items.field_151030_Z) {
        }

        super.func_70619_bc();
    }

    /**
     * Called when the entity first spawns. Sets a home area around the spawn position and,
     * for bodyguards, applies extra health, regeneration and armor.
     *
     * @param difficulty Difficulty of the local region.
     * @param livingdata Spawn data; a {@link GroupData} marks a bodyguard.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // Super runs first and may replace the spawn data; its result is what gets checked below.
        livingdata = super.func_180482_a(difficulty, livingdata);

        // Skipped when func_110175_bO() is already true, so an area set before spawning is kept.
        if (!this.func_110175_bO()) {
            func_175449_a(this.func_180425_c(), 7);
        }

        // Any non-null spawn data must be a GroupData, or this cast fails; null spawns a
        // patroller.
        if (livingdata != null && ((EntityGuard.GroupData)livingdata).isBodyGuard) {
            this.setGuard(true);
            // Bodyguards get 10.0; patrollers keep the 20.0 set in func_110147_ax.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
            // A duration of Integer.MAX_VALUE ticks is about 107 million seconds at 20 ticks per
            // second.
            this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, Integer.MAX_VALUE, 4));
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151165_aa));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151167_ab));
        }

        // Runs after the armor is set and touches only the hands, so bodyguard armor stays.
        this.func_180481_a(difficulty);

        return livingdata;
    }

    /**
     * Initialize the attributes of this entity.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Reads IS_GUARD, so that entry must already be registered when this runs.
        if (!this.isGuard()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
    }

    /**
     * Selects targets that are not guards, kings or armor stands.
     */
    public static class GuardTargetSelector implements Predicate<EntityLivingBase> {
        private final EntityGuard parentEntity;

        public GuardTargetSelector(EntityGuard guardian) {
            this.parentEntity = guardian;
        }

        /**
         * Check if this target is valid to attack.
         *
         * @param entity target.
         * @return whether the target is valid
         */
        @Override
        public boolean apply(@Nullable EntityLivingBase entity) {
            // A null entity matches none of the instanceof checks, so apply(null) returns true.
            return !(entity instanceof EntityGuard) && !(entity instanceof EntityKing) && !(entity instanceof EntityArmorStand);
        }
    }
}
