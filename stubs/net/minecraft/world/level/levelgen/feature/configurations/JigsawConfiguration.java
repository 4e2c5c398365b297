// Stand-in (not the game's code) of JigsawConfiguration: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

// A jigsaw structure: the pool its start piece is taken from and how deep pieces may chain.
public class JigsawConfiguration implements net.minecraft.world.gen.feature.IFeatureConfig {
    // CODEC: start_pool (the pool's registry name) and size (0 to 7)
    public static final Codec<JigsawConfiguration> f_67756_ = RecordCodecBuilder.create(instance -> instance.group(
            net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool.f_69246_.fieldOf("start_pool").forGetter(JigsawConfiguration::m_67766_),
            Codec.intRange(0, 7).fieldOf("size").forGetter(JigsawConfiguration::m_67765_))
            .apply(instance, JigsawConfiguration::new));

    private final Supplier<net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool> startPool;
    private final int maxDepth;

    @SuppressWarnings("unchecked")
    public JigsawConfiguration(Supplier<? extends net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool> startPool, int maxDepth) {
        this.startPool = (Supplier<net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool>) startPool;
        this.maxDepth = maxDepth;
    }

    // maxDepth
    public int m_67765_() {
        return maxDepth;
    }

    // startPool
    public Supplier<net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool> m_67766_() {
        return startPool;
    }
}
