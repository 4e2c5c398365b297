/*
 * Painting entity built straight from a block position and facing. It always uses the
 * PaintingType.field_200865_x variant and EntityType.field_200782_V, and calls func_174859_a with
 * the facing only after the position and variant fields are set.
 */
package com.vallenex.dungeonsmod.sclasses;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.PaintingEntity;
import net.minecraft.entity.item.PaintingType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SuperPaintingEntity extends PaintingEntity {

	public SuperPaintingEntity(World worldIn, BlockPos pos, Direction facing) {
      super(EntityType.field_200782_V, worldIn);
      this.field_174861_a = pos;
      this.field_70522_e = PaintingType.field_200865_x;
      this.func_174859_a(facing);
   }
}
