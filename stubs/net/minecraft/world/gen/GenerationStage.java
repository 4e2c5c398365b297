// Stand-in (not the game's code) of GenerationStage: older name, extends GenerationStep. See README.md.
package net.minecraft.world.gen;

public class GenerationStage extends net.minecraft.world.level.levelgen.GenerationStep {
    // The 1.16 decoration steps, in generation order.
    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;
    }
}
