// Stand-in (not the game's code) of TemplateStructurePiece: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure;

import java.util.Random;

// A piece that places a structure template. Its template, settings and position each have a
// name per generation; whichever the mod last wrote is the one read. postProcess places the
// template's blocks into the level and hands each data marker inside the box to m_7756_ (which
// hands on to the 1.16 func_186175_a).
public abstract class TemplateStructurePiece extends net.minecraft.world.gen.feature.structure.StructurePiece {
    protected net.minecraft.world.gen.feature.template.Template f_73656_;
    protected net.minecraft.world.gen.feature.template.PlacementSettings f_73657_;
    protected net.minecraft.util.math.BlockPos f_73658_;
    protected net.minecraft.world.gen.feature.template.Template field_186176_a;
    protected net.minecraft.world.gen.feature.template.PlacementSettings field_186177_b;
    protected net.minecraft.util.math.BlockPos field_186178_c;
    private Object lastTemplate;
    private Object lastSettings;
    private Object lastPos;
    private String templateName;

    public TemplateStructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, int genDepth,
            net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager manager, net.minecraft.resources.ResourceLocation location,
            String templateName, net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings settings,
            net.minecraft.core.BlockPos pos) {
        super(type, genDepth);
        this.templateName = templateName;
        setTemplate(manager.m_74341_(location), pos, settings);
    }

    // Loads a saved piece: "Template" names the template, "TPX"/"TPY"/"TPZ" its position.
    public TemplateStructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, net.minecraft.nbt.CompoundTag tag,
            net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager manager,
            java.util.function.Function<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings> settings) {
        super(type, tag);
        this.templateName = tag.m_128461_("Template");
        net.minecraft.util.ResourceLocation location = new net.minecraft.util.ResourceLocation(templateName);
        setTemplate(manager.m_74341_(location), readPos(tag), settings.apply(location));
    }

    // 1.16: the template is set later (func_186173_a).
    protected TemplateStructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, int genDepth) {
        super(type, genDepth);
    }

    // 1.16 load: the position is read here, the template is set later (func_186173_a).
    protected TemplateStructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, net.minecraft.nbt.CompoundTag tag) {
        super(type, tag);
        setPos(readPos(tag));
    }

    private static net.minecraft.util.math.BlockPos readPos(net.minecraft.nbt.CompoundTag tag) {
        return new net.minecraft.util.math.BlockPos(tag.m_128451_("TPX"), tag.m_128451_("TPY"), tag.m_128451_("TPZ"));
    }

    private void setPos(net.minecraft.core.BlockPos pos) {
        net.minecraft.util.math.BlockPos p = pos == null || pos instanceof net.minecraft.util.math.BlockPos
                ? (net.minecraft.util.math.BlockPos) pos : new net.minecraft.util.math.BlockPos(pos);
        f_73658_ = p;
        field_186178_c = p;
        lastPos = p;
    }

    private void setTemplate(net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate template, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings settings) {
        net.minecraft.world.gen.feature.template.Template t;
        if (template == null || template instanceof net.minecraft.world.gen.feature.template.Template) {
            t = (net.minecraft.world.gen.feature.template.Template) template;
        } else {
            t = new net.minecraft.world.gen.feature.template.Template();
            for (var info : template.blocks()) t.addBlock(info.f_74675_, info.f_74676_, info.f_74677_);
        }
        net.minecraft.world.gen.feature.template.PlacementSettings s = net.minecraft.world.gen.feature.template.PlacementSettings.of(settings);
        f_73656_ = t;
        field_186176_a = t;
        lastTemplate = t;
        f_73657_ = s;
        field_186177_b = s;
        lastSettings = s;
        setPos(pos);
        if (t != null && s != null && f_73658_ != null) standInSetBox(t.m_74633_(s, f_73658_));
    }

    @Override
    protected void standInSync() {
        super.standInSync();
        if (f_73656_ != lastTemplate) field_186176_a = f_73656_;
        else if (field_186176_a != lastTemplate) f_73656_ = field_186176_a;
        lastTemplate = f_73656_;
        if (f_73657_ != lastSettings) field_186177_b = f_73657_;
        else if (field_186177_b != lastSettings) f_73657_ = field_186177_b;
        lastSettings = f_73657_;
        if (f_73658_ != lastPos) field_186178_c = f_73658_;
        else if (field_186178_c != lastPos) f_73658_ = field_186178_c;
        lastPos = f_73658_;
    }

    // 1.16 setup: the template, its position and settings; the box follows from them
    protected void func_186173_a(net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate template, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings settings) {
        setTemplate(template, pos, settings);
    }

    // Saves "TPX"/"TPY"/"TPZ" and, for pieces made from a template name, "Template".
    @Override
    protected void func_143011_b(net.minecraft.nbt.CompoundNBT tag) {
        standInSync();
        if (f_73658_ != null) {
            tag.m_128405_("TPX", f_73658_.m_123341_());
            tag.m_128405_("TPY", f_73658_.m_123342_());
            tag.m_128405_("TPZ", f_73658_.m_123343_());
        }
        if (templateName != null) tag.m_128359_("Template", templateName);
    }

    // handleDataMarker: hands on to the 1.16 name where the arguments fit it
    protected void m_7756_(String function, net.minecraft.core.BlockPos pos, net.minecraft.world.level.ServerLevelAccessor level, Random random,
            net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        // A level that is not a 1.16 IServerWorld drops the marker here, so no subclass's handler
        // sees it.
        if (level == null || level instanceof net.minecraft.world.IServerWorld) {
            func_186175_a(function, pos == null || pos instanceof net.minecraft.util.math.BlockPos ? (net.minecraft.util.math.BlockPos) pos
                    : new net.minecraft.util.math.BlockPos(pos), (net.minecraft.world.IServerWorld) level, random, standInBox(box));
        }
    }

    // 1.16 handleDataMarker: a piece without markers of its own does nothing
    protected void func_186175_a(String function, net.minecraft.util.math.BlockPos pos, net.minecraft.world.IServerWorld level, Random random,
            net.minecraft.util.math.MutableBoundingBox box) {
    }

    // Stand-in entry: hands one data marker to the piece, as placing its template would.
    public void handleDataMarker(String function, net.minecraft.core.BlockPos pos, net.minecraft.world.level.ServerLevelAccessor level, Random random,
            net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        m_7756_(function, pos, level, random, box);
    }

    @Override
    protected boolean standInPlace(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.StructureFeatureManager features,
            net.minecraft.world.level.chunk.ChunkGenerator generator, Random random, net.minecraft.world.level.levelgen.structure.BoundingBox box,
            net.minecraft.world.level.ChunkPos chunkPos, net.minecraft.core.BlockPos pos) {
        standInSync();
        // A piece whose template, settings or position is still unset places nothing here and
        // still returns true.
        if (f_73656_ == null || f_73657_ == null || f_73658_ == null) return true;
        f_73657_.m_74381_(box);
        standInSetBox(f_73656_.m_74633_(f_73657_, f_73658_));
        // Jigsaw blocks that the template placed stay as they are here; the game's piece goes on
        // to swap each one for the block named in its "final_state" tag.
        if (f_73656_.m_74536_(level, f_73658_, pos == null ? f_73658_ : pos, f_73657_, random, 2)) {
            for (var info : f_73656_.m_74603_(f_73658_, f_73657_, net.minecraft.world.level.block.Blocks.f_50677_)) {
                if (info.f_74677_ != null && "DATA".equals(info.f_74677_.m_128461_("mode")) && (box == null || box.m_71051_(info.f_74675_))) {
                    m_7756_(info.f_74677_.m_128461_("metadata"), info.f_74675_, level, random, box);
                }
            }
        }
        return true;
    }
}
