// Stand-in (not the game's code) of StructurePoolElement: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.Locale;
import java.util.Random;

// One entry of a template pool: something a jigsaw piece places.
public abstract class StructurePoolElement {
    /**
     * An unknown projection name throws here. The game's codec reports it as a decoding error.
     */
    private static final com.mojang.serialization.Codec<StructureTemplatePool.Projection> PROJECTION = com.mojang.serialization.Codec.STRING.xmap(
            name -> StructureTemplatePool.Projection.valueOf(name.toUpperCase(Locale.ROOT)), p -> p.name().toLowerCase(Locale.ROOT));

    private final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) {
        this.projection = projection;
    }

    // projectionCodec: the field "projection"
    protected static <E extends StructurePoolElement> com.mojang.serialization.codecs.RecordCodecBuilder<E, StructureTemplatePool.Projection> m_69229_() {
        return PROJECTION.fieldOf("projection").forGetter(StructurePoolElement::getProjection);
    }

    public StructureTemplatePool.Projection getProjection() {
        return projection;
    }

    // getType
    public abstract StructurePoolElementType<?> m_6379_();

    // The box the element covers when placed at pos with that rotation.
    public abstract net.minecraft.util.math.MutableBoundingBox getBoundingBox(net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager manager,
            net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Rotation rotation);

    // place
    public abstract boolean m_6791_(net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager structureManager,
            net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.StructureFeatureManager featureManager,
            net.minecraft.world.level.chunk.ChunkGenerator chunkGenerator, net.minecraft.core.BlockPos pos, net.minecraft.core.BlockPos pivot,
            net.minecraft.world.level.block.Rotation rotation, net.minecraft.world.level.levelgen.structure.BoundingBox boundingBox, Random random,
            boolean keepJigsaws);

    // handleDataMarker: an element without markers of its own does nothing
    public void m_69157_(net.minecraft.world.level.LevelAccessor level,
            net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo blockInfo, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.Rotation rotation, Random random, net.minecraft.world.level.levelgen.structure.BoundingBox boundingBox) {
    }

    // getGroundLevelDelta
    public int getGroundLevelDelta() {
        return 1;
    }
}
