// Stand-in (not the game's code) of JigsawPattern: older name, extends StructureTemplatePool. See README.md.
package net.minecraft.world.gen.feature.jigsaw;

public class JigsawPattern extends net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool {
    public JigsawPattern(net.minecraft.resources.ResourceLocation name, net.minecraft.resources.ResourceLocation fallback,
            java.util.List<? extends com.mojang.datafixers.util.Pair<? extends java.util.function.Function<Projection, ? extends net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement>, Integer>> elements,
            Projection projection) {
        super(name, fallback, elements, projection);
    }

    /** The 1.16 name of the pool's projection. */
    public static final class PlacementBehaviour {
        public static final Projection TERRAIN_MATCHING = Projection.TERRAIN_MATCHING;
        public static final Projection RIGID = Projection.RIGID;

        private PlacementBehaviour() {
        }
    }
}
