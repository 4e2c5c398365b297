/*
 * A Monster that also implements PowerableMob, with three synced boolean flags (buffed, heavy
 * attack, finisher attack) that steer m_7327_ between two custom damage formulas and the inherited
 * one. Two inner goals built on AIScheduledTimedAction set those flags when they start or cycle
 * and clear them in m_8041_, so the flags normally hold only while a goal runs. The HEART_PLACES
 * list is written to and read from the compound tag, and each m_8024_ call counts listed positions
 * holding Blocks.f_50330_ to set the buffed flag and feed m_5634_. A ServerBossEvent tracks
 * players added in m_6452_ and removed in m_6457_; its player count drives loot chance, the
 * f_21364_ bonus and the distance check.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.ai.AIScheduledTimedAction;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.items.CrawlerArmorItem;
import com.vallenex.dungeonsmod.util.EntityUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = PowerableMob.class)
public class EntityCrawler extends Monster implements PowerableMob {
    /**
     * One DifficultyManager per entity; m_8024_ hands it this entity and the boss bar's players
     * only when scalingDifficulty is enabled in config.
     */
    DifficultyManager difficultyManager = new DifficultyManager();
    /**
     * Compared with the smallest player distance in m_8024_; with no counted players that distance
     * stays Float.MAX_VALUE, so the extra m_5634_(0.5f) call also runs.
     */
    int MAX_DISTANCE = 10;

    /**
     * Its player list, filtered by EntitySelector.f_20406_, is the player count used by m_5552_,
     * m_21226_ and getPlayers.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);

    /**
     * Each of the three accessors is registered on this class and given the default false in
     * m_8097_.
     */
    private static final EntityDataAccessor<Boolean> Buffed = SynchedEntityData.m_135353_(EntityCrawler.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> HEAVY_ATTACK = SynchedEntityData.m_135353_(EntityCrawler.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> FINISHER_ATTACK = SynchedEntityData.m_135353_(EntityCrawler.class, EntityDataSerializers.f_135035_);

    /**
     * Created only where f_46443_ is false; on the other side it stays null, and m_20258_ and
     * m_20240_ check the same flag before touching it.
     */
    public ArrayList<BlockPos> HEART_PLACES;

    public EntityCrawler(EntityType<? extends Monster> type, Level worldIn) {
        super((EntityType) type, worldIn);
        // Starts at 1500; m_21226_ raises it by a tenth per counted player.
        this.f_21364_ = 1500;
        this.m_21530_();
        this.f_19811_ = true;
        if (!worldIn.f_46443_) {
            HEART_PLACES = new ArrayList<>();
        }
    }

    protected ResourceLocation m_7582_() {
        return (ResourceLocation) DungeonsModConfig.COMMON.crawler.getLootTable();
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(Buffed, false);
        this.f_19804_.m_135372_(HEAVY_ATTACK, false);
        this.f_19804_.m_135372_(FINISHER_ATTACK, false);
    }

    @Override
    public ItemEntity m_5552_(ItemStack stack, float offsetY) {
        // CrawlerArmorItem stacks are rolled: the percent chance is legendaryLootChance times the
        // counted players, held between 0 and 100. Example: 10 with 3 players gives 30, so a
        // nextFloat below 0.3 keeps the stack, otherwise ItemStack.f_41583_ is passed instead.
        // With no players the chance is 0 and the stack is always replaced.
        if (stack.m_41720_() instanceof CrawlerArmorItem) {
            long totalPlayers = bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).count();
            float totalChance = Mth.m_14036_((float)
                            ((double) DungeonsModConfig.COMMON.legendaryLootChance.get() * (double) totalPlayers),
                    0, 100);
            if (f_19853_.m_5822_().nextFloat() < (totalChance / 100))
                return super.m_5552_(stack, offsetY);
            else
                return super.m_5552_(ItemStack.f_41583_, offsetY);
        } else return super.m_5552_(stack, offsetY);
    }

    public boolean isBuffed() {
        return this.m_20088_().m_135370_(Buffed);
    }

    public void setBuffed(boolean attack) {
        this.m_20088_().m_135381_(Buffed, attack);
    }

    public boolean isHeavyAttacking() {
        return this.m_20088_().m_135370_(HEAVY_ATTACK);
    }

    public void setHeavyAttack(boolean attack) {
        this.m_20088_().m_135381_(HEAVY_ATTACK, attack);
    }

    public boolean isFinisherAttacking() {
        return this.m_20088_().m_135370_(FINISHER_ATTACK);
    }

    public void setFinisherAttack(boolean attack) {
        this.m_20088_().m_135381_(FINISHER_ATTACK, attack);
    }

    /**
     * Heavy is checked before finisher, so if both flags are set the heavy formula wins; with
     * neither set the inherited m_7327_ decides.
     */
    public boolean m_7327_(Entity entityIn) {
        boolean hit = false;
        if (isHeavyAttacking()) {
            // Precondition: entityIn must be a LivingEntity or this cast throws. Damage is 85% of
            // the target's m_21223_ value times the getTotalAttributePPP multiplier; e.g. 20 with
            // a multiplier of 1 gives 17.
            float heavyDamage = ((LivingEntity) entityIn).m_21223_() * 0.85f *
                    DifficultyManager.getTotalAttributePPP(this, Attributes.f_22281_);
            hit = entityIn.m_6469_(DamageSource.m_19370_(this).m_19389_(), heavyDamage);
        } else if (isFinisherAttacking()) {
            float modAmount = 0;
            // Adds 0.1 per non-empty stack in a player's f_35974_ list, then 1.5 per unit of
            // m_20270_ plus a flat 5. Example: 12 filled stacks at m_20270_ 4 gives 1.2 + 6 + 5 =
            // 12.2 before the multiplier; non-players get only the distance part.
            if (entityIn instanceof Player) for (ItemStack stack : ((Player) entityIn).m_150109_().f_35974_)
                if (!stack.m_41619_()) modAmount += 0.1;
            modAmount += m_20270_(entityIn) * 1.5f + 5;
            float finisherDamage = modAmount * DifficultyManager.getTotalAttributePPP(this, Attributes.f_22281_);
            hit = entityIn.m_6469_(DamageSource.m_19370_(this).m_19389_(), finisherDamage);
        } else {
            hit = super.m_7327_(entityIn);
        }
        return hit;
    }

    /**
     * Reads the heavy flag, then "index" positions stored as longs under heart_0, heart_1 and so
     * on; they are appended, so anything already in HEART_PLACES is kept.
     */
    public void m_20258_(CompoundTag compound) {
        setHeavyAttack(compound.m_128471_("HeavyAttack"));
        if (!this.f_19853_.f_46443_) {
            CompoundTag nbt = compound.m_128469_("heartPos");
            for (int i = 0; i < nbt.m_128451_("index"); i++) {
                HEART_PLACES.add(BlockPos.m_122022_(nbt.m_128454_("heart_" + i)));
            }
        }
        super.m_20258_(compound);
    }

    /**
     * Writes the layout m_20258_ reads back: the count under "index" and each position's long
     * under heart_i, in list order.
     */
    public CompoundTag m_20240_(CompoundTag compound) {
        compound.m_128379_("HeavyAttack", isHeavyAttacking());
        if (!this.f_19853_.f_46443_) {
            CompoundTag nbt = compound.m_128469_("heartPos");
            nbt.m_128405_("index", HEART_PLACES.size());
            for (int i = 0; i < HEART_PLACES.size(); i++) {
                nbt.m_128356_("heart_" + i, HEART_PLACES.get(i).m_121878_());
            }
            compound.m_128365_("heartPos", nbt);
        }
        return super.m_20240_(compound);
    }

    /**
     * Goals are registered with numbers 1, 2, 3, 8 and 9: finisher (duration 60, cooldown 240),
     * heavy (40, 120, two repeats), melee, then two look goals; the target goal picks players.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new AIDoFinisherAttack(this, 60, 240));
        this.f_21345_.m_25352_(2, new AIDoHeavyAttack(this, 40, 120, 2));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 0, true, true, null));
    }

    /**
     * When the direct source is an Arrow, m_36735_(0) is called on it before the inherited
     * handling.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_7640_() instanceof Arrow) {
            ((Arrow) source.m_7640_()).m_36735_(0);
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Base values; m_7327_ and m_8024_ scale from the f_22281_ and f_22276_ entries through
     * DifficultyManager.getTotalAttributePPP.
     */
    public static AttributeSupplier.Builder createMobAttributes() {
        return m_33035_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22277_, 40.D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Calls m_7327_ on each LivingEntity in the bounding box grown by 25, skipping EntityCrawler
     * instances, so whichever attack flag is active picks the formula; each player in range also
     * plays the sound and calls m_21373_.
     */
    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        List<LivingEntity> entities = f_19853_.m_45976_(
                LivingEntity.class, m_142469_().m_82400_(25));
        if (!entities.isEmpty()) {
            for (LivingEntity entity : entities) {
                if (!(entity instanceof EntityCrawler)) {
                    if (entity instanceof Player) {
                        m_5496_(SoundEvents.f_11913_, 10.0F, 1.0F);
                        m_21373_();
                    }
                    m_7327_(entity);
                }
            }
        }
        return super.m_142535_(distance, damageMultiplier, source);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Two particles per call, only where f_46443_ is true, with random sideways speed between
        // -1 and 1 and downward speed.
        if (this.f_19853_.f_46443_) {
            for (int i = 0; i < 2; ++i) {
                this.f_19853_.m_7106_(ParticleTypes.f_123784_, this.m_20208_(0.5D), this.m_20187_() - 0.25D, this.m_20262_(0.5D), (this.f_19796_.nextDouble() - 0.5D) * 2.D, -this.f_19796_.nextDouble(), (this.f_19796_.nextDouble() - 0.5D) * 2.D);
            }
        }
    }

    @Override
    protected float m_6118_() {
        return 0.8f;
    }

    /**
     * Starts only while m_5448_ is non-null. Sets the finisher flag on start, and each cycle calls
     * m_7327_ on every LivingEntity in the box grown by 50 except EntityCrawler instances; since
     * the flag is set, those hits use the distance-based finisher formula.
     */
    class AIDoFinisherAttack extends AIScheduledTimedAction {
        EntityCrawler crawler;

        public AIDoFinisherAttack(EntityCrawler entity, int maxDuration, int maxCooldown) {
            super(entity, maxDuration, maxCooldown);
            this.crawler = entity;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (this.crawler.m_5448_() != null) return super.m_8036_();

            return false;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.crawler.setFinisherAttack(true);
        }

        @Override
        public void onStartCycle() {
            List<LivingEntity> entities = crawler.f_19853_.m_45976_(
                    LivingEntity.class, attacker.m_142469_().m_82400_(50));
            if (!entities.isEmpty()) {
                for (LivingEntity entity : entities) {
                    if (!(entity instanceof EntityCrawler)) attacker.m_7327_(entity);
                }
            }
        }

        /**
         * Clearing the flag here returns m_7327_ to the heavy or inherited path.
         */
        public void m_8041_() {
            super.m_8041_();
            this.crawler.setFinisherAttack(false);
        }
    }

    class AIDoHeavyAttack extends AIScheduledTimedAction {
        EntityCrawler crawler;

        public AIDoHeavyAttack(EntityCrawler entity, int maxDuration, int maxCooldown, int times) {
            // Passes times + 1 to the base, so the 2 given in m_8099_ becomes 3.
            super(entity, maxDuration, maxCooldown, times + 1);
            this.crawler = entity;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (this.crawler.m_5448_() != null) return super.m_8036_();

            return false;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // Paired with the m_20260_(false) call in m_8041_.
            this.crawler.m_20260_(true);
        }

        /**
         * Sets the heavy flag each cycle and calls m_24901_ on m_21569_ while times is above zero.
         */
        @Override
        public void onStartCycle() {
            this.crawler.setHeavyAttack(true);
            if (this.times > 0) this.crawler.m_21569_().m_24901_();
        }

        public void m_8041_() {
            super.m_8041_();
            this.crawler.setHeavyAttack(false);
            this.crawler.m_20260_(false);
        }
    }

    /**
     * Adds m_14167_ of a tenth of f_21364_ once per counted player before the inherited call; with
     * 1500 and 2 players the tenth is 150, applied twice.
     */
    protected void m_21226_() {
        this.f_21364_ = (int) ((float) this.f_21364_ +
                (Mth.m_14167_((float) this.f_21364_ * 0.1f) * bossInfo.m_8324_().stream().
                        filter(EntitySelector.f_20406_).count()));
        super.m_21226_();
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
            difficultyManager.adjustDifficulty(this, 0.3f, 0.1f, 0.1f, 0.1f, this.bossInfo.m_8324_());
        }

        // Counts listed positions that are not BlockPos.f_121853_ and currently hold
        // Blocks.f_50330_; the buffed flag follows whether any remain, and m_5634_ gets 2 per such
        // position.
        long hearts = HEART_PLACES.stream().filter(pos ->
                !pos.equals(BlockPos.f_121853_) && f_19853_.m_8055_(pos).m_60734_() == Blocks.f_50330_).count();
        setBuffed(hearts > 0);
        this.m_5634_(hearts * 2);
        // Runs when f_19797_ is a multiple of 20. Each block in the slightly grown box, except
        // Blocks.f_50752_ and blocks at or below the m_20227_(0.1F) height, is removed with chance
        // 1 in hardness, where hardness is a third of m_60800_ passed through m_14143_ and bounded
        // by m_14045_ between 3 and Integer.MAX_VALUE; e.g. 3 means 1 in 3.
        if (f_19797_ % 20 == 0) EntityUtils.scanBlocksInAABB(this, m_142469_().m_82400_(0.1F), ((blockPos, blockState) -> {
            int hardness = Mth.m_14045_(Mth.
                    m_14143_(blockState.m_60800_(f_19853_, blockPos) * 0.33f), 3, Integer.MAX_VALUE);
            if (!blockState.m_60734_().equals(Blocks.f_50752_)
                    && blockPos.m_123342_() > m_20227_(0.1F) &&
                    f_19853_.f_46441_.nextInt(hardness) == 0)
                f_19853_.m_46961_(blockPos, false);
            return false;
        }));
        // Smallest distance from any counted player to this entity.
        float distance = Float.MAX_VALUE;
        for (Player player : getPlayers())
            distance = Math.min(player.m_20270_(this), distance);
        if (distance > MAX_DISTANCE) {
            m_5634_(0.5f);
        }
        // Always calls m_5634_ with a quarter of the f_22276_ multiplier, then sets the bar to
        // m_21223_ over m_21233_.
        m_5634_(0.25F * (float)
                DifficultyManager.getTotalAttributePPP(this, Attributes.f_22276_));
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        // Resets to m_21233_() when the bar's player list is empty before the add.
        if (bossInfo.m_8324_().isEmpty()) m_21153_(m_21233_());
        this.bossInfo.m_6539_(player);
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    /**
     * Builds a new list each call from bar players passing EntitySelector.f_20406_; m_8024_ loops
     * over it for the distance check.
     */
    public List<ServerPlayer> getPlayers() {
        return this.bossInfo.m_8324_().stream()
                .filter(EntitySelector.f_20406_).collect(Collectors.toList());
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12032_;
    }

    @Override
    public Fallsounds m_196493_() {
        // The same sound is used for both entries.
        return new Fallsounds(SoundEvents.f_11913_, SoundEvents.f_11913_);
    }

    /**
     * Follows the synced buffed flag, so it tracks the heart count set in m_8024_.
     */
    @Override
    public boolean m_7090_() {
        return isBuffed();

    }

    /**
     * Empty body, so the inherited m_6043_ behaviour does not run for this entity.
     */
    @Override
    public void m_6043_() {
    }
}
