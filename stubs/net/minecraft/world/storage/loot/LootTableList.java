// Stand-in (not the game's code) of LootTableList: older name, extends LootTables. See README.md.
package net.minecraft.world.storage.loot;

public class LootTableList extends net.minecraft.loot.LootTables {
}
