// Stand-in (not the game's code) of BrewingStandBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A brewing stand: three bottle slots (0-2), ingredient (3) and fuel (4). */
public class BrewingStandBlockEntity extends net.minecraft.tileentity.TileEntity {
    private final ItemStack[] items = RandomizableContainerBlockEntity.emptySlots(5);

    public BrewingStandBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BREWING_STAND, pos, state);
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

    @Override
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        super.func_189515_b(tag);
        RandomizableContainerBlockEntity.saveItems(tag, items);
        return tag;
    }

    @Override
    public void func_230337_a_(net.minecraft.block.BlockState state, net.minecraft.nbt.CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        RandomizableContainerBlockEntity.loadItems(tag, items);
    }
}
