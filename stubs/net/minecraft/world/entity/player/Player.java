// Stand-in (not the game's code) of Player: newest name of its line. See README.md.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

/**
 * A player: name, inventory (its hands and armor are the equipment slots), abilities, game mode
 * (creative/spectator), item cooldowns and the messages shown to it. Players the stand-in makes
 * are ServerPlayerEntity.
 */
public abstract class Player extends net.minecraft.entity.EntityLivingBase {
    public net.minecraft.world.entity.player.Inventory field_71071_by;
    private final net.minecraft.world.entity.player.Inventory inventory;
    private final net.minecraft.world.entity.player.Abilities abilities = new net.minecraft.world.entity.player.Abilities();
    // 1.12 capabilities: the same abilities
    public final net.minecraft.world.entity.player.Abilities field_71075_bZ = abilities;
    private final net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();
    private final String name;
    private boolean creative;
    private boolean spectator;
    private final List<String> messages = new ArrayList<>();
    private final List<Object> awardedStats = new ArrayList<>();

    public Player(net.minecraft.world.level.Level level, String name) {
        super(net.minecraft.world.entity.EntityType.PLAYER, level);
        this.name = name;
        this.inventory = new net.minecraft.world.entity.player.Inventory(this);
        this.field_71071_by = inventory;
        m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_).m_22100_(1.0D);
        m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_).m_22100_(0.1D);
    }

    public net.minecraft.world.entity.player.Inventory m_150109_() {
        return inventory;
    }

    public net.minecraft.world.entity.player.Abilities m_150110_() {
        return abilities;
    }

    public net.minecraft.world.item.ItemCooldowns m_36335_() {
        return cooldowns;
    }

    // ---- equipment lives in the inventory -------------------------------------------------

    @Override
    protected net.minecraft.world.item.ItemStack slot(String slot) {
        switch (slot) {
            case "MAINHAND": return inventory.m_36056_();
            case "OFFHAND": return inventory.m_8020_(40);
            case "FEET": return inventory.m_8020_(36);
            case "LEGS": return inventory.m_8020_(37);
            case "CHEST": return inventory.m_8020_(38);
            default: return inventory.m_8020_(39);
        }
    }

    @Override
    protected void setSlot(String slot, net.minecraft.world.item.ItemStack stack) {
        switch (slot) {
            case "MAINHAND": inventory.m_6836_(inventory.f_35977_, stack); break;
            case "OFFHAND": inventory.m_6836_(40, stack); break;
            case "FEET": inventory.m_6836_(36, stack); break;
            case "LEGS": inventory.m_6836_(37, stack); break;
            case "CHEST": inventory.m_6836_(38, stack); break;
            default: inventory.m_6836_(39, stack); break;
        }
    }

    /** getProjectile: the first arrow-like stack the weapon accepts (hands first, then inventory). */
    @Override
    public net.minecraft.world.item.ItemStack m_6298_(net.minecraft.world.item.ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof net.minecraft.world.item.ProjectileWeaponItem shooter)) {
            return net.minecraft.world.item.ItemStack.f_41583_;
        }
        java.util.function.Predicate<net.minecraft.world.item.ItemStack> accepts = shooter.m_6437_();
        if (accepts.test(m_21206_())) {
            return m_21206_();
        }
        if (accepts.test(m_21205_())) {
            return m_21205_();
        }
        for (int i = 0; i < inventory.m_6643_(); i++) {
            net.minecraft.world.item.ItemStack stack = inventory.m_8020_(i);
            if (accepts.test(stack)) {
                return stack;
            }
        }
        // Empty even in creative; the game then gives a player with instant build a new arrow.
        return net.minecraft.world.item.ItemStack.f_41583_;
    }

    /**
     * findRespawnPositionAndUseSpawnBlock: where a player set to respawn at the position would
     * appear. Forced points always work; otherwise a block must still be there (no beds here).
     */
    public static java.util.Optional<net.minecraft.util.math.Vec3d> m_36130_(net.minecraft.server.level.ServerLevel level,
            net.minecraft.core.BlockPos pos, float angle, boolean forced, boolean keepSpawnBlock) {
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        // The game also needs room to stand for a forced point, and a bed or charged respawn
        // anchor otherwise; other blocks give nothing.
        if (forced || (state != null && state.m_60734_() != net.minecraft.world.level.block.Blocks.f_50016_)) {
            return java.util.Optional.of(new net.minecraft.util.math.Vec3d(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.1D,
                    pos.m_123343_() + 0.5D));
        }
        return java.util.Optional.empty();
    }

    // ---- using what is in hand -------------------------------------------------------------

    /**
     * Stand-in: the player right-clicks with the stack in the hand (the game modes' useItem, on
     * either side). Nothing while the item cools down; else the item's use, whose resulting stack
     * goes to the hand. Holding the button on is the level's ticks; letting it go is m_21253_.
     */
    public net.minecraft.world.InteractionResult useItemInHand(net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_())) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> result = stack.m_41720_().m_7203_(standInLevel(), this, hand);
        if (result.m_19095_() != stack) {
            m_21008_(hand, result.m_19095_());
        }
        return result.m_19089_();
    }

    /** getName: the player's own name. */
    @Override
    public net.minecraft.util.text.ITextComponent m_7755_() {
        return new net.minecraft.network.chat.TextComponent(name);
    }

    // ---- shoulder entities (what sits on each shoulder, as an entity compound; empty for none) ----

    private net.minecraft.nbt.CompoundNBT shoulderLeft = new net.minecraft.nbt.NBTTagCompound();
    private net.minecraft.nbt.CompoundNBT shoulderRight = new net.minecraft.nbt.NBTTagCompound();

    // getLeftShoulderEntity / getRightShoulderEntity
    public net.minecraft.nbt.CompoundNBT func_192023_dk() {
        return shoulderLeft;
    }

    public net.minecraft.nbt.CompoundNBT func_192025_dl() {
        return shoulderRight;
    }

    // addShoulderEntity: on the left shoulder if it is free, else the right; false if both are taken
    public boolean func_192027_g(net.minecraft.nbt.CompoundNBT entity) {
        // No check that the player is on the ground, out of water and not riding, all of which the
        // game requires.
        if (shoulderLeft.m_128456_()) {
            shoulderLeft = entity;
            return true;
        }
        if (shoulderRight.m_128456_()) {
            shoulderRight = entity;
            return true;
        }
        return false;
    }

    // ---- game mode ------------------------------------------------------------------------

    public boolean m_7500_() {
        return creative;
    }

    public boolean func_184812_l_() {
        return creative;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    public boolean func_175149_v() {
        return spectator;
    }

    /** mayUseItemAt: while the player may build. */
    public boolean m_36204_(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face, net.minecraft.world.item.ItemStack stack) {
        // Position, face and stack are ignored; the game also allows a stack whose adventure-mode
        // placement list names the block.
        return abilities.f_35938_;
    }

    /** isSecondaryUseActive: sneaking. */
    public boolean m_36341_() {
        return m_6144_();
    }

    /** drop: the stack falls as an item entity at the player's feet. */
    public net.minecraft.world.entity.item.ItemEntity m_36176_(net.minecraft.world.item.ItemStack stack, boolean traceItem) {
        // traceItem is ignored; the game throws the stack from eye height along the look.
        return m_5552_(stack, 0.0F);
    }

    // ---- messages and stats ---------------------------------------------------------------

    /** displayClientMessage: remembered, as there is no screen. */
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
        messages.add(message.getString());
    }

    public void func_146105_b(net.minecraft.network.chat.Component message, boolean actionBar) {
        m_5661_(message, actionBar);
    }

    public List<String> standInMessages() {
        return messages;
    }

    public void m_36246_(net.minecraft.stats.Stat<?> stat) {
        awardedStats.add(stat);
    }

    // ---- ticking --------------------------------------------------------------------------

    /** Players are invulnerable to damage while their abilities say so (creative, spectator). */
    @Override
    protected boolean standInHurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (abilities.f_35934_ && !source.m_19378_()) {
            return false;
        }
        return super.standInHurt(source, amount);
    }

    /** aiStep: cooldowns count down, the inventory ticks, then entities in reach are touched. */
    @Override
    public void func_70636_d() {
        cooldowns.m_41518_();
        inventory.m_36068_();
        super.func_70636_d();
        net.minecraft.world.World level = standInLevel();
        if (level != null && !spectator && m_6084_()) {
            net.minecraft.util.math.AxisAlignedBB reach = m_142469_().m_82377_(1.0D, 0.5D, 1.0D);
            for (net.minecraft.world.entity.Entity other : level.m_6249_(this, reach, e -> !e.m_146910_())) {
                other.m_6123_(this);
            }
        }
    }
}
