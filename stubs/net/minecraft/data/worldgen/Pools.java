// Stand-in (not the game's code) of Pools. See README.md.
package net.minecraft.data.worldgen;

// The built-in template pools; "minecraft:empty" is there from the start.
public class Pools {
    // register: adds the pool under its name and returns it
    public static net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool m_127190_(
            net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool pool) {
        return net.minecraft.data.BuiltinRegistries.m_123880_(net.minecraft.data.BuiltinRegistries.f_123864_, pool.getName(), pool);
    }
}
