// Stand-in (not the game's code) of WorldGenRegistries: older name, extends BuiltinRegistries. See README.md.
package net.minecraft.util.registry;

public class WorldGenRegistries extends net.minecraft.data.BuiltinRegistries {
}
