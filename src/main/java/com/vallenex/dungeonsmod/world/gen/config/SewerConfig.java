/*
 * Holds a jigsaw start pool and a size, passes both to JigsawConfiguration and keeps its own
 * copies, which m_67766_ and m_67765_ return. CODEC reads and writes the fields "start_pool" and
 * "size" through those two getters and rebuilds instances with the two-argument constructor.
 */
package com.vallenex.dungeonsmod.world.gen.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class SewerConfig extends JigsawConfiguration {

    /**
     * Decoding rejects a "size" outside 0 to 9 inclusive: 0 and 9 pass, 10 fails. Encoding reads
     * values back through the getters, so they must return what the constructor stored.
     */
    public static final Codec<SewerConfig> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    StructureTemplatePool.f_69246_.fieldOf("start_pool").forGetter(SewerConfig::m_67766_),
                    Codec.intRange(0, 9).fieldOf("size").forGetter(SewerConfig::m_67765_))
                    .apply(instance, SewerConfig::new));

    private final Supplier<StructureTemplatePool> startPool;
    private final int size;

    public SewerConfig(Supplier<StructureTemplatePool> startPool, int size) {
        super(startPool, size);
        this.startPool = startPool;
        this.size = size;
    }

    public int m_67765_() {
        return this.size;
    }

    public Supplier<StructureTemplatePool> m_67766_() {
        return this.startPool;
    }

}
