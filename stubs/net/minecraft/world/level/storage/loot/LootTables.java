// Stand-in (not the game's code) of LootTables, the server's loot table manager. See README.md.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * The loot tables the server loaded from its data packs, by name. The project ships no loot table,
 * so every name it uses gives the empty table unless a data pack loads one.
 */
public class LootTables {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** Stand-in: a data pack's table is loaded under its name. */
    public void standInLoad(ResourceLocation name, LootTable table) {
        tables.put(name, table);
    }

    /** get: the table of that name, or the empty table. */
    public LootTable m_79217_(ResourceLocation name) {
        return name == null ? LootTable.f_79105_ : tables.getOrDefault(name, LootTable.f_79105_);
    }
}
