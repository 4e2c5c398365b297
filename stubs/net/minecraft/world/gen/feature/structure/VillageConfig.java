// Stand-in (not the game's code) of VillageConfig: older name, extends JigsawConfiguration. See README.md.
package net.minecraft.world.gen.feature.structure;

public class VillageConfig extends net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration {
    public VillageConfig(java.util.function.Supplier<? extends net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool> startPool, int maxDepth) {
        super(startPool, maxDepth);
    }
}
