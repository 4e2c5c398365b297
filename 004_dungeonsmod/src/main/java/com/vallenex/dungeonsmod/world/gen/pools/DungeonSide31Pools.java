/*
 * Builds and registers four jigsaw template pools, dungeonside31a through dungeonside31d, each
 * holding exactly one element from DungeonSide31Generator.createCustom for the matching structure
 * path, with weight 1, rigid placement and the empty pool as fallback. Registration is a side
 * effect of class initialization. The BASE_POOL initializer runs first, then the three static
 * blocks in textual order, all once per class load. No other code in the class does work, so
 * init() lets callers force that load before any pool is looked up by name.
 */
package com.vallenex.dungeonsmod.world.gen.pools;

import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide31Generator;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPatternRegistry;

/**
 * Only the a pool is kept in a field; the b, c and d pools are reachable solely through the
 * registry by name.
 */
public class DungeonSide31Pools {

    /**
     * With a single element of weight 1, drawing from this pool has no randomness: every draw
     * yields the dungeonside31a1 element.
     */
    public static final JigsawPattern BASE_POOL = JigsawPatternRegistry.func_244094_a(
            new JigsawPattern(
                    new ResourceLocation("dungeonsmod","dungeonside31a"),
                    new ResourceLocation("empty"),
                    ImmutableList.of(
                            Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod","dungeonside31a1").toString()), 1)
                    ),
                    JigsawPattern.PlacementBehaviour.RIGID
            ));

    static {
        // The returned pool is discarded, so renaming dungeonside31b breaks any lookup expecting
        // the old name.
        JigsawPatternRegistry.func_244094_a(
                new JigsawPattern(
                        new ResourceLocation("dungeonsmod","dungeonside31b"),
                        new ResourceLocation("empty"),
                        ImmutableList.of(
                                Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod","dungeonside31b1").toString()), 1)
                        ),
                        JigsawPattern.PlacementBehaviour.RIGID
                ));
    }

    static {
        // Same shape as the b pool, pointing at dungeonside31c1.
        JigsawPatternRegistry.func_244094_a(
                new JigsawPattern(
                        new ResourceLocation("dungeonsmod","dungeonside31c"),
                        new ResourceLocation("empty"),
                        ImmutableList.of(
                                Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod","dungeonside31c1").toString()), 1)
                        ),
                        JigsawPattern.PlacementBehaviour.RIGID
                ));
    }

    static {
        // Same shape again for dungeonside31d1.
        JigsawPatternRegistry.func_244094_a(
                new JigsawPattern(
                        new ResourceLocation("dungeonsmod","dungeonside31d"),
                        new ResourceLocation("empty"),
                        ImmutableList.of(
                                Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod","dungeonside31d1").toString()), 1)
                        ),
                        JigsawPattern.PlacementBehaviour.RIGID
                ));
    }

    //Init method to load the class
    public static void init() {
    }



}
