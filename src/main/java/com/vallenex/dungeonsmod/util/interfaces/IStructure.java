package com.vallenex.dungeonsmod.util.interfaces;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;

/**
 * A structure placed from a template: the placement settings its template is placed and read with
 * (the defaults: no rotation, no mirror, no bounding box, so the template is placed whole), and the
 * generation of the structure in a chunk.
 */
public interface IStructure
{
	/**
	 * Interface fields are implicitly static and final, so all implementers share this one object;
	 * changing its settings affects every structure.
	 */
	public static final PlacementSettings settings = new PlacementSettings();

	public void generateStructure(World world, Random random, int chunkX, int chunkZ);
}
