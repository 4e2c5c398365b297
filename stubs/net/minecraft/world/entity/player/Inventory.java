// Stand-in (not the game's code) of Inventory. See README.md.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's inventory: 36 main slots (0-8 the hotbar), 4 armor slots (36-39, feet first) and
 * the offhand (40), plus the selected hotbar slot.
 */
public class Inventory {
    public final List<net.minecraft.world.item.ItemStack> f_35974_ = slots(36);
    public final List<net.minecraft.world.item.ItemStack> f_35975_ = slots(4);
    public final List<net.minecraft.world.item.ItemStack> f_35976_ = slots(1);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    private static List<net.minecraft.world.item.ItemStack> slots(int size) {
        List<net.minecraft.world.item.ItemStack> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(net.minecraft.world.item.ItemStack.f_41583_);
        }
        return list;
    }

    private List<net.minecraft.world.item.ItemStack> part(int slot) {
        return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
    }

    private int index(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    public int m_6643_() {
        return 41;
    }

    public net.minecraft.world.item.ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < 41 ? part(slot).get(index(slot)) : net.minecraft.world.item.ItemStack.f_41583_;
    }

    public void m_6836_(int slot, net.minecraft.world.item.ItemStack stack) {
        // Slots from 41 up throw here, as the offhand list has one entry; the game ignores them. A
        // null stack becomes empty, where the game's list rejects null.
        part(slot).set(index(slot), stack != null ? stack : net.minecraft.world.item.ItemStack.f_41583_);
    }

    /**
     * tick: every stack gets its inventory tick (slot within its part, selected when that index is
     * the selected one), then each worn armor piece its armor tick (Forge).
     */
    public void m_36068_() {
        for (List<net.minecraft.world.item.ItemStack> part : List.of(f_35974_, f_35975_, f_35976_)) {
            for (int i = 0; i < part.size(); i++) {
                net.minecraft.world.item.ItemStack stack = part.get(i);
                if (!stack.m_41619_()) {
                    stack.m_41720_().m_6883_(stack, f_35978_.m_20193_(), f_35978_, i, f_35977_ == i);
                }
            }
        }
        for (net.minecraft.world.item.ItemStack armor : f_35975_) {
            if (!armor.m_41619_()) {
                armor.m_41720_().onArmorTick(armor, f_35978_.m_20193_(), f_35978_);
            }
        }
    }

    /** getSelected: the stack in the selected hotbar slot. */
    public net.minecraft.world.item.ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : net.minecraft.world.item.ItemStack.f_41583_;
    }

    /** 1.12 getCurrentItem. */
    public net.minecraft.item.ItemStack func_70448_g() {
        net.minecraft.world.item.ItemStack stack = m_36056_();
        return stack instanceof net.minecraft.item.ItemStack old ? old : (net.minecraft.item.ItemStack) stack.m_41777_();
    }

    /** removeItem: takes up to count items out of the slot and returns them. */
    public net.minecraft.world.item.ItemStack m_7407_(int slot, int count) {
        net.minecraft.world.item.ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) {
            return net.minecraft.world.item.ItemStack.f_41583_;
        }
        int taken = Math.min(count, stack.m_41613_());
        net.minecraft.world.item.ItemStack removed = stack.m_41777_();
        removed.m_41764_(taken);
        stack.m_41774_(taken);
        if (stack.m_41619_()) {
            m_6836_(slot, net.minecraft.world.item.ItemStack.f_41583_);
        }
        return removed;
    }

    /** removeItem(stack): takes that very stack out of whichever slot holds it. */
    public void m_36057_(net.minecraft.world.item.ItemStack stack) {
        for (int slot = 0; slot < m_6643_(); slot++) {
            if (m_8020_(slot) == stack) {
                m_6836_(slot, net.minecraft.world.item.ItemStack.f_41583_);
                return;
            }
        }
    }

    /** contains: a stack of the same item anywhere in the inventory. */
    public boolean m_36063_(net.minecraft.world.item.ItemStack wanted) {
        for (int slot = 0; slot < m_6643_(); slot++) {
            net.minecraft.world.item.ItemStack stack = m_8020_(slot);
            if (!stack.m_41619_() && stack.m_41720_() == wanted.m_41720_()) {
                return true;
            }
        }
        return false;
    }

    /** findSlotMatchingUnenchantedItem: the first main slot with the item, unenchanted; -1 if none. */
    public int m_36043_(net.minecraft.world.item.ItemStack wanted) {
        for (int i = 0; i < f_35974_.size(); i++) {
            net.minecraft.world.item.ItemStack stack = f_35974_.get(i);
            // Only enchantment is checked here; the game also skips damaged and renamed stacks.
            if (!stack.m_41619_() && stack.m_41720_() == wanted.m_41720_() && !stack.m_41793_()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * add: the stack goes onto main slots holding the same item and tag, then into empty ones,
     * as far as they have room. True when all of it went in; what is left stays in the stack.
     */
    public boolean m_36054_(net.minecraft.world.item.ItemStack stack) {
        // The game tries the selected slot and the offhand first, and caps each slot at the stack
        // limit; here an oversized stack fills one empty slot.
        for (boolean empty : new boolean[] { false, true }) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                net.minecraft.world.item.ItemStack slot = f_35974_.get(i);
                if (empty && slot.m_41619_()) {
                    f_35974_.set(i, stack.m_41777_());
                    stack.m_41764_(0);
                } else if (!empty && slot.m_41720_() == stack.m_41720_()
                        && java.util.Objects.equals(slot.m_41783_(), stack.m_41783_())) {
                    int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        return stack.m_41619_();
    }
}
