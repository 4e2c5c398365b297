// Stand-in (not the game's code) of DyeableLeatherItem. See README.md.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

/** An item that can be dyed: its colour lives in the tag, at display.color. */
public interface DyeableLeatherItem {
    int DEFAULT_COLOR = 0xA06540;

    /** hasCustomColor */
    default boolean m_41113_(net.minecraft.world.item.ItemStack stack) {
        CompoundTag display = stack.m_41783_() == null ? null : stack.m_41783_().m_128469_("display");
        return display != null && display.m_128441_("color");
    }

    /** getColor */
    default int m_41121_(net.minecraft.world.item.ItemStack stack) {
        return m_41113_(stack) ? stack.m_41783_().m_128469_("display").m_128451_("color") : DEFAULT_COLOR;
    }

    /** setColor */
    default void m_41115_(net.minecraft.world.item.ItemStack stack, int color) {
        stack.m_41698_("display").m_128405_("color", color);
    }

    /**
     * dyeArmor: a copy of the stack dyed with the mix of its colour (if dyed) and the dyes' colours.
     * A stack that cannot be dyed comes back empty.
     */
    static net.minecraft.world.item.ItemStack m_41118_(net.minecraft.world.item.ItemStack stack, List<DyeItem> dyes) {
        if (!(stack.m_41720_() instanceof DyeableLeatherItem dyeable)) {
            return net.minecraft.world.item.ItemStack.f_41583_;
        }
        net.minecraft.world.item.ItemStack result = stack.m_41777_();
        result.m_41764_(1);
        int r = 0, g = 0, b = 0, brightest = 0, n = 0;
        if (dyeable.m_41113_(stack)) {
            int c = dyeable.m_41121_(stack);
            r += c >> 16 & 255;
            g += c >> 8 & 255;
            b += c & 255;
            brightest += Math.max(c >> 16 & 255, Math.max(c >> 8 & 255, c & 255));
            n++;
        }
        for (DyeItem dye : dyes) {
            int c = dye.color;
            r += c >> 16 & 255;
            g += c >> 8 & 255;
            b += c & 255;
            brightest += Math.max(c >> 16 & 255, Math.max(c >> 8 & 255, c & 255));
            n++;
        }
        if (n == 0) {
            return result;
        }
        // average the colours, then scale up to the average brightness of the inputs
        r /= n;
        g /= n;
        b /= n;
        float max = Math.max(r, Math.max(g, b));
        float scale = max == 0 ? 1.0F : (brightest / (float) n) / max;
        // Rounds the scaled channels, where the game truncates them with an int cast.
        int color = Math.min(255, Math.round(r * scale)) << 16 | Math.min(255, Math.round(g * scale)) << 8 | Math.min(255, Math.round(b * scale));
        dyeable.m_41115_(result, color);
        return result;
    }
}
