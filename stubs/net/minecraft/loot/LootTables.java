// Stand-in (not the game's code) of LootTables: older name, extends BuiltInLootTables. See README.md.
package net.minecraft.loot;

public class LootTables extends net.minecraft.world.level.storage.loot.BuiltInLootTables {
}
