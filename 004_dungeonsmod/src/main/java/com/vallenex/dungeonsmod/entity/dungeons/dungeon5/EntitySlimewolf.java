/*
 * A persistent hostile mob that moves in slime-style hops and damages whatever it bumps into.
 * Goals never walk it directly: they pass a facing yaw and an aggression flag (setDirection) or a
 * speed (setSpeed) to the custom MoveHelperController. That controller turns the body by up to 90
 * degrees per tick and triggers jumps on a countdown. Player targets come from the target
 * selector, while damage comes from contact through func_70652_k. When the config enables it,
 * DifficultyManager rescales the mob at spawn.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon5;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.handlers.LootTableHandler;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntitySlimewolf extends MonsterEntity{

    public EntitySlimewolf(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // func_110163_bv makes the mob persistent, so it is exempt from natural despawning.
        this.func_110163_bv();
        // AttackGoal, FloatGoal and FaceRandomGoal only start if the controller is this type, and
        // HopGoal casts to it without checking, so this assignment must stay.
        this.field_70765_h = new EntitySlimewolf.MoveHelperController(this);
    }

    /**
     * One manager per mob; it is only used at spawn, and only when scaling is enabled.
     */
    DifficultyManager difficultyManager = new DifficultyManager();

    @Override
    protected ResourceLocation func_184647_J() { return LootTableHandler.SLIMEWOLF;	}

    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
       super.func_70100_b_(entityIn);
       // After the normal player-collision handling, touching a player counts as an attack, so
       // damage comes from contact rather than from a dedicated strike.
       this.func_70652_k(entityIn);
    }

    @Override
    public void func_70108_f(Entity entityIn)
    {
        super.func_70108_f(entityIn);
        // Collisions with other entities also attack, except with EntityScientist and other
        // slimewolves, so those never take contact damage from it.
        if (!(entityIn instanceof EntityScientist) && !(entityIn instanceof EntitySlimewolf)) this.func_70652_k(entityIn);
     }

    @Override
    public boolean func_70097_a(DamageSource source, float value){
        // Sources for which func_82725_o is true are rejected outright and report that no damage
        // was taken.
        if (source.func_82725_o()) return false;
        return super.func_70097_a(source, value);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // Lower numbers win. FloatGoal (1) and HopGoal (5) both claim JUMP and MOVE, so in liquid
        // floating preempts hopping. AttackGoal (2) and FaceRandomGoal (3) both claim LOOK.
        this.field_70714_bg.func_75776_a(1, new EntitySlimewolf.FloatGoal(this));
        this.field_70714_bg.func_75776_a(2, new EntitySlimewolf.AttackGoal(this));
        this.field_70714_bg.func_75776_a(3, new EntitySlimewolf.FaceRandomGoal(this));
        this.field_70714_bg.func_75776_a(5, new EntitySlimewolf.HopGoal(this));
        // Targets the nearest player with no random delay; the two true flags enable the sight and
        // reach checks, and no extra filter is supplied.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, true, null));

    }

	public static AttributeModifierMap.MutableAttribute createMobAttributes() {
		// Starts from the monster defaults and sets five attributes; field_233821_d_ at 1.2 is the
		// speed that MoveHelperController multiplies by each goal's speed.
		return MonsterEntity.func_234295_eP_()
				.func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 18.0D)
				.func_233815_a_(Attributes.field_233821_d_, 1.2D)
				.func_233815_a_(Attributes.field_233819_b_, 40.0D)
				.func_233815_a_(Attributes.field_233826_i_, 1.0D);
	}

    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // Scaling is opt-in through the common config and runs before the superclass spawn setup.
        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
        this.difficultyManager.adjustDifficulty(this);
        }
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * Faces the target and marks the controller aggressive so hops come three times as often; it
     * gives up after 300 continuation checks even if the target remains.
     */
    static class AttackGoal extends Goal {
        private final EntitySlimewolf slime;
        /**
         * Reset to 300 on every start and decremented once per continuation check.
         */
        private int growTieredTimer;

        public AttackGoal(EntitySlimewolf slimeIn) {
           this.slime = slimeIn;
           this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
           LivingEntity livingentity = this.slime.func_70638_az();
           if (livingentity == null) {
              return false;
           } else if (!livingentity.func_70089_S()) {
              return false;
           } else {
              // Players whose abilities have field_75102_a set are not chased, matching the
              // continuation check below.
              return !(livingentity instanceof PlayerEntity && ((PlayerEntity)livingentity).field_71075_bZ.field_75102_a) && this.slime.func_70605_aq() instanceof EntitySlimewolf.MoveHelperController;
           }
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        @Override
        public void func_75249_e() {
           this.growTieredTimer = 300;
           super.func_75249_e();
        }

        /**
         * Returns whether an in-progress goal should continue executing
         */
        @Override
        public boolean func_75253_b() {
           LivingEntity livingentity = this.slime.func_70638_az();
           if (livingentity == null) {
              return false;
           } else if (!livingentity.func_70089_S()) {
              return false;
           } else if (livingentity instanceof PlayerEntity && ((PlayerEntity)livingentity).field_71075_bZ.field_75102_a) {
              return false;
           } else {
              // Pre-decrement: starting from 300, the goal survives 299 more checks, then stops.
              // It can restart at once if the start check still passes, which resets the timer.
              return --this.growTieredTimer > 0;
           }
        }

        @Override
        public void func_75246_d() {
           // No setSpeed call happens here, so forward movement during an attack still comes from
           // HopGoal or FloatGoal, which run alongside on different flags.
           this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
           ((EntitySlimewolf.MoveHelperController)this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.canDamagePlayer());
        }
     }

    static class FloatGoal extends Goal {
        private final EntitySlimewolf slime;

        public FloatGoal(EntitySlimewolf slimeIn) {
           this.slime = slimeIn;
           this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
           // Lets the navigator path through water; set once when the goal is built.
           slimeIn.func_70661_as().func_212239_d(true);
        }

        @Override
        public boolean func_75250_a() {
           return (this.slime.func_70090_H() || this.slime.func_180799_ab()) && this.slime.func_70605_aq() instanceof EntitySlimewolf.MoveHelperController;
        }

        @Override
        public void func_75246_d() {
           // Jumps on about 80% of ticks, which pushes the slime up through the liquid.
           if (this.slime.func_70681_au().nextFloat() < 0.8F) {
              this.slime.func_70683_ar().func_75660_a();
           }

           ((EntitySlimewolf.MoveHelperController)this.slime.func_70605_aq()).setSpeed(1.2D);
        }
     }

    static class FaceRandomGoal extends Goal {
        private final EntitySlimewolf slime;
        private float chosenDegrees;
        /**
         * Starts at 0, so the first tick's pre-decrement gives -1 and a heading is picked
         * immediately.
         */
        private int nextRandomizeTime;

        public FaceRandomGoal(EntitySlimewolf slimeIn) {
           this.slime = slimeIn;
           this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
           // Only runs while idle (no target) and when grounded, in liquid or under the
           // field_188424_y effect.
           return this.slime.func_70638_az() == null && (this.slime.field_70122_E || this.slime.func_70090_H() || this.slime.func_180799_ab() || this.slime.func_70644_a(Effects.field_188424_y)) && this.slime.func_70605_aq() instanceof EntitySlimewolf.MoveHelperController;
        }

        @Override
        public void func_75246_d() {
           if (--this.nextRandomizeTime <= 0) {
              // Example: if nextInt(60) returns 25, the heading holds for 65 ticks. The range is
              // 40 to 99 ticks, with a whole-degree yaw from 0 to 359.
              this.nextRandomizeTime = 40 + this.slime.func_70681_au().nextInt(60);
              this.chosenDegrees = (float)this.slime.func_70681_au().nextInt(360);
           }

           ((EntitySlimewolf.MoveHelperController)this.slime.func_70605_aq()).setDirection(this.chosenDegrees, false);
        }
     }

     static class HopGoal extends Goal {
        private final EntitySlimewolf slime;

        public HopGoal(EntitySlimewolf slimeIn) {
           this.slime = slimeIn;
           this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
           // Runs whenever the slime is not riding something; its tick re-arms MOVE_TO at speed
           // 1.0 every tick, which drives walking and hopping.
           return !this.slime.func_184218_aH();
        }

        @Override
        public void func_75246_d() {
           ((EntitySlimewolf.MoveHelperController)this.slime.func_70605_aq()).setSpeed(1.0D);
        }
     }



    /**
     * Faces yRot every tick, but only moves and counts down to the next hop on ticks where
     * setSpeed armed MOVE_TO.
     */
    static class MoveHelperController extends MovementController {
        private float yRot;
        /**
         * Ticks left before the next hop; it only decrements on grounded ticks with MOVE_TO armed.
         */
        private int jumpDelay;
        private final EntitySlimewolf slime;
        private boolean isAggressive;

        public MoveHelperController(EntitySlimewolf slimeIn) {
           super(slimeIn);
           this.slime = slimeIn;
           // Seeds yRot from the yaw at construction; the first setDirection call replaces it.
           this.yRot = 180.0F * slimeIn.field_70177_z / (float)Math.PI;
        }

        public void setDirection(float yRotIn, boolean aggressive) {
           this.yRot = yRotIn;
           this.isAggressive = aggressive;
        }

        public void setSpeed(double speedIn) {
           this.field_75645_e = speedIn;
           // MOVE_TO is consumed after one controller tick, so callers must call setSpeed every
           // tick to keep moving.
           this.field_188491_h = MovementController.Action.MOVE_TO;
        }

        @Override
        public void func_75641_c() {
           // Turns at most 90 degrees per tick toward yRot and keeps the head and body yaw equal
           // to it.
           this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
           this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
           this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
           if (this.field_188491_h != MovementController.Action.MOVE_TO) {
              this.field_75648_a.func_191989_p(0.0F);
           } else {
              // Consumes the request, so a tick without setSpeed stops movement.
              this.field_188491_h = MovementController.Action.WAIT;
              if (this.field_75648_a.func_233570_aj_()) {
                 // Speed is the goal speed times the speed attribute: HopGoal gives 1.0 × 1.2 =
                 // 1.2 and FloatGoal gives 1.2 × 1.2 = 1.44.
                 this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                 // Post-decrement: a delay of 0 hops on this tick. The new delay is 120 ticks, or
                 // 120 / 3 = 40 when aggressive.
                 if (this.jumpDelay-- <= 0) {
                    this.jumpDelay = this.slime.getJumpDelay();
                    if (this.isAggressive) {
                       this.jumpDelay /= 3;
                    }

                    this.slime.func_70683_ar().func_75660_a();
                    if (this.slime.makesSoundOnJump()) {
                       // Played at a fifth of the mob's normal sound volume.
                       this.slime.func_184185_a(this.slime.getJumpSound(), this.slime.func_70599_aP() * 0.2F, 1.0F);
                    }
                 } else {
                    // Between hops on the ground, strafe, forward input and move speed are all
                    // zeroed, so the slime sits still.
                    this.slime.field_70702_br = 0.0F;
                    this.slime.field_191988_bg = 0.0F;
                    this.field_75648_a.func_70659_e(0.0F);
                 }
              } else {
                 // In the air the move speed is kept, so the hop carries it forward.
                 this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
              }

           }
        }
     }

        /**
         * Gets the amount of time the slime needs to wait between jumps.
         */
        public int getJumpDelay() {
            // The controller reads this after each hop; AttackGoal's aggressive flag cuts it to
            // 40.
            return 120;
         }

         /**
          * Returns true if the slime makes a sound when it jumps
          */
         public boolean makesSoundOnJump() {
            return true;
         }

         public boolean canDamagePlayer() {
            // AttackGoal passes this as the controller's aggressive flag.
            return true;
         }

    @Override
    protected float func_175134_bD() {
        // Vertical jump motion; the small value keeps hops low.
        return 0.05F;
     }

     @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187857_gE;
     }

     @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187886_fs;
     }

        /**
         * Returns the sound played when the slime jumps.
         */
        protected SoundEvent getJumpSound() {
            // Same sound event as the hurt sound.
            return SoundEvents.field_187886_fs;
         }

         /**
          * Gets the pitch of living sounds in living entities.
          */
         protected float func_70647_i() {
            return 0.2F;
         }
    }
