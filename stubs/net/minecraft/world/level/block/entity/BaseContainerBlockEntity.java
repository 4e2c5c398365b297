// Stand-in (not the game's code) of BaseContainerBlockEntity: a block entity with a fixed number of item slots. See README.md.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** The slots are saved under "Items" (each non-empty one with its "Slot"). */
public abstract class BaseContainerBlockEntity extends net.minecraft.tileentity.TileEntity {
    private final ItemStack[] items;

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state);
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /** getItem */
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        // Null becomes the empty stack here, while the game's NonNullList-backed slots throw on
        // null.
        items[slot] = stack == null ? ItemStack.f_41583_ : stack;
        m_6596_();
    }

    /** setInventorySlotContents (1.16 name) */
    public void func_70299_a(int slot, ItemStack stack) {
        m_6836_(slot, stack);
    }

    @Override
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        super.func_189515_b(tag);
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
        return tag;
    }

    /** Reads the slots that func_189515_b wrote; the others are emptied. */
    @Override
    public void func_230337_a_(net.minecraft.block.BlockState state, net.minecraft.nbt.CompoundNBT tag) {
        super.func_230337_a_(state, tag);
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
