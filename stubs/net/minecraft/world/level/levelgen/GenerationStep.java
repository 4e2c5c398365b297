// Stand-in (not the game's code) of GenerationStep: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    // The 1.18 decoration steps, in generation order.
    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;
    }
}
