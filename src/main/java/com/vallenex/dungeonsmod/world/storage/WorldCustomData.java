package com.vallenex.dungeonsmod.world.storage;

import com.vallenex.dungeonsmod.world.gen.generators.DungeonBase;
import com.vallenex.dungeonsmod.world.gen.generators.LargeStructure;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

/**
 * A class to store the data per dungeon.
 */
public class WorldCustomData extends WorldSavedData{
	
	/**
	 * DungeonData is an inner class, so each instance belongs to one WorldCustomData.
	 */
	public DungeonData dungeonData = new DungeonData();

	/**
	 * Constructor need to follow this example
	 */
	public WorldCustomData(String name) {
		// The (String) constructor is used when this data is loaded from storage. The name must
		// match the "dungeonsmod" key used in get.
		super(name);
	}
	
	 /**
     * reads in data from the NBTTagCompound into this MapDataBase
     */
	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// Retrieve the NBTTagCompound for dungeons.
		NBTTagCompound dungeons = nbt.func_74775_l("Dungeons");
		// Set the information to our data storage.
		this.dungeonData.nbtCompound = dungeons;
	}

	/**
     * write data to NBTTagCompound from this MapDataBase, similar to Entities and TileEntities
     */
	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {
		// Add the NBTTagCompound to our previous NBT.
        compound.func_74782_a("Dungeons", dungeonData.nbtCompound);
 
        // The stored compound is written as is, so changes made to it through getNBTTagCompound
        // are saved.
        return compound;
	}
	
	/**
     * Returns the dungeon data saved for the given world, creating it if it doesn't exist yet.
     */
	public static WorldCustomData get(World world) {
		// Save a short hand for our world save data.
		WorldSavedData save = world.func_175693_T().func_75742_a(WorldCustomData.class, "dungeonsmod");
		
		// Make sure the world save data has been initialized.
        if (save == null) {
            // Initialize if not.
        	save = new WorldCustomData("dungeonsmod");
        	// The new instance is registered under the same key it is looked up by, so later calls
        	// return it.
        	world.func_175693_T().func_75745_a("dungeonsmod", save);
        }
        
        // Return the world save data.
        return (WorldCustomData)save;
	}
	
	/**
	 * An internal class to easyly organize the data
	 *
	 */
	public class DungeonData{
		/**
		 * Each dungeon gets one child compound, keyed by structureName. Structures that share a
		 * name share data.
		 */
		public NBTTagCompound nbtCompound = new NBTTagCompound();
		
		/**
		 * In this method you can get an NBTTagCompound for an specific dungeon,
		 * if it doesn't exist, it'll be created an empty one.
		 */
		public NBTTagCompound getNBTTagCompound(LargeStructure dungeon){
			// Verify our dungeon exists.
			if (!nbtCompound.func_74764_b(dungeon.structureName)) {
				// Create it if not.
				nbtCompound.func_74782_a(dungeon.structureName, new NBTTagCompound());
			}
			// Retrieve the NBTTagCompound for the requested dungeon.
			return nbtCompound.func_74775_l(dungeon.structureName);
		}
		
		/**
		 * Reset Dungeon data, as if it has never happened anything to it
		 */
		public void resetData(DungeonBase dungeon){
			// Verify our dungeon exists.
			if (!nbtCompound.func_74764_b(dungeon.structureName)) {
				// if it doesn't return
				return;
			}
			//If the structure exists we create it again.
			nbtCompound.func_74782_a(dungeon.structureName, new NBTTagCompound());
			//We save headers and values for dungeon to be saved at server save command
			func_76185_a();
		}
	}
}
