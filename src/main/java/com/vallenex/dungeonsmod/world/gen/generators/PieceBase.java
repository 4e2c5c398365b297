/*
 * A base for template pieces that fit themselves to the terrain just before they are placed. A
 * piece built at y 1 scans its template's structure blocks for DATA markers named "surface" and
 * samples the terrain height at each one. It then shifts by the lowest nonzero height minus that
 * marker's y, or, with no usable height, by the height near its origin plus getYOffset. Placement
 * settings are rebuilt from position and rotation, and the rotation is saved as "Rot" so a
 * reloaded piece gets the same settings.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.google.common.collect.ImmutableList;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureFeatureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.StructureMode;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public abstract class PieceBase extends TemplateStructurePiece {
    public PieceBase(StructureManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation, StructurePieceType structurePieceType, int unused) {
        // The settings come from makeSettings with the given position and rotation, and the last
        // parameter is not passed on.
        super(structurePieceType, 0, structureManager, identifier, identifier.toString(), makeSettings(blockPos, rotation, identifier), blockPos);
        // The bounding box comes from the template looked up by identifier, using the settings and
        // position just stored.
        this.f_73383_ = structureManager.m_74341_(identifier).m_74633_(this.f_73657_, this.f_73658_);
    }

    public PieceBase(StructureManager structureManager, CompoundTag compoundTag, StructurePieceType structurePieceType) {
        // A saved piece is rebuilt from TPX, TPY, TPZ and "Rot"; Rotation.valueOf throws if "Rot"
        // is not the name of a rotation constant.
        super(structurePieceType, compoundTag, structureManager, identifier -> makeSettings(
                new BlockPos(compoundTag.m_128451_("TPX"), compoundTag.m_128451_("TPY"), compoundTag.m_128451_("TPZ")),
                Rotation.valueOf(compoundTag.m_128461_("Rot")), identifier));
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag compoundTag) {
        super.m_183620_(context, compoundTag);
        // Saves the rotation name that the tag constructor reads back.
        compoundTag.m_128359_("Rot", this.f_73657_.m_74404_().name());
    }

    private static StructurePlaceSettings makeSettings(BlockPos position, Rotation rotation, ResourceLocation identifier) {
        // Each call builds new settings with the rotation, Mirror.NONE and the position, plus two
        // ignore processors: the custom one and BlockIgnoreProcessor.f_74046_.
        return new StructurePlaceSettings()
                .m_74392_(true)
                .m_74379_(rotation)
                .m_74377_(Mirror.NONE)
                .m_74385_(position)
                .m_74383_(getCustomIgnoreProcessor())
                .m_74383_(BlockIgnoreProcessor.f_74046_);
    }

    // Pieces placed at y == 1 are moved to the terrain height found under their "surface" markers
    public BlockPos preCheckPlacement(WorldGenLevel iWorld, StructureFeatureManager structureAccessor, ChunkGenerator chunkGenerator, Random random, BoundingBox boundingBox, ChunkPos chunkPos, BlockPos blockPos) {
        // Once moved, the y is usually no longer 1, so later calls leave the position alone.
        if (this.f_73658_.m_123342_() == 1) {
            int yMin = Integer.MAX_VALUE;
            int deltaMin = Integer.MAX_VALUE;
            // m_74381_ is given null here and is given the generation box once a surface marker is
            // found.
            f_73657_.m_74381_(null);
            // The bounding box is recomputed for the current settings and position before the
            // scan.
            this.f_73383_ = this.f_73656_.m_74633_(this.f_73657_, this.f_73658_);
            for (StructureTemplate.StructureBlockInfo blockInfo : f_73656_.m_74603_(this.f_73658_, this.f_73657_, Blocks.f_50677_)) {
                if (blockInfo.f_74677_ != null) {
                    StructureMode structureMode = StructureMode.valueOf(blockInfo.f_74677_.m_128461_("mode"));
                    if (structureMode == StructureMode.DATA) {
                        String metadata = blockInfo.f_74677_.m_128461_("metadata");
                        if (metadata.equals("surface")) {
                            f_73657_.m_74381_(boundingBox);
                            iWorld.m_6924_(getHeightMapType(), blockInfo.f_74675_.m_123341_(), blockInfo.f_74675_.m_123343_());
                            int yHeight = chunkGenerator.m_156174_(blockInfo.f_74675_.m_123341_(), blockInfo.f_74675_.m_123343_(), getHeightMapType(), iWorld);
                            // Zero heights are skipped, and only a strictly lower height replaces
                            // the minimum, so among equal heights the first marker's y is kept.
                            if (yHeight < yMin && yHeight != 0) {
                                yMin = yHeight;
                                deltaMin = blockInfo.f_74675_.m_123342_();
                            }

                        }
                    }
                }
            }
            // For example, yMin 70 and deltaMin 4 give finalHeight 66, and a piece at y 1 moves up
            // by 65 to y 66.
            int finalHeight = (int)(yMin - deltaMin);
            // Any yMin above 256 takes this branch, including Integer.MAX_VALUE when no marker
            // gave a nonzero height.
            if (yMin > 256) {
                // Samples 8 blocks along both horizontal axes from the origin. A height of 64 with
                // offset -1 moves a piece at y 1 up by 63 to y 64.
                int yHeight = iWorld.m_6924_(getHeightMapType(), this.f_73658_.m_123341_() + 8, this.f_73658_.m_123343_() + 8);
                this.f_73658_ = this.f_73658_.m_142082_(0, yHeight + getYOffset(), 0);
            } else {
                this.f_73658_ = this.f_73658_.m_142082_(0, finalHeight - 1, 0);
            }
        }

        return f_73658_;
    }

    @Override
    public void m_183269_(WorldGenLevel iWorld, StructureFeatureManager structureAccessor, ChunkGenerator chunkGenerator, Random random, BoundingBox boundingBox, ChunkPos chunkPos, BlockPos blockPos) {
        // The height is fitted before the parent places any blocks, so placement uses the moved
        // position.
        preCheckPlacement(iWorld, structureAccessor, chunkGenerator, random, boundingBox, chunkPos, blockPos);
        super.m_183269_(iWorld, structureAccessor, chunkGenerator, random, boundingBox, chunkPos, blockPos);
    }

    /**
     * Used only in the fallback branch of preCheckPlacement.
     */
    protected abstract int getYOffset();

    /**
     * The same type serves both the world heightmap read and the chunk generator's height query.
     */
    protected Heightmap.Types getHeightMapType() {
        return Heightmap.Types.OCEAN_FLOOR_WG;	
    }

    /**
     * Shared by makeSettings for every piece built on this base.
     */
    protected static StructureProcessor getCustomIgnoreProcessor() {
		return new BlockIgnoreProcessor(ImmutableList.of(Blocks.f_49992_));
    }
}
