// Stand-in (not the game's code) of ItemCooldowns. See README.md.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** A player's item cooldowns, counted down by the player's tick. */
public class ItemCooldowns {
    private final Map<Item, Integer> ticksLeft = new HashMap<>();

    public boolean m_41519_(Item item) {
        return ticksLeft.getOrDefault(item, 0) > 0;
    }

    /** addCooldown; 0 ticks clears it. */
    public void m_41524_(Item item, int ticks) {
        if (ticks <= 0) {
            ticksLeft.remove(item);
        } else {
            ticksLeft.put(item, ticks);
        }
    }

    public void m_41518_() {
        ticksLeft.replaceAll((item, left) -> left - 1);
        ticksLeft.values().removeIf(left -> left <= 0);
    }
}
