// Stand-in (not the game's code) of SinglePoolElement: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.structures;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;

// A pool element that places one template (named, or given directly) with a processor list.
public class SinglePoolElement extends net.minecraft.world.gen.feature.jigsaw.JigsawPiece {
    private static final Codec<Either<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate>> TEMPLATE =
            Codec.STRING.xmap(name -> Either.left(new net.minecraft.util.ResourceLocation(name)),
                    either -> either.map(Object::toString, template -> {
                        // Encoding a template held directly throws here, where the game's codec
                        // returns an error result instead of throwing.
                        throw new IllegalArgumentException("A template given directly cannot be encoded");
                    }));
    /**
     * Only the name of a processor list registered in BuiltinRegistries decodes here, and an
     * unknown or unregistered list throws; the game's field also accepts a list written out inline
     * and reports bad input as an error result.
     */
    private static final Codec<Supplier<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList>> PROCESSORS =
            Codec.STRING.xmap(name -> {
                net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList list =
                        net.minecraft.data.BuiltinRegistries.f_123863_.m_7745_(new net.minecraft.util.ResourceLocation(name));
                if (list == null) throw new IllegalArgumentException("Unknown processor list: " + name);
                return () -> list;
            }, supplier -> {
                net.minecraft.resources.ResourceLocation name = net.minecraft.data.BuiltinRegistries.f_123863_.m_7981_(supplier.get());
                if (name == null) throw new IllegalArgumentException("Unregistered processor list: " + supplier.get());
                return name.toString();
            });

    public static final Codec<SinglePoolElement> CODEC = RecordCodecBuilder.create(instance -> instance.group(m_69149_(), m_69146_(), m_69229_())
            .apply(instance, net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece::new));
    private static final StructurePoolElementType<SinglePoolElement> SINGLE = net.minecraft.core.Registry.m_122965_(net.minecraft.core.Registry.f_122892_,
            new net.minecraft.util.ResourceLocation("single_pool_element"), () -> CODEC);

    protected final Either<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate> f_69098_;
    protected final Supplier<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> f_69099_;

    protected SinglePoolElement(Either<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate> template,
            Supplier<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(projection);
        this.f_69098_ = template;
        this.f_69099_ = processors;
    }

    // templateCodec: the field "location"
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Either<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate>> m_69149_() {
        return TEMPLATE.fieldOf("location").forGetter(e -> e.f_69098_);
    }

    // processorsCodec: the field "processors" (a registered processor list's name)
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Supplier<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList>> m_69146_() {
        return PROCESSORS.fieldOf("processors").forGetter(e -> e.f_69099_);
    }

    private net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate template(
            net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager manager) {
        return f_69098_.map(manager::m_74341_, Function.identity());
    }

    @Override
    public StructurePoolElementType<?> m_6379_() {
        return SINGLE;
    }

    @Override
    public net.minecraft.util.math.MutableBoundingBox getBoundingBox(net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager manager,
            net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Rotation rotation) {
        return template(manager).m_74633_(new net.minecraft.world.gen.feature.template.PlacementSettings().m_74379_(rotation), pos);
    }

    // getDataMarkers: the template's data markers, at placed positions where relative is true,
    // else at template positions
    public List<net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo> m_69141_(
            net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager manager, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.Rotation rotation, boolean relative) {
        List<net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo> list = new ArrayList<>();
        for (var info : template(manager).filterBlocks(pos, new net.minecraft.world.gen.feature.template.PlacementSettings().m_74379_(rotation),
                net.minecraft.world.level.block.Blocks.f_50677_, relative)) {
            if (info.f_74677_ != null && "DATA".equals(info.f_74677_.m_128461_("mode"))) list.add(info);
        }
        return list;
    }

    // getSettings: the box, the rotation, structure blocks left out, then the element's processors
    protected net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings m_8122_(net.minecraft.world.level.block.Rotation rotation,
            net.minecraft.world.level.levelgen.structure.BoundingBox boundingBox, boolean keepJigsaws) {
        // keepJigsaws is ignored here. The game's settings add its jigsaw replacement processor
        // when keepJigsaws is false, and they add the projection's processors after the element's
        // list. Because of that, TERRAIN_MATCHING elements follow the ground in the game but not
        // in this stub.
        net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings settings = new net.minecraft.world.gen.feature.template.PlacementSettings();
        settings.m_74381_(boundingBox);
        settings.m_74379_(rotation);
        settings.m_74392_(false);
        settings.m_74383_(net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor.f_74046_);
        for (var processor : f_69099_.get().m_74425_()) settings.m_74383_(processor);
        return settings;
    }

    // place: places the template; if it placed anything, hands each data marker (at its placed
    // position) to m_69157_
    @Override
    public boolean m_6791_(net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager structureManager,
            net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.StructureFeatureManager featureManager,
            net.minecraft.world.level.chunk.ChunkGenerator chunkGenerator, net.minecraft.core.BlockPos pos, net.minecraft.core.BlockPos pivot,
            net.minecraft.world.level.block.Rotation rotation, net.minecraft.world.level.levelgen.structure.BoundingBox boundingBox, Random random,
            boolean keepJigsaws) {
        net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate template = template(structureManager);
        net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings settings = m_8122_(rotation, boundingBox, keepJigsaws);
        if (!template.m_74536_(level, pos, pivot, settings, random, 18)) return false;
        for (var info : m_69141_(structureManager, pos, rotation, true)) {
            m_69157_(level, info, pos, rotation, random, boundingBox);
        }
        return true;
    }

    @Override
    public String toString() {
        return "Single[" + f_69098_ + "]";
    }
}
