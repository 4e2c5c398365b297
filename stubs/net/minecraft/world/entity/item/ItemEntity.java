// Stand-in (not the game's code) of ItemEntity: newest name of its line. See README.md.
package net.minecraft.world.entity.item;

/** An item stack lying in the level, with a pick-up delay. */
public class ItemEntity extends net.minecraft.entity.Entity {
    private net.minecraft.world.item.ItemStack stack = net.minecraft.world.item.ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack stack) {
        super(net.minecraft.world.entity.EntityType.ITEM, level);
        m_6034_(x, y, z);
        m_146922_(f_19796_.nextFloat() * 360.0F);
        this.field_70159_w = f_19796_.nextDouble() * 0.2D - 0.1D;
        this.field_70181_x = 0.2D;
        this.field_70179_y = f_19796_.nextDouble() * 0.2D - 0.1D;
        m_32045_(stack);
    }

    public net.minecraft.world.item.ItemStack m_32055_() {
        return stack;
    }

    /** getItem for 1.12/1.16 callers (the stack itself when it is of the older class). */
    public net.minecraft.item.ItemStack func_92059_d() {
        return standInOld(stack);
    }

    public void m_32045_(net.minecraft.world.item.ItemStack stack) {
        this.stack = stack != null ? stack : net.minecraft.world.item.ItemStack.f_41583_;
    }

    /** setDefaultPickUpDelay: 10 ticks. */
    public boolean m_32063_() {
        return pickupDelay > 0;
    }

    public void m_32060_() {
        this.pickupDelay = 10;
    }

    public void func_174869_p() {
        m_32060_();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) {
            pickupDelay--;
        }
        if (stack.m_41619_()) {
            func_70106_y();
        }
    }
}
