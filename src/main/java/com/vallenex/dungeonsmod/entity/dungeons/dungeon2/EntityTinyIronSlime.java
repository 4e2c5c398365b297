/*
 * Defines a hopping mob whose movement runs through its own move helper. Each tick the hop task
 * sets a speed that flags a move request, and the attack task turns the mob toward its target and
 * passes that yaw to the helper. The helper uses up the request in the same tick: it hops on a
 * short countdown while grounded and holds still between hops. Both tasks cast the entity's move
 * helper to SlimeMoveHelper, so the constructor must install it before any task ticks. Every
 * collision also calls the attack method on the collided entity.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon2;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIFindEntityNearest;
import net.minecraft.entity.ai.EntityAIFindEntityNearestPlayer;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Entity class for the tiny iron slime, a hopping mob.
 */
public class EntityTinyIronSlime extends EntityMob {
    /**
     * Creates a new {@link EntityTinyIronSlime} in the given world.
     *
     * @param worldIn The world to spawn the Tiny Iron Slime in.
     */
    public EntityTinyIronSlime(World worldIn) {
        super(worldIn);
        this.field_70728_aV = 0;
        // Must stay SlimeMoveHelper: AISlimeHop and AISlimeAttack cast the entity's move helper to
        // this type and would fail with any other helper.
        this.field_70765_h = new SlimeMoveHelper(this);
        this.func_70105_a(0.9F, 0.9F);
    }

    /**
     * Applies a velocity to each of the entities pushing them away from each other,
     * then attacks the collided entity.
     *
     * @param entityIn The entity to collide with.
     */
    public void func_70108_f(Entity entityIn) {
        super.func_70108_f(entityIn);

        // Runs on every collision, so contact damage does not depend on either AI task being
        // active.
        this.func_70652_k(entityIn);
    }

    /**
     * Deals damage to the entity that was just attacked by this entity.
     *
     * @param entityIn The entity that was attacked.
     */
    public boolean func_70652_k(Entity entityIn) {
        return super.func_70652_k(entityIn);
    }

    /**
     * Initialize the AI tasks of this entity.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        // Mutex bits are 2 (binary 010) here and 5 (binary 101) for the hop task; they share no
        // bit, so attacking and hopping run together.
        this.field_70714_bg.func_75776_a(2, new AISlimeAttack(this));
        this.field_70714_bg.func_75776_a(5, new AISlimeHop(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIFindEntityNearestPlayer(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
        // Target order: the nearest player first, then whoever hurt it, then the nearest iron
        // golem.
        this.field_70715_bh.func_75776_a(3, new EntityAIFindEntityNearest(this, EntityIronGolem.class));
    }


    /**
     * Initialize the attributes of this entity.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1.0D);
    }

    static class AISlimeHop extends EntityAIBase {
        private final EntityTinyIronSlime slime;

        public AISlimeHop(EntityTinyIronSlime slimeIn) {
            this.slime = slimeIn;
            this.func_75248_a(5);
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            // Always starts, so the slime keeps requesting movement every tick.
            return true;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            ((EntityTinyIronSlime.SlimeMoveHelper)this.slime.func_70605_aq()).setSpeed(1.0D);
        }
    }

    static class SlimeMoveHelper extends EntityMoveHelper {
        private float yRot;
        private int jumpDelay;
        private final EntityTinyIronSlime slime;
        private boolean isAggressive;

        public SlimeMoveHelper(EntityTinyIronSlime slimeIn) {
            super(slimeIn);
            this.slime = slimeIn;
            this.yRot = 180.0F * slimeIn.field_70177_z / (float)Math.PI;
        }

        public void setDirection(float yRotIn, boolean aggressive) {
            this.yRot = yRotIn;
            this.isAggressive = aggressive;
        }

        /**
         * The MOVE_TO request lasts a single tick because func_75641_c resets it to WAIT, so a
         * caller has to call this again each tick to keep the slime moving.
         */
        public void setSpeed(double speedIn) {
            this.field_75645_e = speedIn;
            this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
        }

        public void func_75641_c() {
            // Turns the current yaw toward yRot by at most 90 degrees per tick, then copies it to
            // head and body so the whole mob faces the hop direction.
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
            this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
            this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;

            // With no move request this tick, forward movement is zeroed and the slime stops.
            if (this.field_188491_h != EntityMoveHelper.Action.MOVE_TO) {
                this.field_75648_a.func_191989_p(0.0F);
            } else {
                this.field_188491_h = EntityMoveHelper.Action.WAIT;

                // On the ground, speed is the requested speed times the movement attribute, for
                // example 1.0 × 0.2 = 0.2.
                if (this.field_75648_a.field_70122_E) {
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));

                    // Post-decrement compares the old value. Non-aggressive: reload 2, then ticks
                    // see 2, 1 and 0, so a hop comes every third grounded tick. Aggressive: 2 / 3
                    // is 0 in integer division, so it hops on every grounded tick.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.slime.getJumpDelay();

                        if (this.isAggressive) {
                            this.jumpDelay /= 3;
                        }

                        this.slime.func_70683_ar().func_75660_a();

                        if (this.slime.makesSoundOnJump()) {
                            
                        }
                    } else {
                        // Between hops, both movement inputs and the speed are cleared so the
                        // slime waits in place until the countdown runs out.
                        this.slime.field_70702_br = 0.0F;
                        this.slime.field_191988_bg = 0.0F;
                        this.field_75648_a.func_70659_e(0.0F);
                    }
                } else {
                    // In the air the speed is kept, so a hop carries the slime forward.
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
                }
            }
        }
    }

    /**
     * Reload value for the hop countdown in SlimeMoveHelper; the attack task's aggressive flag
     * divides it by 3.
     */
    public int getJumpDelay() {
        return 2;
    }

    public boolean makesSoundOnJump() {
        return false;
    }

    /**
     * Passed as the aggressive flag through setDirection, so a slime attacking a target uses the
     * shortest hop delay.
     */
    public boolean canDamagePlayer() {
        return true;
    }

    protected float func_175134_bD() {
        return 0.2F;
    }

    /**
     * Yaw is atan2(dz, dx) in degrees minus 90. For a block straight along +z, dx=0 and dz=1 give
     * 90 - 90 = 0. Pitch is the negated elevation angle, so a block above gives a negative pitch.
     */
    private void faceBlockPos(BlockPos pos) {
        double dx = pos.func_177958_n() - this.field_70165_t;
        double dz = pos.func_177952_p() - this.field_70161_v;
        double dy = pos.func_177956_o() - this.field_70163_u;

        double dist = MathHelper.func_76133_a((dx * dx + dz * dz));

        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) -(MathHelper.func_181159_b(dy, dist) * (180D / Math.PI));

        this.field_70125_A = pitch;
        this.field_70177_z = yaw;
    }

    static class AISlimeAttack extends EntityAIBase {
        private final EntityTinyIronSlime slime;
        private int growTieredTimer;

        public AISlimeAttack(EntityTinyIronSlime slimeIn) {
            this.slime = slimeIn;
            this.func_75248_a(2);
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            EntityLivingBase entitylivingbase = this.slime.func_70638_az();

            // Starts only for a target that passes the func_70089_S check and, if it is a player,
            // whose field_75102_a capability flag is false; func_75253_b repeats these checks.
            if (entitylivingbase == null) {
                return false;
            } else if (!entitylivingbase.func_70089_S()) {
                return false;
            } else {
                return !(entitylivingbase instanceof EntityPlayer) || !((EntityPlayer)entitylivingbase).field_71075_bZ.field_75102_a;
            }
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e() {
            // Caps one attack run. Resetting here lets the task start again straight after it
            // ends.
            this.growTieredTimer = 300;
            super.func_75249_e();
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            EntityLivingBase entitylivingbase = this.slime.func_70638_az();

            if (entitylivingbase == null) {
                return false;
            } else if (!entitylivingbase.func_70089_S()) {
                return false;
            } else if (entitylivingbase instanceof EntityPlayer && ((EntityPlayer)entitylivingbase).field_71075_bZ.field_75102_a) {
                return false;
            } else {
                // Pre-decrement from 300 passes for 299 down to 1, so the task runs at most 299
                // continue checks before it ends.
                return --this.growTieredTimer > 0;
            }
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            // After the slime turns toward its target, its new yaw becomes the hop direction. The
            // slime steers only through its hops.
            this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
            ((EntityTinyIronSlime.SlimeMoveHelper)this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.canDamagePlayer());
        }
    }
}
