/*
 * A boss-style ranged monster that fires arrows at targets, lands a melee hit when very close, and
 * periodically summons helpers around the players who can see its boss bar. The bossInfo
 * tracked-player set is the shared state: players are added and removed through the two tracking
 * callbacks, and that set then decides who gets summons, when health is restored and whether the
 * parent despawn logic runs. Spawning goes through canSpawn, then func_213386_a, which equips the
 * main-hand stack that func_82196_d relies on when it picks ammunition.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;

public class EntityWinterHunter extends MonsterEntity implements IRangedAttackMob {

    /**
     * Each hunter gets its own manager, so any state it keeps is per entity; it is only used from
     * func_70619_bc when scaling difficulty is enabled.
     */
    DifficultyManager difficultyManager = new DifficultyManager();

    /**
     * The bar is built from func_145748_c_ in white with a progress overlay; the result of
     * func_186741_a(true) is cast back so the field keeps the ServerBossInfo type.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) (new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);


    public EntityWinterHunter(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 1000;
    }

    @Override
    @Nullable
    protected ResourceLocation func_184647_J() {
        return DungeonsModConfig.COMMON.winterhunter.getLootTable();
    }

    @Override
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_77973_b() instanceof BowItem) {

        }

        return super.func_70099_a(stack, offsetY);
    }

    /**
     * Spawn rule: in ICY-category biomes the usual monster checks decide alone; anywhere else they
     * are consulted only on a 1-in-30 roll (nextInt(30) == 0), so about 3% of candidate spots
     * outside ICY biomes pass the first gate.
     */
    public static boolean canSpawn(final EntityType<? extends MonsterEntity> type, final IWorld worldIn, final SpawnReason reason, final BlockPos pos, final Random randomIn) {
        if (worldIn.func_226691_t_(pos).func_201856_r() == Biome.Category.ICY) {
            return MonsterEntity.func_223324_d(type, worldIn, reason, pos, randomIn);
        } else if (randomIn.nextInt(30) == 0) {
            return MonsterEntity.func_223324_d(type, worldIn, reason, pos, randomIn);
        }
        return false;
    }

    @Override
    protected void func_180481_a(final DifficultyInstance difficulty) {
        // Places the same item that func_230280_a_ accepts, so the ProjectileHelper lookup in
        // func_82196_d finds it in hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
    }

    public ILivingEntityData func_213386_a(final IServerWorld worldIn, final DifficultyInstance difficulty, final SpawnReason reason, final ILivingEntityData spawnDataIn, final CompoundNBT dataTag) {
        // The parent runs first, so the main-hand stack set on the next line replaces anything the
        // parent put there.
        final ILivingEntityData data = super.func_213386_a(worldIn, difficulty, reason, spawnDataIn, dataTag);
        this.func_180481_a(difficulty);
        return data;
    }

    /**
     * Starts from the monster defaults and overrides five attributes; func_70619_bc and
     * func_184203_c read field_233818_a_ (220), and the arrow value in func_82196_d reads
     * field_233823_f_ (40).
     */
    public static AttributeModifierMap.MutableAttribute createMobAttributes() {
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 220.0D).func_233815_a_(Attributes.field_233823_f_, 40.0D).func_233815_a_(Attributes.field_233821_d_, 0.6D).func_233815_a_(Attributes.field_233819_b_, 40.0D).func_233815_a_(Attributes.field_233826_i_, 15.0D);
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers win, so the bow attack at 3 takes precedence over wandering at 7 and
        // looking at 8; the goal is given speed 1.0, interval 0 and range 40.
        this.field_70714_bg.func_75776_a(3, new RangedBowAttackGoal<>(this, 1.0D, 0, 40.0F));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // Players are chosen as targets before any other living entity; the second selector
        // narrows the rest with WinterHunterTargetSelector.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, true, null));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, true, true, new WinterHunterTargetSelector(this)));
    }

    @Override
    public boolean func_225503_b_(final float distance, final float damageMultiplier) {
        // Returns false for every distance and multiplier, ignoring both.
        return false;
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // The tracked players are passed so the manager can scale against the current audience;
        // the four 0.5 factors are fixed.
        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            this.difficultyManager.adjustDifficulty(this, 0.5f, 0.5f, 0.5f, 0.5f, bossInfo.func_186757_c());
        }
        // Progress is the ratio of the two health values, e.g. 110 of 220 shows a half-full bar.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP
                ());
        // Every 300 ticks, summon a pitcher on each tracked non-creative, non-spectator player
        if (this.field_70173_aa % 300 == 0 && !this.field_70170_p.field_72995_K) {
            for (final PlayerEntity player : this.bossInfo.func_186757_c()) {
                if (!player.func_184812_l_() && !player.func_175149_v()) {
                    final EntityPitcher traveler = new EntityPitcher(EntityRegistries.PITCHER, this.field_70170_p);
                    final ServerWorld serverworld = (ServerWorld) this.field_70170_p;
                    traveler.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0.0f, 0.0f);
                    // The local difficulty is taken at the summon's own position after it has been
                    // moved onto the player.
                    traveler.func_213386_a(serverworld, this.field_70170_p.func_175649_E(traveler.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
                    this.field_70170_p.func_217376_c(traveler);
                    this.field_70170_p.func_184134_a(traveler.func_226277_ct_(), traveler.func_226278_cu_(), traveler.func_226281_cx_(), SoundEvents.field_187577_bU, SoundCategory.HOSTILE, 1.0f, 5.0f, false);
                }
            }
        }

        // Every 400 ticks, summon a wolf targeting each tracked non-creative, non-spectator player
        if (this.field_70173_aa % 400 == 0 && !this.field_70170_p.field_72995_K) {
            for (final PlayerEntity player : this.bossInfo.func_186757_c()) {
                if (!player.func_184812_l_() && !player.func_175149_v()) {
                    final WolfEntity traveler = new WolfEntity(EntityType.field_200724_aC, this.field_70170_p);
                    final ServerWorld serverworld = (ServerWorld) this.field_70170_p;
                    traveler.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0.0f, 0.0f);
                    traveler.func_213386_a(serverworld, this.field_70170_p.func_175649_E(traveler.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
                    this.field_70170_p.func_217376_c(traveler);
                    // The target is set after the wolf joins the world, pointing it straight at
                    // the player it spawned on.
                    traveler.func_70624_b(player);
                    this.field_70170_p.func_184134_a(traveler.func_226277_ct_(), traveler.func_226278_cu_(), traveler.func_226281_cx_(), SoundEvents.field_189111_gN, SoundCategory.HOSTILE, 1.0f, 5.0f, false);
                }
            }
        }
    }

    @Override
    public void func_184203_c(final ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
        // Once the last viewer leaves, health is restored to the base value of field_233818_a_, so
        // a hunter worn down to 50 returns to 220.
        if (this.bossInfo.func_186757_c().isEmpty()) {
            this.func_70606_j((float) this.func_110148_a(Attributes.field_233818_a_).func_111125_b());
        }
    }

    @Override
    public void func_184178_b(final ServerPlayerEntity player) {
        super.func_184178_b(player);
        // Registering the player here is what puts them in the set that summons, health resets and
        // despawn checks read.
        this.bossInfo.func_186760_a(player);
    }

    public void func_82196_d(final LivingEntity target, final float distanceFactor) {
        // At distanceFactor 0.35 or below the hunter also strikes and swings its off hand; the
        // arrow below is fired in every case.
        if (distanceFactor <= 0.35F) {
            this.func_70652_k(target);
            this.func_184609_a(Hand.OFF_HAND);
        }

        ItemStack itemstack = this.func_213356_f(this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f)));
        if (!itemstack.func_190926_b()) {
            itemstack = Items.field_185167_i.func_190903_i();
        }

        AbstractArrowEntity abstractarrowentity = this.fireArrow(itemstack, distanceFactor);
        if (this.func_184614_ca().func_77973_b() instanceof BowItem) {
            abstractarrowentity = ((BowItem) this.func_184614_ca().func_77973_b()).customArrow(abstractarrowentity);
        }

        final double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims at a third of the target's height, measured from the arrow's own height rather than
        // the hunter's.
        final double dy = target.func_226283_e_(0.3333333333) - abstractarrowentity.func_226278_cu_();
        final double dz = target.func_226281_cx_() - this.func_226281_cx_();
        final double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
        // The arrow value is 30% of field_233823_f_, so the base 40 gives 12.
        abstractarrowentity.func_70239_b(this.func_233637_b_(Attributes.field_233823_f_) * 0.30000001192092896);
        // Raising the aim by 5% of the horizontal distance adds arc, e.g. 20 blocks away lifts it
        // by 1.0; speed is 5.0 and spread 1.0.
        abstractarrowentity.func_70186_c(dx, dy + horizontalDistance * 0.05000000074505806, dz, 5.0F, 1.0F);
        // The random term keeps pitch between 1/1.2 and 1/0.8, about 0.83 to 1.25.
        this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_217376_c(abstractarrowentity);
    }

    /**
     * Kept as a separate protected step so a subclass can swap in a different arrow before
     * customArrow and aiming are applied.
     */
    protected AbstractArrowEntity fireArrow(final ItemStack arrowStack, final float distanceFactor) {
        return ProjectileHelper.func_221272_a(this, arrowStack, distanceFactor);
    }

    public boolean func_230280_a_(final ShootableItem item) {
        return item == Items.field_151031_f;
    }

    @Override
    protected float func_213348_b(final Pose poseIn, final EntitySize sizeIn) {
        // Scales the size value by 0.7, e.g. 2.0 becomes 1.4.
        return sizeIn.field_220316_b * 0.7F;
    }


    public static class WinterHunterTargetSelector implements Predicate<LivingEntity> {
        private final EntityWinterHunter parentEntity;

        public WinterHunterTargetSelector(final EntityWinterHunter guardian) {
            this.parentEntity = guardian;
        }

        public boolean apply(@Nullable final LivingEntity entity) {
            // Excludes other hunters, endermen and pitchers so the hunter does not turn on its own
            // summons; every other entity passes, and so does null because instanceof is false for
            // it.
            return !(entity instanceof EntityWinterHunter) && !(entity instanceof EndermanEntity) && !(entity instanceof EntityPitcher);
        }
    }
    public List<ServerPlayerEntity> getPlayers() {
        // Builds a new list of tracked players that pass EntityPredicates.field_188444_d, leaving
        // the bar's own set untouched.
        return this.bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).collect(Collectors.toList());
    }

    @Override
    public boolean func_104002_bU() {
        // True while at least one player is tracked by the bar.
        return !this.bossInfo.func_186757_c().isEmpty();
    }

    @Override
    public void func_70623_bb() {
        // The parent check runs only when no player is tracked, so a hunter in view of anyone
        // skips it.
        if (this.bossInfo.func_186757_c().isEmpty()) {
            super.func_70623_bb();
        }
    }
}
