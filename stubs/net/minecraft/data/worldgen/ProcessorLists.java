// Stand-in (not the game's code) of ProcessorLists. See README.md.
package net.minecraft.data.worldgen;

// The built-in processor lists the mod uses.
public class ProcessorLists {
    // EMPTY: no processors (registered as "minecraft:empty")
    public static final net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList f_127198_ =
            net.minecraft.data.BuiltinRegistries.f_123863_.m_7745_(new net.minecraft.util.ResourceLocation("empty"));
}
