// Stand-in (not the game's code) of StructurePiece: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure;

import java.util.Random;

// One piece of a structure: its box. The box has a name per generation (f_73383_,
// field_74887_e); whichever the mod last wrote is the one read.
// postProcess: the stand-in calls m_183269_; it hands on to the 1.16 func_230383_a_ where the
// arguments fit it, and that does the work (standInPlace(...)).
public abstract class StructurePiece {
    protected net.minecraft.util.math.MutableBoundingBox f_73383_;
    protected net.minecraft.util.math.MutableBoundingBox field_74887_e;
    private net.minecraft.util.math.MutableBoundingBox lastBox;

    /**
     * The type and depth are not kept here, unlike the game's piece, which stores both.
     */
    protected StructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, int genDepth,
            net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        standInSetBox(standInBox(box));
    }

    // Loads the box ("BB") that a saved piece holds.
    protected StructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, net.minecraft.nbt.CompoundTag tag) {
        if (tag.m_128441_("BB")) {
            int[] bb = tag.m_128465_("BB");
            standInSetBox(new net.minecraft.util.math.MutableBoundingBox(bb[0], bb[1], bb[2], bb[3], bb[4], bb[5]));
        }
    }

    protected static net.minecraft.util.math.MutableBoundingBox standInBox(net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        if (box == null || box instanceof net.minecraft.util.math.MutableBoundingBox) return (net.minecraft.util.math.MutableBoundingBox) box;
        return new net.minecraft.util.math.MutableBoundingBox(box.field_78897_a, box.field_78895_b, box.field_78896_c,
                box.field_78893_d, box.field_78894_e, box.field_78892_f);
    }

    protected void standInSetBox(net.minecraft.util.math.MutableBoundingBox box) {
        this.f_73383_ = box;
        this.field_74887_e = box;
        this.lastBox = box;
    }

    // Brings the names of each field into step: the one the mod wrote since the last call wins.
    protected void standInSync() {
        if (f_73383_ != lastBox) field_74887_e = f_73383_;
        else if (field_74887_e != lastBox) f_73383_ = field_74887_e;
        lastBox = f_73383_;
    }

    // getBoundingBox
    public net.minecraft.util.math.MutableBoundingBox m_73547_() {
        standInSync();
        return f_73383_;
    }

    // addAdditionalSaveData: hands on to the 1.16 name
    protected void m_183620_(net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext context, net.minecraft.nbt.CompoundTag tag) {
        func_143011_b(net.minecraft.nbt.CompoundTag.view(tag));
    }

    // 1.16 addAdditionalSaveData: a plain piece has nothing more to save
    protected void func_143011_b(net.minecraft.nbt.CompoundNBT tag) {
    }

    // postProcess: goes to the 1.16 name (with the arguments as the 1.16 classes) where the level
    // is a 1.16 level, else straight to the work
    public void m_183269_(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.StructureFeatureManager features,
            net.minecraft.world.level.chunk.ChunkGenerator generator, Random random, net.minecraft.world.level.levelgen.structure.BoundingBox box,
            net.minecraft.world.level.ChunkPos chunkPos, net.minecraft.core.BlockPos pos) {
        if (level == null || level instanceof net.minecraft.world.ISeedReader) {
            func_230383_a_((net.minecraft.world.ISeedReader) level,
                    features == null || features instanceof net.minecraft.world.gen.feature.structure.StructureManager
                            ? (net.minecraft.world.gen.feature.structure.StructureManager) features : new net.minecraft.world.gen.feature.structure.StructureManager(),
                    generator == null || generator instanceof net.minecraft.world.gen.ChunkGenerator
                            ? (net.minecraft.world.gen.ChunkGenerator) generator : new net.minecraft.world.gen.ChunkGenerator(generator),
                    random, standInBox(box),
                    chunkPos == null || chunkPos instanceof net.minecraft.util.math.ChunkPos
                            ? (net.minecraft.util.math.ChunkPos) chunkPos : new net.minecraft.util.math.ChunkPos(chunkPos.f_45578_, chunkPos.f_45579_),
                    pos == null || pos instanceof net.minecraft.util.math.BlockPos ? (net.minecraft.util.math.BlockPos) pos : new net.minecraft.util.math.BlockPos(pos));
        } else {
            standInPlace(level, features, generator, random, box, chunkPos, pos);
        }
    }

    // 1.16 postProcess
    public boolean func_230383_a_(net.minecraft.world.ISeedReader level, net.minecraft.world.gen.feature.structure.StructureManager features,
            net.minecraft.world.gen.ChunkGenerator generator, Random random, net.minecraft.util.math.MutableBoundingBox box,
            net.minecraft.util.math.ChunkPos chunkPos, net.minecraft.util.math.BlockPos pos) {
        return standInPlace(level, features, generator, random, box, chunkPos, pos);
    }

    // The work of postProcess: a plain piece places nothing.
    protected boolean standInPlace(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.StructureFeatureManager features,
            net.minecraft.world.level.chunk.ChunkGenerator generator, Random random, net.minecraft.world.level.levelgen.structure.BoundingBox box,
            net.minecraft.world.level.ChunkPos chunkPos, net.minecraft.core.BlockPos pos) {
        // The game leaves postProcess abstract; here a piece that does not override it places
        // nothing and reports true.
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + m_73547_() + "]";
    }
}
