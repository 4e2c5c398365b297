/*
 * Provides an abstract base for template pieces that stores a template id and a rotation, writes
 * them to NBT as "Template" and "Rot", and rebuilds placement settings from them in
 * setStructureData, which both constructors call last. Before each placement, func_230383_a_ runs
 * preCheckPlacement, which acts only while the origin's y is 1. It moves the origin by the lowest
 * non-zero generator height found under "surface" DATA markers, or else by the heightmap at the
 * origin plus 8, 8 and the subclass's getYOffset. Because the origin is changed in place, later
 * calls skip the search unless y is 1 again.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.google.common.collect.ImmutableList;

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
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class PieceBase extends TemplateStructurePiece {
	   protected Rotation field_186169_c;
	   protected ResourceLocation identifier;

	   
	   /**
	    * Origin, rotation and identifier must be assigned before setStructureData, which reads all
	    * three.
	    */
	   public PieceBase(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation, IStructurePieceType structurePieceType, int i) {
	      super(structurePieceType, i);
	      this.field_186178_c = blockPos;
	      this.field_186169_c = rotation;
	      this.identifier = identifier;
	      this.setStructureData(structureManager);
	   }

	   /**
	    * Rotation.valueOf throws IllegalArgumentException if the saved "Rot" string is not an enum
	    * name.
	    */
	   public PieceBase(TemplateManager structureManager, CompoundNBT compoundTag, IStructurePieceType structurePieceType) {
	      super(structurePieceType, compoundTag);
	      this.identifier = new ResourceLocation(compoundTag.func_74779_i("Template"));
	      this.field_186169_c = Rotation.valueOf(compoundTag.func_74779_i("Rot"));
	      this.setStructureData(structureManager);
	   }

	   protected void func_143011_b(CompoundNBT compoundTag) {
	      super.func_143011_b(compoundTag);
	      compoundTag.func_74778_a("Template", this.identifier.toString());
	      compoundTag.func_74778_a("Rot", this.field_186169_c.name());
	   }

	   public void setStructureData(TemplateManager structureManager) {
		      Template template = structureManager.func_200219_b(this.identifier);
		      // Builds the settings with the stored rotation, Mirror.NONE and the origin, then
		      // adds the custom ignore processor followed by
		      // BlockIgnoreStructureProcessor.field_215204_a.
		      PlacementSettings placementSettings = (new PlacementSettings()).func_186222_a(true).func_186220_a(this.field_186169_c).func_186214_a(Mirror.NONE).func_207665_a(this.field_186178_c).func_215222_a(getCustomIgnoreProcessor()).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
		      this.func_186173_a(template, this.field_186178_c, placementSettings);
	   }
	   
	   public BlockPos preCheckPlacement(ISeedReader iWorld, StructureManager structureAccessor, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos, BlockPos blockPos) {
		      // The y value 1 serves as the marker for an origin that has not been moved yet.
		      if (this.field_186178_c.func_177956_o() == 1) {
		    	  	int yMin = Integer.MAX_VALUE;
		    	  	int deltaMin = Integer.MAX_VALUE;
		         	// Clears the settings' bounding box before field_74887_e is recomputed from
		         	// the template and origin.
		         	this.field_186177_b.func_186223_a((MutableBoundingBox)null);
		         	this.field_74887_e = this.field_186176_a.func_215388_b(this.field_186177_b, this.field_186178_c);
		            for(Template.BlockInfo template$blockinfo : this.field_186176_a.func_215381_a(this.field_186178_c, this.field_186177_b, Blocks.field_185779_df)) {
		                if (template$blockinfo.field_186244_c != null) {
			               // StructureMode.valueOf throws if a structure block's mode tag is not a
			               // valid name.
			               StructureMode structuremode = StructureMode.valueOf(template$blockinfo.field_186244_c.func_74779_i("mode"));
			               if (structuremode == StructureMode.DATA) {
			            	   String metadata = template$blockinfo.field_186244_c.func_74779_i("metadata");
				            		if (metadata.equals("surface")) {
						         			// The caller's bounding box is set on the settings as
						         			// soon as any surface marker is seen.
						         			this.field_186177_b.func_186223_a(boundingBox);
				            				iWorld.func_201676_a(getHeightMapType(), template$blockinfo.field_186242_a.func_177958_n(), template$blockinfo.field_186242_a.func_177952_p());
				            				int yHeight =  chunkGenerator.func_222532_b(template$blockinfo.field_186242_a.func_177958_n(), template$blockinfo.field_186242_a.func_177952_p(), getHeightMapType());
				            				// Heights of 0 are skipped and the lowest one wins:
				            				// markers at heights 70 and 66 with position y values
				            				// 2 and 4 leave yMin 66 and deltaMin 4.
				            				if (yHeight < yMin && yHeight != 0) {
				            					yMin = yHeight;
				            					deltaMin = template$blockinfo.field_186242_a.func_177956_o();	
				            				}
				            			}
			               }
		                }
		            }
		           
	            	// With the example above, finalHeight is 66 - 4 = 62; with no marker, both
	            	// values are Integer.MAX_VALUE and the difference is 0.
	            	int finalHeight = yMin-deltaMin;
	            	// No usable surface marker found: fall back to the world height near the piece origin
           			if (yMin > 256) {
           				// The fallback height is read at the origin shifted by 8 in x and z.
           				int yHeight = iWorld.func_201676_a(getHeightMapType(), field_186178_c.func_177958_n() + 8, field_186178_c.func_177952_p() + 8);
           				field_186178_c = field_186178_c.func_177982_a(0, yHeight + getYOffset(), 0);
           			} else {
           				// Continuing the example, an origin at y 1 moves up by 61 to y 62.
           				field_186178_c = field_186178_c.func_177982_a(0, finalHeight - 1, 0); 
           			}
		      }
		      return this.field_186178_c;
	   }
	   @Override
	   public boolean func_230383_a_(ISeedReader iWorld, StructureManager structureAccessor, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos, BlockPos blockPos) {
		   // The origin is moved before the super call so placement uses the adjusted position;
		   // the returned position is not used here.
		   preCheckPlacement(iWorld, structureAccessor, chunkGenerator, random, boundingBox, chunkPos, blockPos);
		   boolean place = super.func_230383_a_(iWorld, structureAccessor, chunkGenerator, random, boundingBox, chunkPos, blockPos);
	      return place;
	   }

	   /**
	    * Both the surface-marker sampling and the fallback use this heightmap type, and subclasses
	    * may override it.
	    */
	   protected Heightmap.Type getHeightMapType() {
		   	return Heightmap.Type.WORLD_SURFACE_WG;
	   }
	   protected StructureProcessor getCustomIgnoreProcessor() {
	   		return new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_150354_m));
	   }

	   protected abstract int getYOffset();
	}
