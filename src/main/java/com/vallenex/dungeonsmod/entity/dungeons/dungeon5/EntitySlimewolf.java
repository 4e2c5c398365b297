/*
 * A hostile hopping monster whose movement runs entirely through its own MoveHelperController.
 * Each AI goal either picks a heading with setDirection or requests motion with setSpeed, and the
 * controller turns those requests into yaw turns and timed jumps. Goals share state only through
 * that controller, so they check for or cast the installed move control to MoveHelperController.
 * The mob hits whatever it touches apart from scientists and its own kind and rejects one class of
 * damage. On spawn it can rescale itself through DifficultyManager when the scaling setting is on.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon5;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.handlers.LootTableHandler;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class EntitySlimewolf extends Monster
{
    DifficultyManager difficultyManager = new DifficultyManager();

    /**
     * Installs the custom move controller in place of the default one, and every goal below
     * depends on it being this type.
     */
    public EntitySlimewolf(EntityType<? extends Monster> type, Level worldIn)
    {
        super((EntityType<? extends Monster>) type, worldIn);
        this.m_21530_();
        this.f_21342_ = new EntitySlimewolf.MoveHelperController(this);
    }

    protected ResourceLocation m_7582_() {
        return LootTableHandler.SLIMEWOLF;
    }


    /**
     * Touching a player triggers a melee hit on top of the base touch handling.
     */
    public void m_6123_(Player entityIn) {
        super.m_6123_(entityIn);
        m_7327_(entityIn);
    }
    protected void m_6727_(LivingEntity livingEntity) {
        super.m_6727_(livingEntity);
    }


    /**
     * Any pushed entity other than a scientist or another slimewolf takes a melee hit.
     */
    public void m_7334_(Entity entityIn) {
        super.m_7334_(entityIn);
        if (!(entityIn instanceof EntityScientist) && !(entityIn instanceof EntitySlimewolf))
        m_7327_(entityIn);
    }



    /**
     * Sources for which m_19387_ is true return false straight away, so none of the base hurt
     * handling runs for them.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_19387_()){
            return false;
        } else {
            return super.m_6469_(source, amount);
        }
    }



    /**
     * Lower numbers win: floating beats attacking, which beats random facing, which beats hopping.
     * Float and hop claim MOVE and JUMP while attack and face-random claim LOOK, so a hop can run
     * alongside either steering goal.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new EntitySlimewolf.FloatGoal(this));
        this.f_21345_.m_25352_(2, new EntitySlimewolf.AttackGoal(this));
        this.f_21345_.m_25352_(3, new EntitySlimewolf.FaceRandomGoal(this));
        this.f_21345_.m_25352_(5, new EntitySlimewolf.HopGoal(this));
        // An interval of 0 means the target search runs on every poll, and targets must be both
        // visible and reachable.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 0, true, true, null));
    }

    /**
     * The f_22279_ value of 1.2 is multiplied by the speed a goal requests in the controller: the
     * float goal's 1.2 gives 1.44, and the hop goal's 1.0 gives 1.2.
     */
    public static AttributeSupplier.Builder createMobAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 18D)
                .m_22268_(Attributes.f_22279_, 1.2D)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22284_, 1.0D);
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {

        // Difficulty scaling runs before the base spawn setup, and only when the config switch is
        // on.
        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) difficultyManager.adjustDifficulty(this);

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }



    /**
     * Keeps the mob afloat in water or lava by jumping on about 80% of ticks and requesting speed
     * 1.2. The constructor also lets its navigation float.
     */
    static class FloatGoal extends Goal {
        private final EntitySlimewolf slime;

        public FloatGoal(EntitySlimewolf slimeIn) {
            this.slime = slimeIn;
            this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
            slimeIn.m_21573_().m_7008_(true);
        }

        public boolean m_8036_() {
            return (this.slime.m_20069_() || this.slime.m_20077_()) && this.slime.m_21566_() instanceof EntitySlimewolf.MoveHelperController;
        }

        public void m_8037_() {
            if (this.slime.m_21187_().nextFloat() < 0.8F) {
                this.slime.m_21569_().m_24901_();
            }
            ((EntitySlimewolf.MoveHelperController)this.slime.m_21566_()).setSpeed(1.2D);
        }
    }
    /**
     * Steers toward the current target while that target is alive and not an invulnerable player.
     * inflateTieredTimer caps one run at 300 ticks, after which the goal stops and may start again
     * with a fresh 300 if canUse still passes.
     */
    static class AttackGoal extends Goal {
        private final EntitySlimewolf slime;
        private int inflateTieredTimer;

        public AttackGoal(EntitySlimewolf slimeIn) {
            this.slime = slimeIn;
            this.m_7021_(EnumSet.of(Flag.LOOK));
        }

        public boolean m_8036_() {
            LivingEntity livingentity = this.slime.m_5448_();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else {
                return (!(livingentity instanceof Player) || !((Player)livingentity).m_150110_().f_35934_) && this.slime.m_21566_() instanceof EntitySlimewolf.MoveHelperController;
            }
        }

        public void m_8056_() {
            this.inflateTieredTimer = 300;
            super.m_8056_();
        }

        public boolean m_8045_() {
            LivingEntity livingentity = this.slime.m_5448_();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else if (livingentity instanceof Player && ((Player)livingentity).m_150110_().f_35934_) {
                return false;
            } else {
                return --this.inflateTieredTimer > 0;
            }
        }

        /**
         * Faces the target, then hands the resulting yaw to the controller. canDamagePlayer marks
         * the move as aggressive, which cuts the jump delay to a third.
         */
        public void m_8037_() {
            this.slime.m_21391_(this.slime.m_5448_(), 10.0F, 10.0F);
            ((EntitySlimewolf.MoveHelperController)this.slime.m_21566_()).setDirection(this.slime.m_146908_(), this.slime.canDamagePlayer());
        }
    }

    /**
     * Idle steering for when there is no target. While grounded, in water, in lava or under effect
     * f_19620_, it holds one random heading and redraws it periodically.
     */
    static class FaceRandomGoal extends Goal {
        private final EntitySlimewolf slime;
        private float chosenDegrees;
        private int nextRandomizeTime;

        public FaceRandomGoal(EntitySlimewolf slimeIn) {
            this.slime = slimeIn;
            this.m_7021_(EnumSet.of(Flag.LOOK));
        }

        public boolean m_8036_() {
            return this.slime.m_5448_() == null && (this.slime.f_19861_ || this.slime.m_20069_() || this.slime.m_20077_() || this.slime.m_21023_(MobEffects.f_19620_)) && this.slime.m_21566_() instanceof EntitySlimewolf.MoveHelperController;
        }

        public void m_8037_() {
            if (--this.nextRandomizeTime <= 0) {
                // nextInt(60) gives 0 to 59, so the wait is 40 to 99 ticks, and the heading is a
                // whole degree from 0 to 359.
                this.nextRandomizeTime = 40 + this.slime.m_21187_().nextInt(60);
                this.chosenDegrees = (float)this.slime.m_21187_().nextInt(360);
            }
            ((EntitySlimewolf.MoveHelperController)this.slime.m_21566_()).setDirection(this.chosenDegrees, false);
        }
    }

    /**
     * Whenever m_20159_ is false, this goal requests speed 1.0 every tick, so the controller keeps
     * hopping.
     */
    static class HopGoal extends Goal {
        private final EntitySlimewolf slime;

        public HopGoal(EntitySlimewolf slimeIn) {
            this.slime = slimeIn;
            this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
        }

        public boolean m_8036_() {
            return !this.slime.m_20159_();
        }

        public void m_8037_() {
            ((EntitySlimewolf.MoveHelperController)this.slime.m_21566_()).setSpeed(1.0D);
        }
    }

    /**
     * Turns the goals' yaw and speed requests into motion. It turns toward yRot by at most 90
     * degrees a tick, and on the ground it moves only on jump ticks and stands still between them.
     */
    static class MoveHelperController extends MoveControl {
        private float yRot;
        private int jumpDelay;
        private final EntitySlimewolf slime;
        private boolean isAggressive;

        public MoveHelperController(EntitySlimewolf slimeIn) {
            super(slimeIn);
            this.slime = slimeIn;
            this.yRot = 180.0F * slimeIn.m_146908_() / (float)Math.PI;
        }

        public void setDirection(float yRotIn, boolean aggressive) {
            this.yRot = yRotIn;
            this.isAggressive = aggressive;
        }

        public void setSpeed(double speedIn) {
            this.f_24978_ = speedIn;
            // A goal must call this every tick to keep moving, because the controller resets the
            // operation to WAIT after each tick it acts on.
            this.f_24981_ = Operation.MOVE_TO;
        }

        public void m_8126_() {
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), this.yRot, 90.0F));
            this.f_24974_.f_20885_ = this.f_24974_.m_146908_();
            this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
            if (this.f_24981_ != Operation.MOVE_TO) {
                this.f_24974_.m_21564_(0.0F);
            } else {
                this.f_24981_ = Operation.WAIT;
                if (this.f_24974_.m_20096_()) {
                    this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                    // This is a post-decrement, so a delay of 0 jumps at once. After a reset to 40
                    // (120 divided by 3 when aggressive), the jump comes on the 41st grounded
                    // MOVE_TO tick, and only such ticks count.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.slime.getJumpDelay();
                        if (this.isAggressive) {
                            this.jumpDelay /= 3;
                        }

                        this.slime.m_21569_().m_24901_();
                        if (this.slime.makesSoundOnJump()) {
                            // Jump volume is a fifth of m_6121_.
                            this.slime.m_5496_(this.slime.getJumpSound(), this.slime.m_6121_() * 0.2F, 1.0F);
                        }
                    } else {
                        // Between jumps, strafe, forward and speed input are all zeroed, so the
                        // mob sits still on the ground.
                        this.slime.f_20900_ = 0.0F;
                        this.slime.f_20902_ = 0.0F;
                        this.f_24974_.m_7910_(0.0F);
                    }
                } else {
                    // In the air it keeps the requested speed, so a hop carries it forward.
                    this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                }
            }
        }
    }



    /**
     * Base jump interval in counted controller ticks. The aggressive path divides it by 3, giving
     * 40.
     */
    public int getJumpDelay() {
        return 120;
    }

    public boolean makesSoundOnJump() {
        return true;
    }

    public boolean canDamagePlayer(){
        return true;
    }

    protected float m_6118_() {
        return 0.05F;
    }


    protected SoundEvent m_7515_() {
        return SoundEvents.f_12617_;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12388_;
    }

    /**
     * The jump reuses the same sound event as the hurt sound.
     */
    protected SoundEvent getJumpSound() {
        return SoundEvents.f_12388_;
    }

    public float m_6100_() {
        return 0.2F;
    }
}
