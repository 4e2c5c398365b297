// Stand-in (not the game's code) of JigsawPatternRegistry: older name of Pools. See README.md.
package net.minecraft.world.gen.feature.jigsaw;

public class JigsawPatternRegistry extends net.minecraft.data.worldgen.Pools {
    // register: adds the pool under its name and returns it
    public static JigsawPattern func_244094_a(JigsawPattern pool) {
        return (JigsawPattern) m_127190_(pool);
    }
}
