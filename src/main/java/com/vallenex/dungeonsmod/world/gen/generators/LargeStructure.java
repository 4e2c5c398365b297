/*
 * Holds one saved dungeon position and one bounding box, and moves them to and from per-world NBT
 * in WorldCustomData, keyed by this structure. Subclasses call readDungeonData before deciding and
 * writeDungeonData after changing dungeonPos. The base placement methods return null or do
 * nothing.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.world.storage.WorldCustomData;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.Template;

public class LargeStructure extends WorldGenStructure {

	public BlockPos dungeonPos;
	public StructureBoundingBox box;

	public LargeStructure(String name) {
		super(name);
		// Both fields start at BlockPos.field_177992_a, which DungeonBase treats as not yet
		// placed.
		this.dungeonPos = BlockPos.field_177992_a;
		this.box = new StructureBoundingBox(BlockPos.field_177992_a, BlockPos.field_177992_a);

	}

	@Override
	public BlockPos shouldStartAt(World world, Random random, int ChunkX, int ChunkZ) {
		return null;
	}

	@Override
	public BlockPos findStructurePos(World world, BlockPos initialPos) {
		return null;
	}

	@Override
	public void handleMetadata(World worldIn, Template tmpl, BlockPos blockPosition) {
	}

	protected void readDungeonData(World world) {

		WorldCustomData data = WorldCustomData.get(world);

		NBTTagCompound dungeonData = data.dungeonData.getNBTTagCompound(this);

		this.readNBT(dungeonData);
	}

	protected void writeDungeonData(World world) {

		WorldCustomData data = WorldCustomData.get(world);

		NBTTagCompound dungeonData = data.dungeonData.getNBTTagCompound(this);

		this.writeNBT(dungeonData);

		// Called on the data object after the compound is written; readDungeonData makes no such
		// call.
		data.func_76185_a();
	}
	
	public void writeNBT(NBTTagCompound compound) {
		compound.func_74782_a("MasterBB", this.box.func_151535_h());
		compound.func_74772_a("BlockPos", this.dungeonPos.func_177986_g());
	}
	
	public void readNBT(NBTTagCompound nbtIn) {
		
		  // dungeonPos is overwritten on every read, while box changes only when MasterBB is
		  // present and otherwise keeps its earlier value.
		  this.dungeonPos = BlockPos.func_177969_a(nbtIn.func_74763_f("BlockPos"));

	       if (nbtIn.func_74764_b("MasterBB"))
	       {
	           this.box = new StructureBoundingBox(nbtIn.func_74759_k("MasterBB"));
	       }
	}

}
