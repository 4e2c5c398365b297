// Stand-in (not the game's code) of ItemUtils. See README.md.
package net.minecraft.world.item;

public class ItemUtils {
    /**
     * createFilledResult: one item of the held stack becomes the filled one. The rest of the stack
     * stays in hand and the filled item goes to the inventory (or is dropped when it has no room).
     */
    public static ItemStack m_41813_(ItemStack held, net.minecraft.world.entity.player.Player player, ItemStack filled) {
        // Shrinks the held stack even in creative mode, where the game leaves it whole.
        held.m_41774_(1);
        if (held.m_41619_()) {
            return filled;
        }
        if (!player.m_150109_().m_36054_(filled)) {
            player.m_36176_(filled, false);
        }
        return held;
    }
}
