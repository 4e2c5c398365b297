// Stand-in (not the game's code) of LootTable. See README.md.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

/** A loot table: the stacks it gives each time it is rolled (no pools, functions or conditions here). */
public class LootTable {
    /** EMPTY: what a name that no data pack loaded gives. */
    public static final LootTable f_79105_ = new LootTable(List.of());

    private final List<ItemStack> items;

    public LootTable(List<ItemStack> items) {
        this.items = List.copyOf(items);
    }

    /** getRandomItems: a copy of each stack of the table. */
    public void standInRoll(Consumer<ItemStack> output) {
        items.forEach(stack -> output.accept(stack.m_41777_()));
    }
}
