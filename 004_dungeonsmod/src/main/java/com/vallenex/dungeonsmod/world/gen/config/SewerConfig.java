/*
 * Configuration for a jigsaw structure that follows the village config's shape: a start-pool
 * supplier and a size, read and written through CODEC. The constructor passes both values to
 * VillageConfig and also keeps its own copies. The two overridden getters return those copies, and
 * the codec uses the same getters when encoding.
 */
package com.vallenex.dungeonsmod.world.gen.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.structure.VillageConfig;

public class SewerConfig extends VillageConfig {
    public static final Codec<SewerConfig> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    JigsawPattern.field_244392_b_.fieldOf("start_pool").forGetter(VillageConfig::func_242810_c),
                    Codec.intRange(0, 9).fieldOf("size").forGetter(VillageConfig::func_236534_a_)
            ).apply(instance, SewerConfig::new));
    private final Supplier<JigsawPattern> startPool;
    private final int size;

    public SewerConfig(Supplier<JigsawPattern> startPool, int size) {
        super(startPool,size);
        this.startPool = startPool;
        this.size = size;
    }

    @Override
    public int func_236534_a_() {
        return this.size;
    }

    @Override
    public Supplier<JigsawPattern> func_242810_c() {
        return startPool;
    }
}
