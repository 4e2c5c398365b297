// Stand-in (not the game's code) of ItemFrame: newest name of its line. See README.md.
package net.minecraft.world.entity.decoration;

/** An item frame hanging on a block face, holding one item. */
public class ItemFrame extends net.minecraft.entity.Entity {
    private net.minecraft.world.item.ItemStack item = net.minecraft.world.item.ItemStack.f_41583_;

    public ItemFrame(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public ItemFrame(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction facing) {
        super(net.minecraft.world.entity.EntityType.ITEM_FRAME, level);
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
    }

    public net.minecraft.world.item.ItemStack m_31822_() {
        return item;
    }

    /** setItem; the second argument (update neighbours) has nothing to update here. */
    public void m_31805_(net.minecraft.world.item.ItemStack stack, boolean update) {
        // The game stores a one-item copy, while this keeps the stack as given.
        this.item = stack != null ? stack : net.minecraft.world.item.ItemStack.f_41583_;
    }

    public void func_174864_a(net.minecraft.world.item.ItemStack stack, boolean update) {
        m_31805_(stack, update);
    }

    /** setDisplayedItem */
    public void func_82334_a(net.minecraft.world.item.ItemStack stack) {
        m_31805_(stack, true);
    }
}
