// Stand-in (not the game's code) of CreativeModeTab: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

/** A creative tab: a label, an icon, and the items whose properties name this tab. */
public abstract class CreativeModeTab {
    private static final List<CreativeModeTab> TABS = new ArrayList<>();

    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
        synchronized (TABS) {
            TABS.add(this);
        }
    }

    /** createIcon (1.16 name) */
    public net.minecraft.item.ItemStack func_78016_d() {
        return net.minecraft.world.item.ItemStack.f_41583_;
    }

    /** fillItemList: adds a stack of every item put in this tab, in the order they were made. */
    public void m_6151_(List<net.minecraft.world.item.ItemStack> items) {
        // Adds only default stacks, while the game lets each item's fillItemCategory add its own
        // variants.
        for (Item item : Item.all()) {
            if (item.m_41471_() == this) {
                items.add(item.m_7968_());
            }
        }
    }

    @Override
    public String toString() {
        return "CreativeModeTab[" + label + "]";
    }
}
