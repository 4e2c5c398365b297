/*
 * Template-backed structure piece that loads a named template with a stored rotation and no
 * mirror. The template id and rotation are saved as the "Template" and "Rot" tags, so a piece can
 * be rebuilt from a saved tag. Before placing, func_230383_a_ calls preCheckPlacement, which moves
 * a piece sitting at y 1 onto the terrain.
 */
package com.vallenex.dungeonsmod.structure;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.StructureMode;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructurePieceType;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class PieceBase extends TemplateStructurePiece {
	/**
	 * Rotation used to build the placement settings and saved under "Rot".
	 */
	protected Rotation field_186169_c;
	/**
	 * Template id loaded in setStructureData and saved under "Template".
	 */
	protected ResourceLocation identifier;

	/**
	 * Position, rotation and id are assigned before setStructureData because that call reads all
	 * three.
	 */
	public PieceBase(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos,
			Rotation rotation, StructurePieceType structurePieceType, int i) {
		super(structurePieceType, i);
		this.field_186178_c = blockPos;
		this.field_186169_c = rotation;
		this.identifier = identifier;
		this.setStructureData(structureManager);
	}

	/**
	 * For a subclass that sets the position, rotation and identifier itself, then calls
	 * setStructureData.
	 */
	protected PieceBase(StructurePieceType structurePieceType, int i) {
		super(structurePieceType, i);
	}

	/**
	 * Leaves the identifier and rotation unset, so a caller must fill them in before calling
	 * setStructureData.
	 */
	protected PieceBase(StructurePieceType structurePieceType, CompoundNBT compoundTag) {
		super(structurePieceType, compoundTag);
	}

	/**
	 * The tag must hold the "Template" and "Rot" strings written by func_143011_b.
	 * Rotation.valueOf throws if "Rot" is not an exact enum constant name.
	 */
	public PieceBase(TemplateManager structureManager, CompoundNBT compoundTag, StructurePieceType structurePieceType) {
		super(structurePieceType, compoundTag);
		this.identifier = new ResourceLocation(compoundTag.func_74779_i("Template"));
		this.field_186169_c = Rotation.valueOf(compoundTag.func_74779_i("Rot"));
		this.setStructureData(structureManager);
	}

	/**
	 * Tag names here must match the ones the NBT constructor reads, or a reloaded piece gets the
	 * wrong template or rotation.
	 */
	@Override
	protected void func_143011_b(CompoundNBT compoundTag) {
		super.func_143011_b(compoundTag);
		compoundTag.func_74778_a("Template", this.identifier.toString());
		compoundTag.func_74778_a("Rot", this.field_186169_c.name());
	}

	/**
	 * Builds placement settings from the current rotation and position, with Mirror.NONE and
	 * BlockIgnoreStructureProcessor.field_215204_a attached. It must run only after the
	 * identifier, rotation and position are set.
	 */
	public void setStructureData(TemplateManager structureManager) {
		Template structure = structureManager.func_200219_b(this.identifier);
		PlacementSettings placementSettings = new PlacementSettings().func_186222_a(true)
				.func_186220_a(this.field_186169_c).func_186214_a(Mirror.NONE).func_207665_a(this.field_186178_c)
				.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
		this.func_186173_a(structure, this.field_186178_c, placementSettings);
	}

	// A piece at y == 1 is moved onto the terrain, using the lowest "surface" data marker of its template,
	// or the heightmap near the piece's corner when no marker gives a height.
	public BlockPos preCheckPlacement(ISeedReader iWorld, StructureManager structureAccessor,
			ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos,
			BlockPos blockPos) {
		if (this.field_186178_c.func_177956_o() == 1) {
			// Both values start at Integer.MAX_VALUE, so any accepted marker replaces them. If no
			// marker is accepted, yMin stays above 256 and the heightmap fallback below is taken.
			int yMin = Integer.MAX_VALUE;
			int deltaMin = Integer.MAX_VALUE;

			this.field_186177_b.func_186223_a((MutableBoundingBox) null);

			this.field_74887_e = this.field_186176_a.func_215388_b(this.field_186177_b, this.field_186178_c);

			for (Template.BlockInfo blockInfo : this.field_186176_a.func_215381_a(this.field_186178_c,
					this.field_186177_b, Blocks.field_185779_df)) {
				if (blockInfo.field_186244_c != null) {
					StructureMode structureMode = StructureMode
							.valueOf(blockInfo.field_186244_c.func_74779_i("mode"));
					if (structureMode == StructureMode.DATA) {
						String metadata = blockInfo.field_186244_c.func_74779_i("metadata");
						// Only DATA-mode markers whose metadata is exactly "surface" count toward
						// the height.
						if (metadata.equals("surface")) {
							this.field_186177_b.func_186223_a(boundingBox);
							iWorld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, blockInfo.field_186242_a.func_177958_n(), blockInfo.field_186242_a.func_177952_p());
							int yHeight = chunkGenerator.func_222532_b(blockInfo.field_186242_a.func_177958_n(), blockInfo.field_186242_a.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG);							
							// Columns reporting height 0 are skipped. The lowest remaining height
							// wins, and deltaMin keeps that marker's y so the piece can be lowered
							// by it.
							if (yHeight < yMin && yHeight != 0) {
								yMin = yHeight;
								deltaMin = blockInfo.field_186242_a.func_177956_o();
							}
						}
					}
				}
			}
			// Example: the lowest surface is 70 at a marker with y 3, so finalHeight is 67, and
			// the else branch moves y from 1 to 1 + 67 − 1 = 67.
			int finalHeight = yMin - deltaMin;
			
			// Fallback: samples the heightmap 8 blocks in on x and z from the piece position, then
			// adds the subclass's getYOffset.
			if(yMin > 256) {
				int yHeight = iWorld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, this.field_186178_c.func_177958_n() + 8, this.field_186178_c.func_177952_p() + 8);			
				this.field_186178_c = this.field_186178_c.func_177982_a(0, yHeight + getYOffset(), 0);
			} else this.field_186178_c = this.field_186178_c.func_177982_a(0, finalHeight - 1, 0);				
		}
		return this.field_186178_c;
	}
	
	/**
	 * Extra y shift that subclasses supply. It is only applied in the heightmap fallback.
	 */
	protected abstract int getYOffset();

	/**
	 * The position is adjusted before delegating to the template placement. A later call leaves
	 * the piece where it is, unless its new y happens to be 1 again.
	 */
	@Override
	public boolean func_230383_a_(ISeedReader iWorld, StructureManager structureAccessor,
			ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos,
			BlockPos blockPos) {
		preCheckPlacement(iWorld, structureAccessor, chunkGenerator, random, boundingBox, chunkPos, blockPos);		
		
		return super.func_230383_a_(iWorld, structureAccessor, chunkGenerator, random, boundingBox, chunkPos,
				blockPos);
	}

}
