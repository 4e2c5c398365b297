/*
 * A flying boss mob that takes full damage only from the blue damage type. Its size, loot chance
 * and experience scale with its health and with the players on its boss bar, and it fights through
 * timed goals plus orbiting planet projectiles. The func_70619_bc tick spawns planets up to a
 * health-based cap, steers unlaunched ones in orbit, and launches them every 600 ticks; it also
 * clears nearby blocks and updates the bar. The wind and ignite goals share windTarget, turning it
 * on while they run and off when they stop. They also share otherAttackTargets, which
 * setAttackTargets fills and each goal cycle reads.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.ai.AIScheduledTimedAction;
import com.vallenex.dungeonsmod.ai.AIToggableMultipleTargetGoal;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;
import com.vallenex.dungeonsmod.util.EntityUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The Dist.CLIENT restriction applies to the IChargeableMob interface only, so the class itself
 * still loads on both sides.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IChargeableMob.class)
public class EntitySun extends MobEntity implements IChargeableMob, IMultiTargetEntity, IMob {
    /**
     * Used only when the scaling-difficulty config is on, and then on every func_70619_bc call.
     */
    DifficultyManager difficultyManager = new DifficultyManager();
    /**
     * Holds the planet projectiles this sun spawned. Its size is compared against the health-based
     * cap, and entries whose entity id no longer resolves in the world are pruned on non-spawning
     * ticks.
     */
    public ArrayList<EntitySunPlanet> planets;
    /**
     * setAttackTargets appends to this list with no duplicate check. The wind and ignite cycles
     * read it, and so does the planet launch when there is no single attack target.
     */
    public ArrayList<net.minecraft.world.entity.LivingEntity> otherAttackTargets = new ArrayList<>();
    /**
     * Recomputed each tick as twice the tick count, so the planet spawn direction turns by 200
     * degrees between spawns 100 ticks apart.
     */
    public float gravityPullYaw = 0;
    /**
     * Synced flag, registered false in func_70088_a, so both sides can read isSolarWinding while
     * the wind goal is active.
     */
    private static final DataParameter<Boolean> SOLAR_WIND = EntityDataManager.func_187226_a(EntitySun.class,
            DataSerializers.field_187198_h);

    /**
     * Its player set is the participant list behind the drop chance, bonus experience, full heal
     * and despawn checks.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) (new ServerBossInfo(this.func_145748_c_(),
            BossInfo.Color.PINK, BossInfo.Overlay.NOTCHED_12)).func_186741_a(true);
    /**
     * Assigned in func_184651_r, which must run before the wind or ignite goals start, since both
     * dereference it.
     */
    public AIToggableMultipleTargetGoal<? extends LivingEntity> windTarget;

    /**
     * Replaces the default movement controller with MoveHelperController, which nudges velocity
     * instead of walking.
     */
    public EntitySun(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.planets = new ArrayList<>();
        // Base experience of 3000, raised per participant in func_226294_cV_.
        this.field_70728_aV = 3000;
        this.field_70158_ak = true;
        this.field_70765_h = new MoveHelperController(this);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        // The loot table comes from config rather than from the entity type.
        return DungeonsModConfig.COMMON.sun.getLootTable();
    }

    @Override
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        // The legendary drop chance grows with the number of living players fighting the boss
        if (stack.func_77973_b().equals(ItemRegistries.SUNCORE_BLOCK)) {
            // Counts the boss bar players that pass the EntityPredicates filter; zero such players
            // makes the core drop chance zero.
            long totalPlayers = this.bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).count();
            // The per-player chance is multiplied and clamped to 0..100. With a config of 10 and 3
            // players, 30 is compared as nextFloat() < 0.3.
            float totalChance = MathHelper
                    .func_76131_a((float) (DungeonsModConfig.COMMON.legendaryLootChance.get()
                            * totalPlayers), 0f, 100f);
            if (this.field_70170_p.func_201674_k().nextFloat() < (totalChance / 100)) {
                return super.func_70099_a(stack, offsetY);
            } else {
                // On a failed roll an empty stack is passed on in place of the core.
                return super.func_70099_a(ItemStack.field_190927_a, offsetY);
            }
        }
        return super.func_70099_a(stack, offsetY);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SOLAR_WIND, false);
    }

    public boolean isSolarWinding() {
        return this.func_184212_Q().func_187225_a(SOLAR_WIND);
    }

    public void setSolarWinding(boolean attack) {
        this.func_184212_Q().func_187227_b(SOLAR_WIND, attack);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only blue damage hits at full strength, everything else is heavily reduced
        if (source.field_76373_n.equals("blueDamage"))
            return super.func_70097_a(source, amount);
        // Any other type of damage is scaled to 5 percent, so a hit of 100 lands as 5.
        return super.func_70097_a(source, amount * 0.05f);
    }

    /**
     * Builds on the monster base attribute set. The field_233821_d_ value of 0.75 is read back as
     * the speed that AIAttack and RandomFlyGoal hand to the move controller.
     */
    public static AttributeModifierMap.MutableAttribute createMobAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 1000D)
                .func_233815_a_(Attributes.field_233819_b_, 200D)
                .func_233815_a_(Attributes.field_233821_d_, .75D)
                .func_233815_a_(Attributes.field_233826_i_, 30.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D);
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returning false without calling super leaves the distance and multiplier unused.
        return false;
    }

    @Override
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

    }

    @Override
    public void func_213352_e(Vector3d travelVector) {
        // Skipped while the world's field_72995_K flag is set, the same flag under which
        // func_70636_d spawns particles. Motion here comes only from the current velocity, and
        // travelVector is ignored.
        if (!this.field_70170_p.field_72995_K) {
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_233629_a_(this, false);
        }
    }

    /**
     * AIAttack and RandomFlyGoal both claim MOVE, so the attack at priority 2 takes over from
     * random flight at 5. The solar wind claims only LOOK and can run alongside either.
     */
    @Override
    protected void func_184651_r() {
        this.windTarget = new AIToggableMultipleTargetGoal<>(this, LivingEntity.class);
        this.field_70714_bg.func_75776_a(2, new AIAttack(this));
        this.field_70714_bg.func_75776_a(4,
                new AIDoSolarWind(this, 20, 200));
        this.field_70714_bg.func_75776_a(5, new RandomFlyGoal(this));
        this.field_70714_bg.func_75776_a(6, new AIIgniteTargets(this,
                20,
                100));
        // The toggleable windTarget goal sits ahead of the two nearest-target searches: players
        // first, then any living entity.
        this.field_70715_bh.func_75776_a(1, this.windTarget);
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, true, null));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, true, true, null));
    }

    @Override
    protected void func_82167_n(Entity entityIn) {

    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    /**
     * A scheduled action built with a duration of 20 and a cooldown of 200. While it runs, the
     * synced flag and windTarget are on, and each cycle damages every target inside the blow cone.
     */
    class AIDoSolarWind extends AIScheduledTimedAction {
        EntitySun sun;

        public AIDoSolarWind(EntitySun entity, int maxDuration, int maxCooldown) {
            super(entity, maxDuration, maxCooldown);
            this.sun = entity;
            // Claiming only LOOK keeps it compatible with the MOVE goals at other priorities.
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            // Defers entirely to the scheduling in AIScheduledTimedAction.
            return super.func_75250_a();
        }

        @Override
        public void func_75249_e() {
            super.func_75249_e();
            this.sun.setSolarWinding(true);
            EntitySun.this.windTarget.func_220783_a(true);

            SoundEvent sound = SoundEvents.field_187616_bj;
            // Played at volume 20 and pitch 0.2.
            sun.func_184185_a(sound, 20, 0.2f);
        }

        @Override
        public void func_75246_d() {
            super.func_75246_d();
        }

        @Override
        public void onStartCycle() {
            super.onStartCycle();
            // The elements are cast to LivingEntity, so everything in otherAttackTargets must be
            // one.
            this.sun.getAttackTargets().forEach(target -> {
                if (shouldBeDamaged((LivingEntity) target)) {
                    // Deals a quarter of the target's func_110138_aP value, the same value the sun
                    // compares its own health against, so the hit scales with the victim's size.
                    target.func_70097_a(DamageSource.func_76358_a(sun).func_76348_h().func_76361_j(),
                            target.func_110138_aP() * 0.25F);
                }
            });
        }

        // Checks whether the target lies inside the cone the wind is blown into
        private boolean shouldBeDamaged(LivingEntity player) {
            // Both vectors are unit length, so the dot product is the cosine of the angle between
            // look direction and target. Above 0.6 means within about 53 degrees: straight ahead
            // gives 1 and side-on gives 0.
            Vector3d look = sun.func_70676_i(1.0F).func_72432_b();
            // The vertical part compares the target's box bottom plus eye height with the sun's Y
            // plus its eye height.
            Vector3d offset = new Vector3d(player.func_226277_ct_() - sun.func_226277_ct_(),
                    (player.func_174813_aQ().field_72338_b + player.func_70047_e()) - (sun.func_226278_cu_() + sun.func_70047_e()),
                    player.func_226281_cx_() - sun.func_226281_cx_());
            offset = offset.func_72432_b();
            double dot = look.func_72430_b(offset);
            // Targets inside the cone still need a clear line of sight.
            return dot > 0.6 ? sun.func_70685_l(player) : false;
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            this.sun.setSolarWinding(false);
            EntitySun.this.windTarget.func_220783_a(false);
            // Turns the yaw by 90 degrees when the wind stops, so the next blow covers a different
            // quarter.
            sun.field_70177_z += 90f;
        }
    }

    /**
     * Moves toward the attack target only while it is more than 16 blocks away (squared 256). It
     * steers only when the target is under 64 blocks and visible.
     */
    static class AIAttack extends Goal {
        private final EntitySun parentEntity;

        public AIAttack(EntitySun sun) {
            this.parentEntity = sun;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
            return parentEntity.func_70638_az() != null
                    && parentEntity.func_70068_e(this.parentEntity.func_70638_az()) > (16 * 16);
        }

        @Override
        public void func_75249_e() {

        }

        @Override
        public void func_75251_c() {

        }

        @Override
        public void func_75246_d() {
            // No null check here; the null test in func_75250_a is the guard.
            LivingEntity target = this.parentEntity.func_70638_az();
            if (target.func_70068_e(this.parentEntity) < (64 * 64) && this.parentEntity.func_70685_l(target)) {
                double x = target.func_226277_ct_();
                double y = target.func_226278_cu_();
                double z = target.func_226281_cx_();
                float speed = (float) parentEntity.func_233637_b_(Attributes.field_233821_d_);
                // Sets the wanted position that MoveHelperController turns into a velocity nudge.
                this.parentEntity.func_70605_aq().func_75642_a(x, y, z, speed);
            }
        }
    }

    /**
     * Scheduled with a duration of 20 and a cooldown of 100. It starts whenever an attack target
     * exists, and each cycle hurts every tracked target except the sun.
     */
    static class AIIgniteTargets extends AIScheduledTimedAction {
        private final EntitySun parentEntity;

        public AIIgniteTargets(EntitySun entity, int maxDuration, int maxCooldown) {
            super(entity, maxDuration, maxCooldown);
            this.parentEntity = entity;
        }

        @Override
        public boolean func_75250_a() {
            return parentEntity.func_70638_az() != null;
        }

        @Override
        public void func_75249_e() {
            super.func_75249_e();
            // Shares windTarget with the solar wind; whichever goal stops first turns it off.
            this.parentEntity.windTarget.func_220783_a(true);
        }

        @Override
        public void onStartCycle() {
            super.onStartCycle();
            this.parentEntity.getAttackTargets().forEach(target -> {
                if (target != this.parentEntity) {
                    target.func_70015_d(5);
                    // Damage falls off with the distance to the sun
                    double distance = target.func_213303_ch().func_72438_d(this.parentEntity.func_213303_ch()) + 1;
                    target.func_70097_a(DamageSource.func_76358_a(this.parentEntity).func_76348_h()
                            .func_76361_j(),
                            (float) (60.0 / distance));
                }
            });
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            this.parentEntity.windTarget.func_220783_a(false);
        }
    }

    /**
     * Picks a random point once per activation; func_75253_b returns false, so it never keeps
     * running.
     */
    static class RandomFlyGoal extends Goal {
        private final EntitySun parentEntity;

        public RandomFlyGoal(EntitySun sun) {
            this.parentEntity = sun;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {

            MovementController controller = this.parentEntity.func_70605_aq();
            // With no wanted position pending, a new one is chosen at once.
            if (!controller.func_75640_a()) {
                return true;
            } else {
                double x = controller.func_179917_d() - this.parentEntity.func_226277_ct_();
                double y = controller.func_179919_e() - this.parentEntity.func_226278_cu_();
                double z = controller.func_179918_f() - this.parentEntity.func_226281_cx_();
                double distanceSq = x * x + y * y + z * z;
                // A new point is also picked when the current one is under 1 block away (reached)
                // or over 60 blocks away (3600 = 60 squared).
                return distanceSq < 1 || distanceSq > 3600.0D;
            }
        }

        @Override
        public boolean func_75253_b() {
            return false;
        }

        @Override
        public void func_75249_e() {
            Random random = parentEntity.func_70681_au();
            // Offsets span plus or minus 16 blocks horizontally and plus or minus 8 vertically
            // around the current position.
            double x = this.parentEntity.func_226277_ct_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            double y = this.parentEntity.func_226278_cu_() + ((random.nextFloat() * 2.0F - 1.0F) * 8.0F);
            double z = this.parentEntity.func_226281_cx_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            float speed = (float) parentEntity.func_233637_b_(Attributes.field_233821_d_);
            this.parentEntity.func_70605_aq().func_75642_a(x, y, z, speed);
        }
    }

    /**
     * Converts a MOVE_TO request into a one-off velocity nudge and then switches to WAIT. No
     * further nudge comes until a goal requests MOVE_TO again.
     */
    static class MoveHelperController extends MovementController {
        private final EntitySun parentEntity;
        /**
         * Starts at 0, so the first request applies immediately. It counts down only on ticks
         * spent in MOVE_TO, and each nudge sets it to 60.
         */
        private int courseChangeCooldown;

        public MoveHelperController(EntitySun sun) {
            super(sun);
            this.parentEntity = sun;
        }

        @Override
        public void func_75641_c() {
            if (this.field_188491_h == MovementController.Action.MOVE_TO) {
                if (courseChangeCooldown-- <= 0) {
                    courseChangeCooldown = 60;
                    this.field_188491_h = MovementController.Action.WAIT;
                    Vector3d direction = new Vector3d(field_75646_b - this.parentEntity.func_226277_ct_(), this.field_75647_c
                            - this.parentEntity.func_226278_cu_(), this.field_75644_d - this.parentEntity.func_226281_cx_());

                    direction = direction.func_72432_b();
                    // Adds a 0.1-length step toward the wanted point to the velocity. With a point
                    // due east, (0.1, 0, 0) is added, and the travel override then applies it.
                    this.parentEntity.func_213317_d(parentEntity.func_213322_ci().func_178787_e(direction.func_186678_a(0.1)));
                }
            }

        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187643_bs;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187646_bt;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }

    @Override
    protected float func_70599_aP() {
        // Volume 40 so the sounds carry over the large arena.
        return 40.0F;
    }

    @Override

    public int func_70641_bl() {
        return 1;
    }

    @Override
    protected void func_226294_cV_() {
        // Extra experience for every living player taking part in the fight
        this.field_70728_aV += MathHelper.func_76123_f(this.field_70728_aV * .1f) * bossInfo.func_186757_c().stream()
                .filter(EntityPredicates.field_188444_d).count();
        super.func_226294_cV_();
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Particles below run only under field_72995_K, the branch the travel override skips.
        this.func_213323_x_();
        if (this.field_70170_p.field_72995_K) {
            // Two of each particle type per tick, spread within 0.75 of the width, with random
            // sideways and downward velocity.
            for (int i = 0; i < 2; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197595_F, this.func_226282_d_(0.75D),
                        this.func_226279_cv_() - .25, this.func_226287_g_(0.75D),
                        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(),
                        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(0.75D),
                        this.func_226279_cv_() - .25, this.func_226287_g_(0.75D),
                        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(),
                        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);

            }
        }
    }

    /**
     * Records the planet as the direct source and the sun as the indirect one; the spawned
     * planets' impact callback uses it.
     */
    public static DamageSource causePlanetDamage(Entity source, @Nullable Entity indirectEntityIn) {
        return (new IndirectEntityDamageSource("sunPlanet", source, indirectEntityIn)).func_76348_h()
                .func_82726_p();
    }

    /**
     * Its type string is the only one that func_70097_a passes through at full strength.
     */
    public static DamageSource causeBlueDamage() {
        return (new DamageSource("blueDamage")).func_76348_h().func_82726_p();
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();

        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            // The bar's player set is handed over so the manager can scale against the
            // participants.
            difficultyManager.adjustDifficulty(this, 1, 0.2f, 0.2f, 0.2f, this.bossInfo.func_186757_c());
        }
        this.gravityPullYaw = this.field_70173_aa * 2f;
        Vector3d gravityPull = Vector3d.func_189986_a(0, gravityPullYaw);

        // More planets are allowed the more health the sun has lost
        int maxPlanets = MathHelper
                .func_76141_d((12.0F * (1f - this.func_110143_aJ()
                        / this.func_110138_aP()))) + 1;
        // The cap is floor(12 times the missing health fraction) + 1. At full health it is 1, at
        // half health 7, and near death 13; a spawn is tried every 100 ticks.
        if (this.field_70173_aa % 100 == 0 && planets.size() < maxPlanets) {
            EntitySunPlanet projectile = new EntitySunPlanet(this.field_70170_p, new ItemStack(Items.field_221655_bP),
                    (impactProjectile, entity) -> entity.func_70097_a(causePlanetDamage((Entity) impactProjectile, this), 10.0f));
            // Spawned 5.5 blocks out from the sun along the rotating pull direction, so successive
            // planets appear at different angles.
            Vector3d finalPos = this.func_174824_e(0.5f)
                    .func_178787_e(gravityPull.func_186678_a(5.5));
            projectile.func_70107_b(finalPos.field_72450_a, finalPos.field_72448_b, finalPos.field_72449_c);
            // Makes the sun the projectile's owner before it is added to the world.
            projectile.func_212361_a(this);
            this.field_70170_p.func_217376_c(projectile);
            planets.add(projectile);
        } else {
            // Pruning runs only on ticks that do not spawn, dropping entries whose entity id no
            // longer resolves.
            planets.removeIf(planet -> planet == null || field_70170_p.func_73045_a(planet.func_145782_y()) == null);
            // Keep the planets that were not shot yet orbiting around the sun
            planets.forEach(planet -> {
                if (!planet.isShooted) {
                    // The velocity is the cross product of half the offset with (0, 0.05, 0), plus
                    // a vertical term pulling the planet back to the sun's height and a small
                    // inward horizontal pull. For a planet 4 blocks east this gives (-0.004, 0,
                    // 0.1).
                    Vector3d difference = planet.func_174824_e(1).func_178788_d(this.func_174824_e(1));

                    float accelerationX = (float) (-difference.field_72450_a * 0.001f);
                    float accelerationZ = (float) (-difference.field_72449_c * 0.001f);

                    Vector3d resultant = difference.func_186678_a(0.5f).func_72431_c(new Vector3d(0, 0.05f, 0));
                    resultant = resultant.func_72441_c(0, -difference.field_72448_b * 0.1f, 0);
                    planet.func_213317_d(resultant.func_72441_c(accelerationX, 0f, accelerationZ));
                }
            });

        }

        // Every 600 ticks, each listed planet is launched at the attack target's position. Without
        // one, a random entry of otherAttackTargets is used.
        if (this.field_70173_aa % 600 == 0) {
            planets.forEach(planet -> {
                if (planet != null) {
                    Vector3d targetPosition = Vector3d.field_186680_a;
                    if (func_70638_az() != null) {
                        targetPosition = func_70638_az().func_174824_e(1);
                    } else if (!this.getAttackTargets().isEmpty()) {
                        LivingEntity potential = (LivingEntity) this.getAttackTargets()
                                .get(this.field_70146_Z.nextInt(this.getAttackTargets().size()));
                        if (potential != null) {
                            targetPosition = potential.func_174824_e(1);
                        }
                    }
                    // The zero vector serves as the no-target marker, so in that case no planet is
                    // launched.
                    if (!targetPosition.equals(Vector3d.field_186680_a)) {
                        Vector3d difference = (targetPosition).func_178788_d(planet.func_213303_ch());
                        // The target offset is passed with 3 and 0 as the last two arguments.
                        planet.func_70186_c(difference.field_72450_a, difference.field_72448_b, difference.field_72449_c, 3f, 0f);
                    }
                }
            });
        }

        // Its own 600-tick gate means this runs on the same ticks as the planet launch.
        this.destroyNearBlocks();

        // The bar shows current health as a fraction of func_110138_aP.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    /**
     * Every 600 ticks, sets every block except field_150357_h within 5 blocks of the box centre to
     * the default state of field_150350_a. The scan box is grown by 5, and the squared-distance
     * test trims its corners down to a sphere.
     */
    public void destroyNearBlocks() {
        if (this.field_70173_aa % 600 == 0) {
            boolean doSound = false;
            float maxDistance = 5f;
            doSound = EntityUtils.scanBlocksInAABB(this, (this.func_174813_aQ().func_186662_g(maxDistance)),
                    (blockPos, blockState) -> {
                        net.minecraft.world.level.block.Block block = blockState.func_177230_c();
                        boolean changed = false;
                        if (!block.equals(Blocks.field_150357_h)) {
                            double distance = blockPos
                                    .func_177951_i(new BlockPos(this.func_174813_aQ().func_189972_c()));
                            // Compares squared distances, so the limit is 25 rather than 5.
                            if (distance < maxDistance * maxDistance) {
                                changed = field_70170_p.func_175656_a(blockPos,
                                        Blocks.field_150350_a.func_176223_P())
                                        || changed;
                            }
                        }
                        return changed;
                    });
            // The lambda reports whether it changed each block, and both sounds play at volume 40
            // when the scan returns true.
            if (doSound) {
                this.func_184185_a(SoundEvents.field_187659_cY, 40.0f, 1.0f);
                this.func_184185_a(SoundEvents.field_187539_bB, 40.0f, 1.0f);
            }
        }
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        // Runs after super so the bar's player set no longer holds this player when it is checked.
        this.bossInfo.func_186761_b(player);
        // Heal back to full once nobody is fighting anymore
        if (this.bossInfo.func_186757_c().isEmpty()) {
            // Once the last participant leaves, health returns to the full func_110138_aP value.
            this.func_70606_j(this.func_110138_aP());
        }
    }

    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        // Each player added here counts toward drops, experience and the despawn checks.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Half the current height, and the height itself shrinks with health.
        return sizeIn.field_220316_b * 0.5f;
    }

    public ArrayList<ServerPlayerEntity> getPlayers() {
        // Returns a new list, so changes to it do not affect the boss bar.
        return new ArrayList<>(this.bossInfo.func_186757_c().stream().collect(Collectors.<ServerPlayerEntity>toList()));
    }

    @Override
    public boolean func_225509_J__() {
        return true;
    }

    @Override
    public EntitySize func_213305_a(Pose entityPose) {
        // The body shrinks as the sun loses health
        float scaleFactor = 20.0F
                * (1 - .80f * (1 - this.func_110143_aJ() / this.func_110138_aP()));
        return EntitySize.func_220314_b(scaleFactor, scaleFactor);
    }

    @Override
    public boolean func_104002_bU() {
        // Returns true while any player is on the boss bar.
        return !this.bossInfo.func_186757_c().isEmpty();
    }

    @Override
    public void func_70623_bb() {
        // The inherited check runs only when no player is on the bar, so the sun stays while
        // anyone is engaged.
        if (this.bossInfo.func_186757_c().isEmpty())
            super.func_70623_bb();
    }

    @Override
    public void setAttackTargets(ArrayList<net.minecraft.world.entity.LivingEntity> players) {
        // Appends rather than replaces, so targets from earlier calls stay listed.
        this.otherAttackTargets.addAll(players);

    }

    @Override
    public ArrayList<net.minecraft.world.entity.LivingEntity> getAttackTargets() {
        // Returns the live list itself, so callers see, and can change, the state the goals read.
        return this.otherAttackTargets;
    }
}
