// Stand-in (not the game's code) of Item: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An item type: stack size, durability, food and creative tab from its Properties, and the
 * use/tick callbacks that the mod's items override. Every item made is kept in a list, so a tab can
 * list its items and a saved stack can find its item again by registry name.
 */
public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.item.Item> {
    private static final List<Item> ALL = new ArrayList<>();
    /** The block item of each block that has one. */
    static final Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties food;
    private final CreativeModeTab category;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
        this.category = properties.category;
        ALL.add(this);
    }

    /** Every item made so far (vanilla and the mod's), in creation order. */
    public static List<Item> all() {
        return Collections.unmodifiableList(ALL);
    }

    /** byBlock: the block item of a block, or the air item. */
    public static Item m_41439_(net.minecraft.world.level.block.Block block) {
        Item item = BY_BLOCK.get(block);
        return item != null ? item : Items.f_41852_;
    }

    // ---- properties

    /** getMaxStackSize */
    public int m_41459_() {
        return maxStackSize;
    }

    /** getMaxDamage */
    public int m_41462_() {
        return maxDamage;
    }

    /** getItemCategory: the creative tab, or null. */
    public CreativeModeTab m_41471_() {
        return category;
    }

    /** isEdible */
    public boolean m_41472_() {
        return food != null;
    }

    /** getDefaultInstance */
    public net.minecraft.item.ItemStack m_7968_() {
        return new net.minecraft.item.ItemStack(this);
    }

    /** getDefaultInstance (1.16 name) */
    public net.minecraft.item.ItemStack func_190903_i() {
        return m_7968_();
    }

    // ---- callbacks the mod's items override

    /** inventoryTick: each tick while the stack is in an entity's inventory. */
    public void m_6883_(net.minecraft.world.item.ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /** use: right click with the item in hand. Newest name; calls the 1.16 name. */
    public InteractionResultHolder<net.minecraft.world.item.ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        net.minecraft.util.ActionResult<net.minecraft.item.ItemStack> result = func_77659_a((net.minecraft.world.World) level,
                (net.minecraft.entity.player.PlayerEntity) player, net.minecraft.util.Hand.values()[hand.ordinal()]);
        return new InteractionResultHolder<>(result.m_19089_(), result.m_19095_());
    }

    /** onItemRightClick (1.16 name): food starts being eaten; anything else passes. */
    public net.minecraft.util.ActionResult<net.minecraft.item.ItemStack> func_77659_a(net.minecraft.world.World level,
            net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
        net.minecraft.item.ItemStack stack = player.func_184586_b(hand);
        // Starts eating even when the player is full; the game fails unless the player can eat.
        if (m_41472_()) {
            player.m_6672_(InteractionHand.values()[hand.ordinal()]);
            return new net.minecraft.util.ActionResult<>(net.minecraft.util.ActionResultType.CONSUME, stack);
        }
        return new net.minecraft.util.ActionResult<>(net.minecraft.util.ActionResultType.PASS, stack);
    }

    /**
     * useOn (the game hands a UseOnContext): the player uses the stack on a face of a block.
     * Passes by default, and the player's use of the stack follows.
     */
    public net.minecraft.world.InteractionResult standInUseOn(Player player, InteractionHand hand, net.minecraft.core.BlockPos pos, Direction face) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** finishUsingItem: food applies its effects and one is eaten (not by creative players). */
    public net.minecraft.world.item.ItemStack m_5922_(net.minecraft.world.item.ItemStack stack, Level level, LivingEntity entity) {
        // Only the effects are applied here; the game's eating also adds nutrition and saturation
        // and plays the eating sound.
        if (m_41472_()) {
            for (FoodProperties.Entry effect : food.effects()) {
                if (level.f_46441_.nextFloat() < effect.probability()) {
                    entity.m_7292_(effect.effect().get());
                }
            }
            if (!(entity instanceof Player player && player.m_150110_().f_35937_)) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    /** releaseUsing: the user let go before the use duration ran out. */
    public void m_5551_(net.minecraft.world.item.ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    /** getUseDuration in ticks: 32 for food, 0 (no use) otherwise. */
    public int m_8105_(net.minecraft.world.item.ItemStack stack) {
        // Every food takes 32 ticks here; in the game, fast food takes 16.
        return m_41472_() ? 32 : 0;
    }

    /** getUseAnimation */
    public UseAnim m_6164_(net.minecraft.world.item.ItemStack stack) {
        return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    /** isBarVisible: the durability bar shows on damaged stacks. */
    public boolean m_142522_(net.minecraft.world.item.ItemStack stack) {
        return stack.m_41768_();
    }

    /** getBarWidth: 0..13 pixels of durability left. */
    public int m_142158_(net.minecraft.world.item.ItemStack stack) {
        int max = stack.m_41776_();
        return max <= 0 ? 13 : Math.round(13.0F - stack.m_41773_() * 13.0F / max);
    }

    /** getBarColor: green when whole, red when nearly broken (RGB). */
    public int m_142159_(net.minecraft.world.item.ItemStack stack) {
        int max = stack.m_41776_();
        float left = max <= 0 ? 1.0F : Math.max(0.0F, (max - (float) stack.m_41773_()) / max);
        // Mixes red and green in a straight line, so half durability gives a dark yellow; the game
        // takes an HSV hue from green to red.
        int red = Math.round(255 * (1.0F - left));
        int green = Math.round(255 * left);
        return red << 16 | green << 8;
    }

    /** isFoil: enchanted stacks glint. */
    public boolean m_5812_(net.minecraft.world.item.ItemStack stack) {
        return stack.m_41793_();
    }

    /** appendHoverText: extra tooltip lines. Newest name; calls the 1.16 name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_7373_(net.minecraft.world.item.ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        net.minecraft.client.util.ITooltipFlag oldFlag = flag instanceof net.minecraft.client.util.ITooltipFlag f ? f : flag::m_7050_;
        func_77624_a(old(stack), (net.minecraft.world.World) level, (List) tooltip, oldFlag);
    }

    /** addInformation (1.16 name) */
    public void func_77624_a(net.minecraft.item.ItemStack stack, net.minecraft.world.World level,
            List<net.minecraft.util.text.ITextComponent> tooltip, net.minecraft.client.util.ITooltipFlag flag) {
    }

    /** getDescriptionId: "item.<namespace>.<path>" */
    public String m_5524_() {
        Object name = getRegistryName();
        return name == null ? "item.unnamed" : "item." + name.toString().replace(':', '.');
    }

    /** getName of a stack: newest name; calls the 1.16 name. */
    public Component m_7626_(net.minecraft.world.item.ItemStack stack) {
        return func_200295_i(old(stack));
    }

    /** getDisplayName (1.16 name): the translated description id. */
    public net.minecraft.util.text.ITextComponent func_200295_i(net.minecraft.item.ItemStack stack) {
        return new net.minecraft.util.text.TranslationTextComponent(m_5524_());
    }

    // A stack as the 1.16 class: itself, or a copy when it is of the newer class only.
    private static net.minecraft.item.ItemStack old(net.minecraft.world.item.ItemStack stack) {
        return stack instanceof net.minecraft.item.ItemStack s ? s : stack.m_41777_();
    }

    /** isValidRepairItem */
    public boolean m_6832_(net.minecraft.world.item.ItemStack toRepair, net.minecraft.world.item.ItemStack repair) {
        return false;
    }

    /** getDefaultAttributeModifiers for the slot the item is worn or held in. */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    // ---- Forge's item extensions

    /** Each tick while worn in an armor slot. */
    public void onArmorTick(net.minecraft.world.item.ItemStack stack, Level level, Player player) {
    }

    /** Each tick while an entity is using (holding right click with) the stack. */
    public void onUsingTick(net.minecraft.world.item.ItemStack stack, LivingEntity entity, int count) {
    }

    /** Whether using continues when the stack in hand changed to newStack. */
    public boolean canContinueUsing(net.minecraft.world.item.ItemStack oldStack, net.minecraft.world.item.ItemStack newStack) {
        return oldStack == newStack || (oldStack.m_41720_() == newStack.m_41720_() && oldStack.m_41613_() == newStack.m_41613_());
    }

    public boolean shouldCauseReequipAnimation(net.minecraft.world.item.ItemStack oldStack, net.minecraft.world.item.ItemStack newStack, boolean slotChanged) {
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    public int getMaxDamage(net.minecraft.world.item.ItemStack stack) {
        return m_41462_();
    }

    /** Damage is kept in the stack's tag under "Damage". */
    public int getDamage(net.minecraft.world.item.ItemStack stack) {
        return stack.rawDamage();
    }

    public void setDamage(net.minecraft.world.item.ItemStack stack, int damage) {
        stack.setRawDamage(Math.max(0, damage));
    }

    public boolean isDamaged(net.minecraft.world.item.ItemStack stack) {
        return getDamage(stack) > 0;
    }

    public boolean canPerformAction(net.minecraft.world.item.ItemStack stack, net.minecraftforge.common.ToolAction action) {
        return false;
    }

    // ---- helpers for subclasses

    /**
     * getPlayerPOVHitResult: the first block (or, by the fluid mode, fluid source) within reach (5)
     * along the player's look, or a miss at the end of the reach.
     */
    protected static net.minecraft.util.math.BlockRayTraceResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        double x = player.m_20185_();
        double y = player.m_20188_();
        double z = player.m_20189_();
        Vec3 look = player.m_20154_();
        double dx = look.m_7096_(), dy = look.m_7098_(), dz = look.m_7094_();
        double reach = 5.0D;
        int lastX = floor(x), lastY = floor(y), lastZ = floor(z);
        // Samples the ray every 0.05 blocks and counts any non-air block as a full cube, whereas
        // the game clips exactly against block shapes.
        for (double t = 0.0D; t <= reach; t += 0.05D) {
            double px = x + dx * t, py = y + dy * t, pz = z + dz * t;
            int bx = floor(px), by = floor(py), bz = floor(pz);
            if (t > 0.0D && bx == lastX && by == lastY && bz == lastZ) {
                continue;
            }
            net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(bx, by, bz);
            BlockState state = level.m_8055_(pos);
            boolean fluid = !state.m_60819_().m_76178_();
            boolean hit;
            if (fluid) {
                hit = fluidMode == ClipContext.Fluid.ANY
                        || (fluidMode == ClipContext.Fluid.SOURCE_ONLY && state.m_60819_().m_76170_());
            } else {
                hit = !state.m_60795_();
            }
            if (hit) {
                Direction face = faceEntered(bx - lastX, by - lastY, bz - lastZ, dx, dy, dz);
                return new net.minecraft.util.math.BlockRayTraceResult(new net.minecraft.util.math.Vec3d(px, py, pz), face, pos, t == 0.0D);
            }
            lastX = bx;
            lastY = by;
            lastZ = bz;
        }
        double ex = x + dx * reach, ey = y + dy * reach, ez = z + dz * reach;
        return BlockHitResult.m_82426_(new net.minecraft.util.math.Vec3d(ex, ey, ez), faceEntered(0, 0, 0, dx, dy, dz),
                new net.minecraft.util.math.BlockPos(floor(ex), floor(ey), floor(ez)));
    }

    private static int floor(double v) {
        return (int) Math.floor(v);
    }

    // The face of the new block that the ray came in through (opposite to the step it took).
    private static Direction faceEntered(int sx, int sy, int sz, double dx, double dy, double dz) {
        if (sy != 0 || (sx == 0 && sz == 0 && Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz))) {
            return (sy != 0 ? sy : (int) Math.signum(dy)) > 0 ? Direction.DOWN : Direction.UP;
        }
        if (sx != 0 || (sz == 0 && Math.abs(dx) >= Math.abs(dz))) {
            return (sx != 0 ? sx : (int) Math.signum(dx)) > 0 ? Direction.WEST : Direction.EAST;
        }
        return (sz != 0 ? sz : (int) Math.signum(dz)) > 0 ? Direction.NORTH : Direction.SOUTH;
    }

    @Override
    public String toString() {
        Object name = getRegistryName();
        return name != null ? name.toString() : super.toString();
    }

    /** The settings an item is made with. */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties food;
        CreativeModeTab category;

        /** tab */
        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        /** group (1.16 name) */
        public Properties func_200916_a(CreativeModeTab tab) {
            return m_41491_(tab);
        }

        /** maxStackSize (1.16 name) */
        public Properties func_200917_a(int size) {
            return m_41487_(size);
        }

        /** stacksTo */
        public Properties m_41487_(int size) {
            if (maxDamage > 0) {
                throw new IllegalStateException("an item with durability cannot stack");
            }
            this.maxStackSize = size;
            return this;
        }

        /** durability: also limits the stack to one. */
        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        /** defaultDurability: durability unless one was already set. */
        public Properties m_41499_(int durability) {
            return maxDamage == 0 ? m_41503_(durability) : this;
        }

        /** rarity */
        public Properties m_41497_(Rarity rarity) {
            // The rarity is dropped here; the game keeps it to colour the item's name.
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            // Ignored here; in the game it keeps the dropped item from burning.
            return this;
        }

        /** food */
        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
