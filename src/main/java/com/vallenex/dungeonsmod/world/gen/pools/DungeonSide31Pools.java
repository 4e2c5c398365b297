/*
 * Builds four rigid jigsaw template pools, named dungeonside31a through dungeonside31d, and passes
 * each to Pools.m_127190_ while the class loads. Each pool holds one element from
 * DungeonSide31Generator.createCustom, whose template location has the pool's name plus a trailing
 * 1, and falls back to the "empty" pool. The first pool goes through a field initializer, whose
 * result is kept as BASE_POOL. The other three go through static blocks, and their results are
 * discarded.
 */
package com.vallenex.dungeonsmod.world.gen.pools;

import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide31Generator;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

/**
 * Has no instance state, so every effect happens once, when the class is first loaded.
 */
public class DungeonSide31Pools {
    /**
     * Field initializers and static blocks run in source order, so pool a is handed over before b,
     * c and d.
     */
    public static final StructureTemplatePool BASE_POOL = Pools.m_127190_(new StructureTemplatePool(
            new ResourceLocation("dungeonsmod", "dungeonside31a"),
            new ResourceLocation("empty"),
            ImmutableList.of(
                    Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod", "dungeonside31a1").toString()), 1)
            ),
            StructureTemplatePool.Projection.RIGID));

    static {
        // Only this call's side effect matters, because its return value is dropped.
        Pools.m_127190_(new StructureTemplatePool(
                new ResourceLocation("dungeonsmod", "dungeonside31b"),
                new ResourceLocation("empty"),
                ImmutableList.of(
                        Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod", "dungeonside31b1").toString()), 1)
                ),
                StructureTemplatePool.Projection.RIGID));
    }

    static {
        Pools.m_127190_(new StructureTemplatePool(
                new ResourceLocation("dungeonsmod", "dungeonside31c"),
                new ResourceLocation("empty"),
                ImmutableList.of(
                        Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod", "dungeonside31c1").toString()), 1)
                ),
                StructureTemplatePool.Projection.RIGID));
    }

    static {
        Pools.m_127190_(new StructureTemplatePool(
                new ResourceLocation("dungeonsmod", "dungeonside31d"),
                new ResourceLocation("empty"),
                ImmutableList.of(
                        Pair.of(DungeonSide31Generator.createCustom(new ResourceLocation("dungeonsmod", "dungeonside31d1").toString()), 1)
                ),
                StructureTemplatePool.Projection.RIGID));
    }

    // Calling this loads the class, which registers the pools above.
    public static void init() {

    }
}
