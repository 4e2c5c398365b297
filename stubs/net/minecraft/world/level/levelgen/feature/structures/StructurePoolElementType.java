// Stand-in (not the game's code) of StructurePoolElementType. See README.md.
package net.minecraft.world.level.levelgen.feature.structures;

// The registered kind of a pool element: its codec.
@FunctionalInterface
public interface StructurePoolElementType<P extends net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement> {
    com.mojang.serialization.Codec<P> codec();
}
