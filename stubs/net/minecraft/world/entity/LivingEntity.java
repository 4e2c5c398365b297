// Stand-in (not the game's code) of LivingEntity: newest name of its line. See README.md.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A living entity: health (from the MAX_HEALTH attribute), attributes (base values from the
 * type's supplier in DefaultAttributes, or lazily the attribute's default), equipment slots,
 * effects, hurt/die with the overridable callbacks, simple travel with gravity.
 */
public abstract class LivingEntity extends net.minecraft.entity.Entity {
    // yBodyRot, yHeadRot, xxa (strafe), zza (forward), dead; 1.12/1.16 body/head yaw
    public float f_20883_;
    public float f_20885_;
    public float f_20900_;
    public float f_20902_;
    public boolean f_20890_;
    public float field_70761_aq;
    public float field_70759_as;
    // 1.12 moveStrafing, moveForward: xxa and zza as the AI step starts; what a 1.12 AI writes to them is used
    public float field_70702_br;
    public float field_191988_bg;

    private final Map<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeInstance> attributes =
            new LinkedHashMap<>();
    private final net.minecraft.world.item.ItemStack[] equipment = new net.minecraft.world.item.ItemStack[6];
    private final net.minecraft.world.item.ItemStack[] lastEquipment = new net.minecraft.world.item.ItemStack[6];
    private final Map<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private float speed;
    private int hurtTime;
    private int invulnerableTime;
    private float lastHurt;
    private int deathTime;
    private int swingTime;
    private boolean swinging;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private net.minecraft.world.item.ItemStack useItem;
    private net.minecraft.world.InteractionHand usedHand = net.minecraft.world.InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    public LivingEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
        net.minecraft.world.entity.ai.attributes.AttributeSupplier supplier =
                type != null ? net.minecraft.world.entity.ai.attributes.DefaultAttributes.m_22297_(type) : null;
        if (supplier != null) {
            supplier.standInBaseValues().forEach((attribute, base) -> attributes.put(attribute,
                    new net.minecraft.world.entity.ai.attributes.AttributeInstance(attribute, base)));
        }
        this.health = m_21233_();
        standInInitRotation();
    }

    /** 1.12 constructor: registers the attributes through applyEntityAttributes, then fills health. */
    public LivingEntity(net.minecraft.world.level.Level level) {
        super(level);
        func_110147_ax();
        this.health = m_21233_();
        standInInitRotation();
    }

    private void standInInitRotation() {
        this.field_70177_z = (float) (f_19796_.nextDouble() * 360.0D);
        this.f_20885_ = this.field_70177_z;
        this.field_70759_as = this.field_70177_z;
    }

    /** 1.12 applyEntityAttributes; attributes not set here read their default value. */
    protected void func_110147_ax() {
    }

    // ---- attributes -----------------------------------------------------------------------

    public net.minecraft.world.entity.ai.attributes.AttributeInstance m_21051_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        // An attribute missing from the type's defaults is made here at its default value. In the
        // game, an attribute the entity does not have gives null from getAttribute, and
        // getAttributeValue throws IllegalArgumentException.
        return attributes.computeIfAbsent(attribute,
                a -> new net.minecraft.world.entity.ai.attributes.AttributeInstance(a, a.m_22082_()));
    }

    public net.minecraft.world.entity.ai.attributes.AttributeInstance func_110148_a(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return m_21051_(attribute);
    }

    public double m_21133_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    public double func_233637_b_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return m_21133_(attribute);
    }

    // ---- health ---------------------------------------------------------------------------

    public float m_21223_() {
        return health;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public void func_70606_j(float health) {
        m_21153_(health);
    }

    public float m_21233_() {
        return (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_);
    }

    public float func_110138_aP() {
        return m_21233_();
    }

    public void m_5634_(float amount) {
        // Heals without posting Forge's LivingHealEvent, which in Forge can change the amount or
        // cancel the heal.
        if (m_21223_() > 0.0F) {
            m_21153_(m_21223_() + amount);
        }
    }

    public void func_70691_i(float amount) {
        m_5634_(amount);
    }

    /** isAlive: not removed and health above zero. */
    @Override
    public boolean m_6084_() {
        return super.m_6084_() && m_21223_() > 0.0F;
    }

    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    public java.util.Random m_21187_() {
        return f_19796_;
    }

    public java.util.Random func_70681_au() {
        return f_19796_;
    }

    public int m_21230_() {
        return (int) Math.floor(m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_));
    }

    public int func_70658_aO() {
        return m_21230_();
    }

    // ---- equipment ------------------------------------------------------------------------

    private static int slotIndex(String name) {
        switch (name) {
            case "MAINHAND": return 0;
            case "OFFHAND": return 1;
            case "FEET": return 2;
            case "LEGS": return 3;
            case "CHEST": return 4;
            case "HEAD": return 5;
            default: throw new IllegalArgumentException(name);
        }
    }

    private static String handSlot(Enum<?> hand) {
        return hand.name().equals("MAIN_HAND") ? "MAINHAND" : "OFFHAND";
    }

    /** The stack in a slot by name (MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD); players use their inventory. */
    protected net.minecraft.world.item.ItemStack slot(String name) {
        net.minecraft.world.item.ItemStack stack = equipment[slotIndex(name)];
        return stack != null ? stack : net.minecraft.world.item.ItemStack.f_41583_;
    }

    protected void setSlot(String name, net.minecraft.world.item.ItemStack stack) {
        equipment[slotIndex(name)] = stack != null ? stack : net.minecraft.world.item.ItemStack.f_41583_;
    }

    public net.minecraft.world.item.ItemStack m_6844_(EquipmentSlot slot) {
        return slot(slot.name());
    }

    public net.minecraft.item.ItemStack func_184582_a(net.minecraft.inventory.EntityEquipmentSlot slot) {
        return standInOld(slot(slot.name()));
    }

    public void m_8061_(EquipmentSlot slot, net.minecraft.world.item.ItemStack stack) {
        setSlot(slot.name(), stack);
    }

    public void func_184201_a(net.minecraft.inventory.EquipmentSlotType slot, net.minecraft.world.item.ItemStack stack) {
        setSlot(slot.name(), stack);
    }

    public void func_184201_a(net.minecraft.inventory.EntityEquipmentSlot slot, net.minecraft.world.item.ItemStack stack) {
        setSlot(slot.name(), stack);
    }

    public net.minecraft.world.item.ItemStack m_21205_() {
        return slot("MAINHAND");
    }

    public net.minecraft.item.ItemStack func_184614_ca() {
        return standInOld(slot("MAINHAND"));
    }

    public net.minecraft.world.item.ItemStack m_21206_() {
        return slot("OFFHAND");
    }

    public net.minecraft.world.item.ItemStack m_21120_(net.minecraft.world.InteractionHand hand) {
        return slot(handSlot(hand));
    }

    public net.minecraft.item.ItemStack func_184586_b(net.minecraft.util.Hand hand) {
        return standInOld(slot(handSlot(hand)));
    }

    public void m_21008_(net.minecraft.world.InteractionHand hand, net.minecraft.world.item.ItemStack stack) {
        setSlot(handSlot(hand), stack);
    }

    /** The armor slots, feet first. */
    @Override
    public Iterable<net.minecraft.world.item.ItemStack> m_6168_() {
        List<net.minecraft.world.item.ItemStack> list = new ArrayList<>();
        for (String name : new String[] {"FEET", "LEGS", "CHEST", "HEAD"}) {
            list.add(slot(name));
        }
        return list;
    }

    /**
     * Equipment changes: the attribute modifiers of a stack that left a slot are taken off,
     * those of the stack that came in are put on (as the game does each tick).
     */
    private void standInEquipmentChanges() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            net.minecraft.world.item.ItemStack now = m_6844_(slot);
            net.minecraft.world.item.ItemStack before = lastEquipment[slot.ordinal()];
            // Compares stacks by reference, so a stack changed in place (for example, damaged)
            // counts as unchanged. The game compares the stacks' contents each tick.
            if (now == before) {
                continue;
            }
            if (before != null && !before.m_41619_()) {
                before.m_41638_(slot).forEach((attribute, modifier) -> {
                    net.minecraft.world.entity.ai.attributes.AttributeInstance instance = attributes.get(attribute);
                    if (instance != null) {
                        instance.m_22120_(modifier.m_22209_());
                    }
                });
            }
            if (!now.m_41619_()) {
                now.m_41638_(slot).forEach((attribute, modifier) -> {
                    net.minecraft.world.entity.ai.attributes.AttributeInstance instance = m_21051_(attribute);
                    instance.m_22120_(modifier.m_22209_());
                    instance.m_22118_(modifier);
                });
            }
            lastEquipment[slot.ordinal()] = now;
        }
    }

    // ---- using items ----------------------------------------------------------------------

    /** startUsingItem: the use lasts the item's use duration, counted down each tick. */
    public void m_6672_(net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack stack = m_21120_(hand);
        // No use-start event is posted here. In Forge, LivingEntityUseItemEvent.Start can change
        // the duration, and a duration of zero or less cancels the use.
        if (!stack.m_41619_() && !m_6117_()) {
            this.useItem = stack;
            this.usedHand = hand;
            this.useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    /**
     * updatingUsingItem: while the stack stays in the hand, the item's use tick; when the use
     * duration runs out, completeUsingItem (finishUsingItem, whose result goes to the hand).
     */
    private void standInUpdateUsingItem() {
        if (!m_6117_()) {
            return;
        }
        net.minecraft.world.item.ItemStack stack = useItem;
        if (m_21120_(usedHand) != stack) {
            m_5810_();
            return;
        }
        stack.m_41720_().onUsingTick(stack, this, useItemRemaining);
        if (--useItemRemaining == 0 && !standInClientSide() && m_6117_()) {
            net.minecraft.world.item.ItemStack result = stack.m_41720_().m_5922_(stack, standInLevel(), this);
            if (result != stack) {
                m_21008_(usedHand, result);
            }
            m_5810_();
        }
    }

    /** releaseUsingItem: the user lets go of the use button before the use ran out. */
    public void m_21253_() {
        if (m_6117_()) {
            useItem.m_41720_().m_5551_(useItem, standInLevel(), this, useItemRemaining);
        }
        m_5810_();
    }

    public boolean m_6117_() {
        return useItem != null && !useItem.m_41619_();
    }

    public net.minecraft.world.item.ItemStack m_21211_() {
        return useItem != null ? useItem : net.minecraft.world.item.ItemStack.f_41583_;
    }

    // 1.12 getActiveItemStack
    public net.minecraft.world.item.ItemStack func_184607_cu() {
        return m_21211_();
    }

    public net.minecraft.world.InteractionHand m_7655_() {
        return usedHand;
    }

    /** stopUsingItem */
    public void m_5810_() {
        this.useItem = null;
        this.useItemRemaining = 0;
    }

    /** isBlocking: using an item in hand that is a shield. */
    public boolean m_21254_() {
        // Counts as blocking as soon as a ShieldItem is in use. The game counts a shield as
        // blocking only after it has been raised for at least 5 ticks.
        return m_6117_() && m_21211_().m_41720_() instanceof net.minecraft.item.ShieldItem;
    }

    public void m_6674_(net.minecraft.world.InteractionHand hand) {
        this.swinging = true;
        this.swingTime = 0;
        this.usedHand = hand;
    }

    public void func_184609_a(net.minecraft.util.Hand hand) {
        m_6674_(net.minecraft.world.InteractionHand.valueOf(hand.name()));
    }

    /** updateSwingTime: a swing lasts 6 ticks. */
    protected void m_21203_() {
        if (swinging) {
            // A swing here always lasts 6 ticks. In the game the swing duration starts at 6 ticks
            // and is changed by Haste and Mining Fatigue.
            if (++swingTime >= 6) {
                swingTime = 0;
                swinging = false;
            }
        } else {
            swingTime = 0;
        }
    }

    // ---- effects --------------------------------------------------------------------------

    public boolean m_21023_(net.minecraft.world.effect.MobEffect effect) {
        return effects.containsKey(effect);
    }

    public Map<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> m_21221_() {
        return effects;
    }

    public boolean m_7292_(net.minecraft.world.effect.MobEffectInstance instance) {
        // Always replaces any old instance and returns true. The game's addEffect merges a new
        // instance into an existing one only when it is stronger or longer, returns false
        // otherwise, and refuses effects the entity cannot take.
        net.minecraft.world.effect.MobEffectInstance old = effects.put(instance.m_19544_(), instance);
        if (old != null) {
            old.m_19544_().standInRemoveModifier(this);
        }
        instance.m_19544_().standInAddModifier(this, instance.m_19564_());
        return true;
    }

    public boolean func_195064_c(net.minecraft.world.effect.MobEffectInstance instance) {
        return m_7292_(instance);
    }

    /** Each effect does its work (MobEffectInstance tick); run-out effects are removed. */
    private void tickEffects() {
        for (Map.Entry<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> entry
                : new ArrayList<>(effects.entrySet())) {
            if (!entry.getValue().m_19552_(this, () -> { }) && effects.remove(entry.getKey(), entry.getValue())) {
                entry.getKey().standInRemoveModifier(this);
            }
        }
    }

    // ---- combat memory --------------------------------------------------------------------

    public net.minecraft.entity.EntityLivingBase m_21188_() {
        return (net.minecraft.entity.EntityLivingBase) lastHurtByMob;
    }

    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    public void m_6703_(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = f_19797_;
    }

    public net.minecraft.entity.EntityLivingBase m_21214_() {
        return (net.minecraft.entity.EntityLivingBase) lastHurtMob;
    }

    public int m_21215_() {
        return lastHurtMobTimestamp;
    }

    public void m_21335_(net.minecraft.world.entity.Entity target) {
        if (target instanceof LivingEntity living) {
            this.lastHurtMob = living;
            this.lastHurtMobTimestamp = f_19797_;
        }
    }

    // ---- attacking ------------------------------------------------------------------------

    public boolean m_7327_(net.minecraft.world.entity.Entity target) {
        if (target instanceof net.minecraft.entity.Entity old) {
            return func_70652_k(old);
        }
        return standInDoHurtTarget(target);
    }

    public boolean func_70652_k(net.minecraft.entity.Entity target) {
        return standInDoHurtTarget(target);
    }

    /** Plain living entities do not attack; mobs do. */
    protected boolean standInDoHurtTarget(net.minecraft.world.entity.Entity target) {
        m_21335_(target);
        return false;
    }

    /** getDefaultLootTable: the table rolled at death. */
    protected net.minecraft.resources.ResourceLocation m_7582_() {
        return func_184647_J();
    }

    protected net.minecraft.resources.ResourceLocation func_184647_J() {
        return m_6095_() != null ? m_6095_().m_20677_() : null;
    }

    /** The base attributes of every living entity. */
    public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute m_21183_() {
        return new net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute()
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22278_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22285_);
    }

    /** blockedByShield: the attacker is knocked back from the defender. */
    protected void m_6727_(LivingEntity defender) {
        defender.m_147240_(0.5D, defender.m_20185_() - m_20185_(), defender.m_20189_() - m_20189_());
    }

    /** knockback: away from the given direction, less by the knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22278_);
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0.0D || length < 1.0E-5D) {
            return;
        }
        this.standInPushBack(x / length * strength, z / length * strength);
    }

    private void standInPushBack(double dx, double dz) {
        this.field_70159_w = this.field_70159_w / 2.0D - dx;
        this.field_70179_y = this.field_70179_y / 2.0D - dz;
        if (m_20096_()) {
            // Adds a fixed 0.4 to half the vertical speed. The game adds the knockback strength
            // (after resistance) there, capped at 0.4, and first posts Forge's
            // LivingKnockBackEvent, which can change or cancel the knockback.
            this.field_70181_x = Math.min(0.4D, this.field_70181_x / 2.0D + 0.4D);
        }
    }

    /** onItemPickup (1.12): only an animation for watching players. */
    public void func_71001_a(net.minecraft.world.entity.Entity item, int count) {
    }

    /** calculateEntityAnimation (1.16): limbs only, nothing here. */
    public void func_233629_a_(LivingEntity entity, boolean flying) {
    }

    /** getProjectile: the ammunition this entity would shoot from the weapon; none by default. */
    public net.minecraft.world.item.ItemStack m_6298_(net.minecraft.world.item.ItemStack weapon) {
        return net.minecraft.world.item.ItemStack.f_41583_;
    }

    public net.minecraft.item.ItemStack func_213356_f(net.minecraft.world.item.ItemStack weapon) {
        return standInOld(m_6298_(weapon));
    }

    /** broadcastBreakEvent: the break is only shown to players, so nothing here. */
    public void m_21190_(net.minecraft.world.InteractionHand hand) {
    }

    /** isEffectiveAi / isServerWorld: the AI runs on the server side. */
    public boolean m_6142_() {
        return !standInClientSide();
    }

    public boolean func_70613_aW() {
        return m_6142_();
    }

    /**
     * hasLineOfSight: from eye to eye, no block that stops motion in between (air and liquids are
     * seen through; checked every quarter block).
     */
    public boolean m_142582_(net.minecraft.world.entity.Entity other) {
        // Samples block cells every quarter block and skips the two end cells. A thin block
        // between samples, or one inside an end cell, is therefore missed, whereas the game
        // ray-traces block collision shapes.
        net.minecraft.world.World level = standInLevel();
        if (level == null || other.m_20193_() != level) {
            return false;
        }
        double x0 = m_20185_(), y0 = m_20188_(), z0 = m_20189_();
        double x1 = other.m_20185_(), y1 = other.m_20188_(), z1 = other.m_20189_();
        double distance = Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0));
        if (distance > 128.0D) {
            return false;
        }
        int steps = (int) Math.ceil(distance * 4.0D);
        net.minecraft.util.math.BlockPos start = new net.minecraft.util.math.BlockPos((int) Math.floor(x0), (int) Math.floor(y0), (int) Math.floor(z0));
        net.minecraft.util.math.BlockPos end = new net.minecraft.util.math.BlockPos((int) Math.floor(x1), (int) Math.floor(y1), (int) Math.floor(z1));
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos((int) Math.floor(x0 + (x1 - x0) * t),
                    (int) Math.floor(y0 + (y1 - y0) * t), (int) Math.floor(z0 + (z1 - z0) * t));
            if (pos.equals(start) || pos.equals(end)) {
                continue;
            }
            net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
            if (state != null && state.m_60767_().m_76334_()) {
                return false;
            }
        }
        return true;
    }

    public boolean func_70685_l(net.minecraft.world.entity.Entity other) {
        return m_142582_(other);
    }

    /** isBaby; grown up unless an ageable mob says otherwise. */
    public boolean m_6162_() {
        return false;
    }

    public boolean func_70631_g_() {
        return m_6162_();
    }

    /**
     * getBrain: the entity's memories and activities (one per entity, both names). Made on first
     * use through makeBrain, so that a subclass's makeBrain sees its own fields set.
     */
    public net.minecraft.entity.ai.brain.Brain<?> m_6274_() {
        if (brain == null) {
            brain = m_8075_(new com.mojang.serialization.Dynamic<>(new LinkedHashMap<String, Object>()));
        }
        return brain;
    }

    public net.minecraft.entity.ai.brain.Brain<?> func_213375_cj() {
        return m_6274_();
    }

    /** makeBrain from saved data (callback chain: m_8075_ calls func_213364_a). */
    protected net.minecraft.entity.ai.brain.Brain<?> m_8075_(com.mojang.serialization.Dynamic<?> dynamic) {
        return func_213364_a(dynamic);
    }

    protected net.minecraft.entity.ai.brain.Brain<?> func_213364_a(com.mojang.serialization.Dynamic<?> dynamic) {
        return new net.minecraft.entity.ai.brain.Brain<>();
    }

    private net.minecraft.entity.ai.brain.Brain<?> brain;

    public MobType m_6336_() {
        return MobType.standInOf(func_70668_bt());
    }

    public net.minecraft.entity.CreatureAttribute func_70668_bt() {
        return net.minecraft.entity.CreatureAttribute.field_223222_a_;
    }

    public net.minecraft.world.scores.Team m_5647_() {
        return null;
    }

    // ---- hurt and death -------------------------------------------------------------------

    /** Real damage: invulnerability frames, the forge damage event, death at zero health. */
    @Override
    protected boolean standInHurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        // Checks fewer cases than the game's hurt: there is no shield blocking, no knockback from
        // the attacker, no fire-resistance effect check and no Forge LivingAttackEvent.
        if (standInClientSide() || m_21224_() || m_146910_() || (source.m_19384_() && m_6095_() != null && m_6095_().m_20672_())) {
            return false;
        }
        net.minecraft.world.entity.Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) {
            m_6703_(living);
        }
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            standInActuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            hurtTime = 10;
            standInActuallyHurt(source, amount);
        }
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /**
     * actuallyHurt: armour takes its share (unless the source bypasses armour), then resistance
     * (unless it bypasses magic), then the forge damage event may change or cancel the rest.
     */
    private void standInActuallyHurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        // Only armour and Resistance reduce damage here. The game also posts Forge's
        // LivingHurtEvent first, wears the armour down, applies enchantment protection and uses
        // absorption health before LivingDamageEvent.
        if (!source.m_19376_()) {
            float armor = m_21230_();
            float toughness = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22285_);
            float absorbed = Math.max(armor * 0.2F, Math.min(armor - amount / (2.0F + toughness / 4.0F), 20.0F));
            amount *= 1.0F - absorbed / 25.0F;
        }
        net.minecraft.world.effect.MobEffectInstance resistance = effects.get(net.minecraft.world.effect.MobEffects.f_19606_);
        if (!source.m_19379_() && resistance != null) {
            amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
        }
        net.minecraftforge.event.entity.living.LivingDamageEvent event =
                new net.minecraftforge.event.entity.living.LivingDamageEvent(this, source, amount);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        float damage = event.getAmount();
        if (damage > 0.0F) {
            m_21153_(m_21223_() - damage);
        }
    }

    public void m_6667_(net.minecraft.world.damagesource.DamageSource source) {
        if (source instanceof net.minecraft.util.DamageSource old) {
            func_70645_a(old);
        } else {
            standInDie(source);
        }
    }

    public void func_70645_a(net.minecraft.util.DamageSource source) {
        standInDie(source);
    }

    /** die: the forge death event (cancel keeps it alive), drops, experience. */
    protected void standInDie(net.minecraft.world.damagesource.DamageSource source) {
        if (m_146910_() || f_20890_) {
            return;
        }
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source))) {
            return;
        }
        this.f_20890_ = true;
        if (!standInClientSide()) {
            // The loot table is rolled without a context, with no doMobLoot game rule check and no
            // LivingDropsEvent. Experience also drops without the recent player hit that the game
            // requires unless the entity always drops experience.
            if (m_6125_()) {
                net.minecraft.server.MinecraftServer server = standInLevel().m_142572_();
                if (server != null) {
                    server.m_129898_().m_79217_(m_7582_()).standInRoll(stack -> m_5552_(stack, 0.0F));
                }
                standInDropDeathLoot(source);
            }
            if (m_6149_()) {
                m_21226_();
            }
        }
    }

    /** Drops of the entity's own (mobs drop equipment). */
    protected void standInDropDeathLoot(net.minecraft.world.damagesource.DamageSource source) {
    }

    protected boolean m_6125_() {
        return true;
    }

    protected boolean m_6149_() {
        return true;
    }

    /** dropExperience: there are no experience orbs here; the amount is only remembered. */
    protected void m_21226_() {
        func_226294_cV_();
    }

    protected void func_226294_cV_() {
        this.standInDroppedExperience += standInExperienceReward();
    }

    protected int standInDroppedExperience;

    public int standInDroppedExperience() {
        return standInDroppedExperience;
    }

    protected int standInExperienceReward() {
        return 0;
    }

    /** causeFallDamage: more than 3 blocks hurts. */
    @Override
    public boolean causeFallDamage(float distance, float multiplier) {
        // Unlike the game, Jump Boost does not lower the damage, and Forge's LivingFallEvent is
        // not posted. Example: a 5-block fall with multiplier 1 gives ceil(2.0) = 2 damage.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        if (damage > 0) {
            m_6469_(net.minecraft.world.damagesource.DamageSource.f_19315_, damage);
            return true;
        }
        return false;
    }

    // ---- sounds (nothing is played) -------------------------------------------------------

    protected net.minecraft.sounds.SoundEvent m_7975_(net.minecraft.world.damagesource.DamageSource source) {
        return source instanceof net.minecraft.util.DamageSource old ? func_184601_bQ(old) : null;
    }

    protected net.minecraft.util.SoundEvent func_184601_bQ(net.minecraft.util.DamageSource source) {
        return null;
    }

    protected net.minecraft.sounds.SoundEvent m_5592_() {
        return func_184615_bR();
    }

    protected net.minecraft.util.SoundEvent func_184615_bR() {
        return null;
    }

    protected net.minecraft.sounds.SoundEvent m_5896_(int height) {
        return null;
    }

    protected float m_6121_() {
        return func_70599_aP();
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float m_6100_() {
        return 1.0F;
    }

    public Fallsounds m_196493_() {
        return new Fallsounds(null, null);
    }

    public static record Fallsounds(net.minecraft.sounds.SoundEvent small, net.minecraft.sounds.SoundEvent big) {
    }

    // ---- eye height -----------------------------------------------------------------------

    @Override
    protected float m_6380_(Pose pose, net.minecraft.world.entity.EntityDimensions size) {
        return m_6431_(pose, size);
    }

    protected float m_6431_(Pose pose, net.minecraft.world.entity.EntityDimensions size) {
        return func_213348_b(net.minecraft.entity.Pose.valueOf(pose.name()), net.minecraft.world.entity.EntityDimensions.standInOf(size));
    }

    protected float func_213348_b(net.minecraft.entity.Pose pose, net.minecraft.entity.EntitySize size) {
        return size.f_20378_ * 0.85F;
    }

    public boolean m_6040_() {
        return func_70648_aU();
    }

    public boolean func_70648_aU() {
        return false;
    }

    // ---- movement -------------------------------------------------------------------------

    public float m_6113_() {
        return speed;
    }

    public float func_70689_ay() {
        return speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public void func_70659_e(float speed) {
        m_7910_(speed);
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    // 1.12 setMoveForward
    public void func_191989_p(float forward) {
        m_21564_(forward);
    }

    protected float m_6118_() {
        return 0.42F;
    }

    private boolean jumping;

    /** setJumping: the next aiStep jumps (off the ground at the jump power, or up through water). */
    public void m_6862_(boolean jumping) {
        this.jumping = jumping;
    }

    /** jumpFromGround */
    protected void m_6135_() {
        // Sets only the vertical speed. The game adds Jump Boost, pushes a sprinting entity
        // forward, and posts Forge's LivingJumpEvent.
        this.field_70181_x = m_6118_();
    }

    public void m_7023_(net.minecraft.world.phys.Vec3 input) {
        func_213352_e(input instanceof net.minecraft.util.math.vector.Vector3d v ? v
                : new net.minecraft.util.math.Vec3d(input.f_82479_, input.f_82480_, input.f_82481_));
    }

    public void func_213352_e(net.minecraft.util.math.vector.Vector3d input) {
        func_191986_a((float) input.f_82479_, (float) input.f_82480_, (float) input.f_82481_);
    }

    /** travel: input along the yaw at the entity's speed, gravity unless it has none, friction. */
    public void func_191986_a(float strafe, float up, float forward) {
        boolean inWater = m_20069_();
        // Ground speed assumes every block has the default friction of 0.6, so 0.6 × 0.91 = 0.546
        // and 0.546³ = 0.16277136, which makes the factor about 1.327. The game uses the friction
        // of the block underfoot here and for the ground friction below.
        m_19920_(m_20096_() ? m_6113_() * 0.21600002F / 0.16277136F : 0.02F,
                new net.minecraft.util.math.Vec3d(strafe, up, forward));
        func_70091_d(net.minecraft.entity.MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (!m_20068_()) {
            field_70181_x -= inWater ? 0.02D : 0.08D;
        }
        float friction = inWater ? 0.8F : (m_20096_() ? 0.546F : 0.91F);
        field_70159_w *= friction;
        field_70181_x *= inWater ? 0.8D : 0.98D;
        field_70179_y *= friction;
    }

    /** doPush: pushes the other entity away. */
    protected void m_7324_(net.minecraft.world.entity.Entity other) {
        if (other instanceof net.minecraft.entity.Entity old) {
            func_82167_n(old);
        } else {
            other.m_7334_(this);
        }
    }

    protected void func_82167_n(net.minecraft.entity.Entity other) {
        other.m_7334_(this);
    }

    @Override
    public boolean func_70104_M() {
        return m_6084_();
    }

    // ---- ticking --------------------------------------------------------------------------

    /** tick: base tick, effects, aiStep, hurt and death timers. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!standInClientSide()) {
            standInEquipmentChanges();
        }
        tickEffects();
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
        standInUpdateUsingItem();
        m_8107_();
        this.field_70761_aq = this.f_20883_;
        if (m_21224_()) {
            if (++deathTime >= 20 && !standInClientSide()) {
                m_142687_(net.minecraft.world.entity.Entity.RemovalReason.KILLED);
            }
        }
    }

    public void m_8107_() {
        func_70636_d();
    }

    /** aiStep: the server AI step, then travel with the current input, then pushing. */
    public void func_70636_d() {
        m_21203_();
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        if (!standInClientSide() && !m_21224_()) {
            float strafe = f_20900_;
            float forward = f_20902_;
            this.field_70702_br = strafe;
            this.field_191988_bg = forward;
            standInServerAiStep();
            if (field_70702_br != strafe) {
                this.f_20900_ = field_70702_br;
            }
            if (field_191988_bg != forward) {
                this.f_20902_ = field_191988_bg;
            }
        }
        if (jumping && m_20069_()) {
            this.field_70181_x += 0.04D;
        } else if (jumping && m_20096_()) {
            // Jumps on every tick that the flag is set and the entity is on the ground. The game
            // waits 10 ticks between jumps from the ground.
            m_6135_();
        }
        m_7023_(new net.minecraft.util.math.Vec3d(f_20900_, 0.0D, f_20902_));
        standInPushEntities();
    }

    /** serverAiStep; mobs run their AI here. */
    protected void standInServerAiStep() {
    }

    private void standInPushEntities() {
        net.minecraft.world.World level = standInLevel();
        if (level == null || standInClientSide()) {
            return;
        }
        for (net.minecraft.world.entity.Entity other : level.m_6249_(this, m_142469_(), e -> e.m_6094_())) {
            m_7324_(other);
        }
    }
}
