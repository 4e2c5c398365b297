/*
 * A structure piece for one dungeon template that acts on its own data markers. A "surface" marker
 * is replaced with Blocks.f_50016_. A "spawn_pitcher" marker is replaced the same way and then an
 * EntityPitcher is added at that spot. Height fitting is left to PieceBase, with this piece giving
 * an offset of -1.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class DungeonSide22Generator {
    public static class Piece extends PieceBase {
        public Piece(StructureManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
            // Passes the registered piece type to PieceBase; the trailing 0 fills PieceBase's last
            // parameter.
            super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeonside22_piece, 0);
        }

        public Piece(StructureManager structureManager, CompoundTag compoundTag) {
            // Rebuilds a saved piece from its tag, and PieceBase restores the position and
            // rotation from it.
            super(structureManager, compoundTag, StructureRegistries.dungeonside22_piece);
        }

        @Override
        protected void m_7756_(String function, BlockPos pos, ServerLevelAccessor world, Random rand, BoundingBox sbb) {
            if ("surface".equals(function)) {
                world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
            if ("spawn_pitcher".equals(function)) {
            	// The marker block is replaced before the boss is added, just as for surface
            	// markers.
            	world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            	BlockPos initialPos = pos;
            	EntityPitcher boss = new EntityPitcher(EntityRegistries.PITCHER, world.m_6018_());
            	// The marker's three integer coordinates are passed as doubles with both angles 0,
            	// so a marker at (10, 64, -3) gives (10.0, 64.0, -3.0).
            	boss.m_7678_((double) initialPos.m_123341_(), (double) initialPos.m_123342_(), (double) initialPos.m_123343_(),
            	              0.0F, 0.0F);
            	world.m_7967_(boss);
            }	
        }

        @Override
        protected int getYOffset() {
            // Read only in PieceBase's fallback branch, where it is added to the height sampled
            // near the piece origin.
            return -1;
        }
    }
}
