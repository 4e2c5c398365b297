// Stand-in (not the game's code) of ItemStack: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * A count of one item with an optional NBT tag (damage lives in the tag as "Damage").
 * Enchantments, attribute modifiers added to the stack and a custom name are kept on the stack
 * itself (copied with it, not written by save). An added modifier also leaves an
 * "AttributeModifiers" list in the tag, as the mod tests for that list.
 */
public class ItemStack {
    /** EMPTY (1.18 name); the same object as field_190927_a. */
    public static final net.minecraft.item.ItemStack f_41583_ = new net.minecraft.item.ItemStack((Item) null, 0);
    /** EMPTY (1.16 name) */
    public static final net.minecraft.item.ItemStack field_190927_a = f_41583_;

    private final Item item;
    private int count;
    private CompoundTag tag;
    /**
     * The game keeps enchantments in the tag's "Enchantments" list, so they are saved and loaded;
     * here they are neither.
     */
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private Map<EquipmentSlot, Multimap<Attribute, AttributeModifier>> modifiers;
    /**
     * The game writes a custom name into the tag under display.Name; here it stays off the tag.
     */
    private Component hoverName;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    // ---- item and count

    /** isEmpty */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** isEmpty (1.16 name) */
    public boolean func_190926_b() {
        return m_41619_();
    }

    /** getItem: the air item for an empty stack. */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** getItem (1.16 name) */
    public Item func_77973_b() {
        return m_41720_();
    }

    /** getCount */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** getCount (1.16 name) */
    public int func_190916_E() {
        return m_41613_();
    }

    /** setCount (the shared empty stack never changes) */
    public void m_41764_(int count) {
        if (this != f_41583_) {
            this.count = count;
        }
    }

    /** setCount (1.16 name) */
    public void func_190920_e(int count) {
        m_41764_(count);
    }

    /** grow */
    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    /** shrink (1.16 name) */
    public void func_190918_g(int amount) {
        m_41774_(amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** copy: an equal, independent stack (the empty stack stays the shared one). */
    public net.minecraft.item.ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        net.minecraft.item.ItemStack copy = new net.minecraft.item.ItemStack(item, count);
        ItemStack c = copy;
        c.tag = tag == null ? null : tag.m_6426_();
        c.enchantments.putAll(enchantments);
        if (modifiers != null) {
            c.modifiers = new EnumMap<>(EquipmentSlot.class);
            modifiers.forEach((slot, map) -> c.modifiers.put(slot, HashMultimap.create(map)));
        }
        c.hoverName = hoverName;
        return copy;
    }

    /** copy (1.16 name) */
    public net.minecraft.item.ItemStack func_77946_l() {
        return m_41777_();
    }

    // ---- tag

    /** hasTag */
    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    /** getTag: the stack's own tag (changes to it are kept), or null. */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** hasTag (1.16 name) */
    public boolean func_77942_o() {
        return m_41782_();
    }

    /** getTag (1.16 name): the same tag, seen as the 1.16 class. */
    public net.minecraft.nbt.NBTTagCompound func_77978_p() {
        return tag == null ? null : CompoundTag.view(tag);
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new net.minecraft.nbt.NBTTagCompound();
        }
        return tag;
    }

    /** setTag: the stack keeps this very tag. */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    /** getOrCreateTagElement: the compound under key in the tag, made if missing. */
    public CompoundTag m_41698_(String key) {
        CompoundTag root = m_41784_();
        if (!root.m_128425_(key, 10)) {
            root.m_128365_(key, new net.minecraft.nbt.NBTTagCompound());
        }
        return root.m_128469_(key);
    }

    /** setTagInfo (1.16): puts value under key in the tag. */
    public void func_77983_a(String key, net.minecraft.nbt.Tag value) {
        m_41784_().m_128365_(key, value);
    }

    /** save: writes id, Count and tag into the compound and returns it. */
    public CompoundTag m_41739_(CompoundTag out) {
        Object name = m_41720_().getRegistryName();
        out.m_128359_("id", name == null ? "minecraft:air" : name.toString());
        // The game writes Count as a byte; this stub writes an int.
        out.m_128405_("Count", m_41613_());
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    /** of: the stack a save wrote (unknown ids give the empty stack). */
    public static net.minecraft.item.ItemStack m_41712_(CompoundTag in) {
        String id = in.m_128461_("id");
        Item found = null;
        for (Item item : Item.all()) {
            Object name = item.getRegistryName();
            if (name != null && name.toString().equals(id)) {
                found = item;
                break;
            }
        }
        if (found == null || found == Items.f_41852_) {
            return f_41583_;
        }
        net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(found, in.m_128451_("Count"));
        if (in.m_128425_("tag", 10)) {
            CompoundTag t = in.m_128469_("tag").m_6426_();
            // the modifiers themselves are not saved, so their marker list goes too
            t.m_128473_("AttributeModifiers");
            ((ItemStack) stack).tag = t;
        }
        return stack;
    }

    // ---- damage (kept in the tag as "Damage"; read and written through the item, as Forge does)

    int rawDamage() {
        return tag == null ? 0 : Math.max(0, tag.m_128451_("Damage"));
    }

    void setRawDamage(int damage) {
        m_41784_().m_128405_("Damage", damage);
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        return !m_41619_() && m_41720_().getMaxDamage(this) > 0;
    }

    /** isDamaged */
    public boolean m_41768_() {
        return m_41763_() && m_41720_().isDamaged(this);
    }

    /** getDamageValue */
    public int m_41773_() {
        return m_41720_().getDamage(this);
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        m_41720_().setDamage(this, damage);
    }

    /** getMaxDamage */
    public int m_41776_() {
        return m_41720_().getMaxDamage(this);
    }

    /**
     * hurtAndBreak: adds damage; when it reaches the maximum the stack breaks (onBroken runs, one
     * item is used up). Creative players' stacks take no damage.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_() || amount <= 0) {
            return;
        }
        if (entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // Unbreaking is not applied and client-side calls also add damage; the game does neither.
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // ---- enchantments

    /** enchant */
    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** isEnchanted */
    public boolean m_41793_() {
        return !enchantments.isEmpty();
    }

    /** Forge: every enchantment on the stack with its level. */
    public Map<Enchantment, Integer> getAllEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    /** Forge: the level of one enchantment on the stack, 0 if absent. */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    // ---- attribute modifiers

    /** getAttributeModifiers: those added to the stack, else the item's defaults for the slot. */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        if (modifiers != null && tag != null && tag.m_128425_("AttributeModifiers", 9)) {
            Multimap<Attribute, AttributeModifier> map = HashMultimap.create();
            Multimap<Attribute, AttributeModifier> added = modifiers.get(slot);
            if (added != null) {
                map.putAll(added);
            }
            return map;
        }
        return m_41720_().m_7167_(slot);
    }

    /** addAttributeModifier: from then on the stack's own modifiers replace the item's defaults. */
    public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
        if (modifiers == null) {
            modifiers = new EnumMap<>(EquipmentSlot.class);
        }
        modifiers.computeIfAbsent(slot, s -> HashMultimap.create()).put(attribute, modifier);
        CompoundTag root = m_41784_();
        if (!root.m_128425_("AttributeModifiers", 9)) {
            root.m_128365_("AttributeModifiers", new net.minecraft.nbt.NBTTagList());
        }
        net.minecraft.nbt.NBTTagCompound entry = new net.minecraft.nbt.NBTTagCompound();
        // Entries hold only Name and Slot; the game also writes AttributeName, Amount, Operation
        // and UUID.
        entry.m_128359_("Name", modifier.m_22214_());
        entry.m_128359_("Slot", slot.name().toLowerCase());
        root.m_128437_("AttributeModifiers", 10).add(entry);
    }

    // ---- name

    /** setHoverName */
    public ItemStack m_41714_(Component name) {
        this.hoverName = name;
        return this;
    }

    // ---- Forge

    public boolean canPerformAction(net.minecraftforge.common.ToolAction action) {
        return m_41720_().canPerformAction(this, action);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
