// Stand-in (not the game's code) of RandomizableContainerBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/** A container block entity with a fixed number of slots and an optional loot table to fill it. */
public abstract class RandomizableContainerBlockEntity extends net.minecraft.tileentity.TileEntity {
    private final ItemStack[] items;
    private ResourceLocation lootTable;
    private long lootTableSeed;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state);
        this.items = emptySlots(size);
    }

    static ItemStack[] emptySlots(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.f_41583_);
        return slots;
    }

    /** getContainerSize */
    public int m_6643_() {
        return items.length;
    }

    /** getItem */
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack == null ? ItemStack.f_41583_ : stack;
        m_6596_();
    }

    /** setInventorySlotContents (1.16 name) */
    public void func_70299_a(int slot, ItemStack stack) {
        m_6836_(slot, stack);
    }

    /** isEmpty */
    public boolean m_7983_() {
        return Arrays.stream(items).allMatch(ItemStack::m_41619_);
    }

    /** setLootTable: the table that fills the container (when it is first opened). */
    public void m_59626_(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    /** setLootTable (1.16 name) */
    public void func_189404_a(ResourceLocation lootTable, long seed) {
        m_59626_(lootTable, seed);
    }

    /** The loot table still to fill the container, or null. */
    public ResourceLocation lootTable() {
        return lootTable;
    }

    /** The seed of the loot table. */
    public long lootTableSeed() {
        return lootTableSeed;
    }

    /** setLootTable on the container at pos, if there is one; the seed comes from random. */
    public static void m_59620_(LevelReader level, Random random, BlockPos pos, ResourceLocation lootTable) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof RandomizableContainerBlockEntity container) {
            container.m_59626_(lootTable, random.nextLong());
        }
    }

    /** setLootTable (1.16 name) */
    public static void func_195479_a(LevelReader level, Random random, BlockPos pos, ResourceLocation lootTable) {
        m_59620_(level, random, pos, lootTable);
    }

    @Override
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        super.func_189515_b(tag);
        if (lootTable != null) {
            tag.m_128359_("LootTable", lootTable.toString());
            tag.m_128356_("LootTableSeed", lootTableSeed);
        }
        saveItems(tag, items);
        return tag;
    }

    @Override
    public void func_230337_a_(net.minecraft.block.BlockState state, net.minecraft.nbt.CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        if (tag.m_128425_("LootTable", 8)) {
            lootTable = new net.minecraft.util.ResourceLocation(tag.m_128461_("LootTable"));
            lootTableSeed = tag.m_128454_("LootTableSeed");
        }
        loadItems(tag, items);
    }

    /** Writes the non-empty slots under "Items" (each with its "Slot"). */
    static void saveItems(CompoundTag tag, ItemStack[] items) {
        net.minecraft.nbt.NBTTagList list = new net.minecraft.nbt.NBTTagList();
        for (int i = 0; i < items.length; i++) {
            if (!items[i].m_41619_()) {
                net.minecraft.nbt.NBTTagCompound entry = new net.minecraft.nbt.NBTTagCompound();
                entry.m_128344_("Slot", (byte) i);
                items[i].m_41739_(entry);
                list.add(entry);
            }
        }
        tag.m_128365_("Items", list);
    }

    /** Reads the slots that saveItems wrote; the others are emptied. */
    static void loadItems(CompoundTag tag, ItemStack[] items) {
        Arrays.fill(items, ItemStack.f_41583_);
        for (Tag entry : tag.m_128437_("Items", 10)) {
            CompoundTag c = (CompoundTag) entry;
            int slot = c.m_128445_("Slot") & 255;
            if (slot < items.length) {
                items[slot] = ItemStack.m_41712_(c);
            }
        }
    }
}
