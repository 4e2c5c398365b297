// Stand-in (not the game's code) of Mob: newest name of its line. See README.md.
package net.minecraft.world.entity;

/**
 * A mob: goal selectors (run each server AI step), move/look/jump controls, navigation, target,
 * drop chances, restriction (home) and persistence. Fields with a name per generation hold the
 * same object; where the mod may replace one (controls, navigation) the stand-in reads the one
 * that differs from what it made itself.
 */
public abstract class Mob extends net.minecraft.entity.EntityLivingBase {
    public net.minecraft.entity.ai.EntityAITasks f_21345_;
    public net.minecraft.entity.ai.EntityAITasks f_21346_;
    public net.minecraft.entity.ai.EntityAITasks field_70714_bg;
    public net.minecraft.entity.ai.EntityAITasks field_70715_bh;
    public net.minecraft.world.entity.ai.control.MoveControl f_21342_;
    public net.minecraft.world.entity.ai.control.MoveControl field_70765_h;
    public net.minecraft.world.entity.ai.control.LookControl f_21365_;
    public net.minecraft.world.entity.ai.control.LookControl field_70749_g;
    public net.minecraft.world.entity.ai.navigation.PathNavigation f_21344_;
    public net.minecraft.world.entity.ai.navigation.PathNavigation field_70699_by;
    // xpReward / experienceValue
    public int f_21364_;
    public int field_70728_aV;

    private net.minecraft.world.entity.ai.control.MoveControl madeMove;
    private net.minecraft.world.entity.ai.control.LookControl madeLook;
    private net.minecraft.world.entity.ai.navigation.PathNavigation madeNavigation;
    private net.minecraft.world.entity.ai.control.JumpControl jumpControl;
    private net.minecraft.world.entity.ai.sensing.Sensing sensing;
    /** The experience both names were given by the stand-in; the one the mod changed wins. */
    protected int standInXpBase;
    private final float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
    private LivingEntity target;
    private boolean persistenceRequired;
    private net.minecraft.util.math.BlockPos restrictCenter = new net.minecraft.util.math.BlockPos(0, 0, 0);
    private float restrictRadius = -1.0F;
    private net.minecraft.world.entity.Entity leashHolder;
    private boolean canPickUpLoot;
    private final java.util.Map<String, Float> pathfindingMalus = new java.util.HashMap<>();

    public Mob(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
        standInInitMob(level);
    }

    /** 1.12 constructor: initEntityAI runs here, after applyEntityAttributes, as in the old game. */
    public Mob(net.minecraft.world.level.Level level) {
        super(level);
        standInInitMob(level);
    }

    private void standInInitMob(net.minecraft.world.level.Level level) {
        this.f_21345_ = new net.minecraft.entity.ai.EntityAITasks();
        this.f_21346_ = new net.minecraft.entity.ai.EntityAITasks();
        this.field_70714_bg = f_21345_;
        this.field_70715_bh = f_21346_;
        this.madeMove = new net.minecraft.entity.ai.EntityMoveHelper(this);
        this.madeLook = new net.minecraft.entity.ai.EntityLookHelper(this);
        this.f_21342_ = madeMove;
        this.field_70765_h = madeMove;
        this.f_21365_ = madeLook;
        this.field_70749_g = madeLook;
        this.jumpControl = new net.minecraft.world.entity.ai.control.JumpControl(this);
        this.sensing = new net.minecraft.world.entity.ai.sensing.Sensing(this);
        this.madeNavigation = m_6037_(level);
        this.f_21344_ = madeNavigation;
        this.field_70699_by = madeNavigation;
        if (level != null && !standInClientSide()) {
            m_8099_();
        }
    }

    /** Sets the experience under both names (used by the stand-in's own constructors). */
    protected void standInSetXp(int xp) {
        this.f_21364_ = xp;
        this.field_70728_aV = xp;
        this.standInXpBase = xp;
    }

    // ---- controls and navigation ----------------------------------------------------------

    private net.minecraft.world.entity.ai.control.MoveControl moveControl() {
        return f_21342_ != madeMove ? f_21342_ : field_70765_h;
    }

    private net.minecraft.world.entity.ai.control.LookControl lookControl() {
        return f_21365_ != madeLook ? f_21365_ : field_70749_g;
    }

    private net.minecraft.world.entity.ai.navigation.PathNavigation navigation() {
        return f_21344_ != madeNavigation ? f_21344_ : field_70699_by;
    }

    public net.minecraft.world.entity.ai.control.MoveControl m_21566_() {
        return moveControl();
    }

    public net.minecraft.entity.ai.controller.MovementController func_70605_aq() {
        return (net.minecraft.entity.ai.controller.MovementController) moveControl();
    }

    public net.minecraft.world.entity.ai.control.LookControl m_21563_() {
        return lookControl();
    }

    public net.minecraft.entity.ai.EntityLookHelper func_70671_ap() {
        return (net.minecraft.entity.ai.EntityLookHelper) lookControl();
    }

    // 1.12 getJumpHelper
    public net.minecraft.world.entity.ai.control.JumpControl func_70683_ar() {
        return m_21569_();
    }

    public net.minecraft.world.entity.ai.control.JumpControl m_21569_() {
        return jumpControl;
    }

    public net.minecraft.world.entity.ai.sensing.Sensing m_21574_() {
        return sensing;
    }

    public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() {
        return navigation();
    }

    public net.minecraft.world.entity.ai.navigation.PathNavigation func_70661_as() {
        return navigation();
    }

    /** createNavigation; walking by default. */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(net.minecraft.world.level.Level level) {
        return func_175447_b((net.minecraft.world.World) level);
    }

    protected net.minecraft.world.entity.ai.navigation.PathNavigation func_175447_b(net.minecraft.world.World level) {
        return new net.minecraft.pathfinding.PathNavigateGround(this, level);
    }

    // ---- target ---------------------------------------------------------------------------

    public net.minecraft.entity.EntityLivingBase m_5448_() {
        return (net.minecraft.entity.EntityLivingBase) target;
    }

    public net.minecraft.entity.EntityLivingBase func_70638_az() {
        return m_5448_();
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public void func_70624_b(LivingEntity target) {
        m_6710_(target);
    }

    /** setSpeed: a mob's speed is also its forward input. */
    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        m_21564_(speed);
    }

    /** lookAt: turns the yaw and pitch toward the entity, at most the given degrees. */
    // 1.12 faceEntity
    public void func_70625_a(net.minecraft.world.entity.Entity entity, float maxYaw, float maxPitch) {
        m_21391_(entity, maxYaw, maxPitch);
    }

    public void m_21391_(net.minecraft.world.entity.Entity entity, float maxYaw, float maxPitch) {
        double dx = entity.m_20185_() - m_20185_();
        double dz = entity.m_20189_() - m_20189_();
        double dy = (entity instanceof LivingEntity living ? living.m_20188_() : entity.m_20227_(0.5D)) - m_20188_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, horizontal) * (180.0D / Math.PI)));
        m_146926_(rotlerp(m_146909_(), pitch, maxPitch));
        m_146922_(rotlerp(m_146908_(), yaw, maxYaw));
    }

    private static float rotlerp(float from, float to, float max) {
        float diff = to - from;
        while (diff < -180.0F) {
            diff += 360.0F;
        }
        while (diff >= 180.0F) {
            diff -= 360.0F;
        }
        return from + Math.max(-max, Math.min(max, diff));
    }

    // ---- AI -------------------------------------------------------------------------------

    /** registerGoals: called by the constructor on the server side. */
    protected void m_8099_() {
        func_184651_r();
    }

    protected void func_184651_r() {
    }

    /** serverAiStep: selectors, navigation, customServerAiStep, controls. */
    @Override
    protected void standInServerAiStep() {
        // Unlike the game's serverAiStep, this stub never ticks the sensing first, so whatever the
        // game's Sensing does on each step does not happen here.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        navigation().m_7638_();
        m_8024_();
        moveControl().m_8126_();
        lookControl().m_8128_();
        jumpControl.m_8124_();
    }

    /** customServerAiStep. */
    protected void m_8024_() {
        func_70619_bc();
    }

    protected void func_70619_bc() {
    }

    /** doHurtTarget: hurts the target by the attack damage attribute. */
    @Override
    protected boolean standInDoHurtTarget(net.minecraft.world.entity.Entity target) {
        // Only the attack damage attribute counts here; the game's doHurtTarget also adds
        // enchantment damage, knockback and fire aspect.
        float damage = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
        boolean hurt = target.m_6469_(net.minecraft.world.damagesource.DamageSource.m_19370_(this), damage);
        if (hurt) {
            m_21335_(target);
        }
        return hurt;
    }

    /** interact: mobs answer through mobInteract. */
    @Override
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand) {
        // The game's interact first lets the player drop a held leash and handles leads and name
        // tags, then asks mobInteract; this stub goes straight to mobInteract.
        return m_6071_(player, hand);
    }

    protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    // ---- spawning -------------------------------------------------------------------------

    /** finalizeSpawn. */
    public SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty,
            MobSpawnType reason, SpawnGroupData data, net.minecraft.nbt.CompoundTag tag) {
        // The game's finalizeSpawn also adds a random follow-range bonus and sometimes makes the
        // mob left-handed; this stub does neither and only passes the data down.
        return func_213386_a(level instanceof net.minecraft.world.IServerWorld w ? w : null, difficulty,
                reason != null ? net.minecraft.entity.SpawnReason.valueOf(reason.name()) : null,
                data instanceof net.minecraft.entity.ILivingEntityData d ? d : null,
                tag != null ? net.minecraft.nbt.CompoundTag.view(tag) : null);
    }

    public net.minecraft.entity.ILivingEntityData func_213386_a(net.minecraft.world.IServerWorld level,
            net.minecraft.world.DifficultyInstance difficulty, net.minecraft.entity.SpawnReason reason,
            net.minecraft.entity.ILivingEntityData data, net.minecraft.nbt.CompoundNBT tag) {
        return func_180482_a(difficulty, data instanceof net.minecraft.entity.IEntityLivingData d ? d : null);
    }

    public net.minecraft.entity.IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty,
            net.minecraft.entity.IEntityLivingData data) {
        return data;
    }

    /** checkSpawnRules: asked before a mob spawns naturally or from a spawner. */
    public boolean m_5545_(net.minecraft.world.level.LevelAccessor level, MobSpawnType reason) {
        return func_213380_a(level instanceof net.minecraft.world.IWorld w ? w : null,
                reason != null ? net.minecraft.entity.SpawnReason.valueOf(reason.name()) : null);
    }

    public boolean func_213380_a(net.minecraft.world.IWorld level, net.minecraft.entity.SpawnReason reason) {
        return func_70601_bi();
    }

    /** 1.12 getCanSpawnHere. */
    public boolean func_70601_bi() {
        return true;
    }

    /** checkSpawnObstruction: no other entity in the way. */
    public boolean m_6914_(net.minecraft.world.level.LevelReader level) {
        return func_205019_a(level instanceof net.minecraft.world.IWorldReader r ? r : null);
    }

    public boolean func_205019_a(net.minecraft.world.IWorldReader level) {
        return func_70058_J();
    }

    /** 1.12 isNotColliding. */
    public boolean func_70058_J() {
        // The level argument is ignored in favour of the mob's own level, and no liquid check is
        // made; the game's checkSpawnObstruction also fails when the bounding box holds liquid.
        return standInLevel().func_226668_i_(this);
    }

    public boolean func_230292_f_(net.minecraft.world.entity.player.Player player) {
        return false;
    }

    /** canFireProjectileWeapon: whether it can shoot the weapon it holds; none by default. */
    public boolean m_5886_(net.minecraft.world.item.ProjectileWeaponItem weapon) {
        return weapon instanceof net.minecraft.item.ShootableItem shootable && func_230280_a_(shootable);
    }

    public boolean func_230280_a_(net.minecraft.item.ShootableItem weapon) {
        return false;
    }

    /** populateDefaultEquipmentSlots; nothing by default. */
    protected void m_6851_(net.minecraft.world.DifficultyInstance difficulty) {
        func_180481_a(difficulty);
    }

    protected void func_180481_a(net.minecraft.world.DifficultyInstance difficulty) {
    }

    // ---- equipment drops ------------------------------------------------------------------

    public void m_21409_(EquipmentSlot slot, float chance) {
        dropChances[slot.ordinal()] = chance;
    }

    @Override
    protected void standInDropDeathLoot(net.minecraft.world.damagesource.DamageSource source) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            net.minecraft.world.item.ItemStack stack = m_6844_(slot);
            float chance = dropChances[slot.ordinal()];
            // Simpler than the game: the game, for chances of 1 or less, also needs a recent
            // player hit, subtracts looting, skips items cursed with vanishing and randomly
            // damages what drops; here only the chance is rolled.
            if (!stack.m_41619_() && (chance > 1.0F || f_19796_.nextFloat() < chance)) {
                m_5552_(stack, 0.0F);
                m_8061_(slot, net.minecraft.world.item.ItemStack.f_41583_);
            }
        }
    }

    // ---- experience -----------------------------------------------------------------------

    @Override
    protected int standInExperienceReward() {
        return f_21364_ != standInXpBase ? f_21364_ : field_70728_aV;
    }

    // ---- persistence, home, leash ---------------------------------------------------------

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_21532_() {
        return persistenceRequired || func_104002_bU();
    }

    public boolean func_104002_bU() {
        return persistenceRequired;
    }

    public void m_21446_(net.minecraft.core.BlockPos center, int radius) {
        this.restrictCenter = new net.minecraft.util.math.BlockPos(center.m_123341_(), center.m_123342_(), center.m_123343_());
        this.restrictRadius = radius;
    }

    public void func_213390_a(net.minecraft.core.BlockPos center, int radius) {
        m_21446_(center, radius);
    }

    public net.minecraft.util.math.BlockPos m_21534_() {
        return restrictCenter;
    }

    public net.minecraft.util.math.BlockPos func_213384_dI() {
        return restrictCenter;
    }

    public boolean m_21536_() {
        return restrictRadius != -1.0F;
    }

    public boolean func_213394_dL() {
        return m_21536_();
    }

    public boolean m_21444_(net.minecraft.core.BlockPos pos) {
        if (restrictRadius == -1.0F) {
            return true;
        }
        double dx = pos.m_123341_() - restrictCenter.m_123341_();
        double dy = pos.m_123342_() - restrictCenter.m_123342_();
        double dz = pos.m_123343_() - restrictCenter.m_123343_();
        return dx * dx + dy * dy + dz * dz < restrictRadius * restrictRadius;
    }

    public boolean m_21533_() {
        return m_21444_(m_142538_());
    }

    public net.minecraft.entity.Entity m_21524_() {
        return (net.minecraft.entity.Entity) leashHolder;
    }

    public void m_21463_(net.minecraft.world.entity.Entity holder, boolean broadcast) {
        // The broadcast flag is ignored; in the game a true flag on the server also sends the
        // leash change to clients.
        this.leashHolder = holder;
    }

    /** shouldDespawnInPeaceful */
    protected boolean m_8028_() {
        return false;
    }

    /** getAmbientSound */
    protected net.minecraft.sounds.SoundEvent m_7515_() {
        return func_184639_G();
    }

    protected net.minecraft.util.SoundEvent func_184639_G() {
        return null;
    }

    public int func_70641_bl() {
        return 4;
    }

    public void func_110163_bv() {
        m_21530_();
    }

    // ---- picking up items -----------------------------------------------------------------

    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public void func_98053_h(boolean canPickUpLoot) {
        m_21553_(canPickUpLoot);
    }

    /** aiStep: then a mob that picks up loot takes the items lying in reach. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        net.minecraft.world.World level = standInLevel();
        // The game also requires the mobGriefing rule and asks wantsToPickUp for each item;
        // neither check is made here.
        if (canPickUpLoot && level != null && !level.f_46443_ && m_6084_()) {
            net.minecraft.util.math.AxisAlignedBB reach = m_142469_().m_82377_(1.0D, 0.0D, 1.0D);
            for (net.minecraft.world.entity.item.ItemEntity item : level.m_45976_(net.minecraft.world.entity.item.ItemEntity.class, reach)) {
                if (!item.m_146910_() && !item.m_32055_().m_41619_() && !item.m_32063_()) {
                    m_7581_(item);
                }
            }
        }
    }

    /** pickUpItem */
    protected void m_7581_(net.minecraft.world.entity.item.ItemEntity item) {
        if (item instanceof net.minecraft.entity.item.EntityItem old) {
            func_175445_a(old);
        } else {
            standInPickUp(item);
        }
    }

    /** 1.12 updateEquipmentIfNeeded */
    protected void func_175445_a(net.minecraft.entity.item.EntityItem item) {
        standInPickUp(item);
    }

    /** Takes the stack into the main hand when the hand is empty. */
    private void standInPickUp(net.minecraft.world.entity.item.ItemEntity item) {
        // The game picks the item's own slot, compares the item with what is already worn and
        // makes the mob persistent; this stub only fills an empty main hand.
        if (m_21205_().m_41619_()) {
            m_8061_(EquipmentSlot.MAINHAND, item.m_32055_());
            m_21409_(EquipmentSlot.MAINHAND, 2.0F);
            item.m_146870_();
        }
    }

    // ---- path costs -----------------------------------------------------------------------

    public void func_184644_a(net.minecraft.pathfinding.PathNodeType type, float malus) {
        pathfindingMalus.put(type.name(), malus);
    }

    /** hasPath (1.12/1.16 creature name): the navigation is following a path. */
    public boolean func_70781_l() {
        return !navigation().m_26571_();
    }

    /** spawnAnim: particles only, so nothing here. */
    public void m_21373_() {
    }

    public void func_70656_aK() {
        // spawnAnim is empty in this stub; in the game the server side broadcasts an entity event
        // so that clients show the particles.
        m_21373_();
    }

    /** Creates the base attributes of a mob. */
    public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute m_21552_() {
        return LivingEntity.m_21183_()
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 16.0D)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22282_);
    }
}
