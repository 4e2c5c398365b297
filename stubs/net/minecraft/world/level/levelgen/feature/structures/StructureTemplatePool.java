// Stand-in (not the game's code) of StructureTemplatePool: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.structures;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;

// A named, weighted list of pool elements.
public class StructureTemplatePool {
    // CODEC: a registered pool by its name (decoding an unknown name fails)
    public static final com.mojang.serialization.Codec<Supplier<StructureTemplatePool>> f_69246_ = com.mojang.serialization.Codec.STRING.xmap(name -> {
        StructureTemplatePool pool = net.minecraft.data.BuiltinRegistries.f_123864_.m_7745_(new net.minecraft.util.ResourceLocation(name));
        if (pool == null) throw new IllegalArgumentException("Unknown template pool: " + name);
        return () -> pool;
    }, supplier -> supplier.get().getName().toString());

    private final net.minecraft.util.ResourceLocation name;
    private final List<Pair<StructurePoolElement, Integer>> rawTemplates = new ArrayList<>();
    // each element as many times as its weight
    private final List<StructurePoolElement> templates = new ArrayList<>();

    /**
     * fallback is ignored in this stub. The game keeps it and returns it as the pool's fallback.
     */
    public StructureTemplatePool(net.minecraft.resources.ResourceLocation name, net.minecraft.resources.ResourceLocation fallback,
            List<? extends Pair<? extends Function<Projection, ? extends StructurePoolElement>, Integer>> elements, Projection projection) {
        this.name = new net.minecraft.util.ResourceLocation(name.toString());
        for (Pair<? extends Function<Projection, ? extends StructurePoolElement>, Integer> pair : elements) {
            StructurePoolElement element = pair.getFirst().apply(projection);
            rawTemplates.add(Pair.of(element, pair.getSecond()));
            for (int i = 0; i < pair.getSecond(); i++) templates.add(element);
        }
    }

    public net.minecraft.util.ResourceLocation getName() {
        return name;
    }

    // getRandomTemplate: an element picked by weight (null for an empty pool)
    public StructurePoolElement m_69273_(Random random) {
        // An empty pool gives null in this stub. The game throws, because nextInt(0) is not
        // allowed.
        return templates.isEmpty() ? null : templates.get(random.nextInt(templates.size()));
    }

    @Override
    public String toString() {
        return "TemplatePool[" + name + ", " + rawTemplates + "]";
    }

    public enum Projection {
        TERRAIN_MATCHING, RIGID;
    }
}
