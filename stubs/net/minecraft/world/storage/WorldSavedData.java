// Stand-in (not the game's code) of the 1.12 WorldSavedData: data a world keeps under a name (MapStorage). See README.md.
package net.minecraft.world.storage;

public abstract class WorldSavedData {
    /**
     * Drops the name, which the game's class keeps.
     */
    public WorldSavedData(String name) {
    }

    // readFromNBT
    public abstract void func_76184_a(net.minecraft.nbt.NBTTagCompound nbt);

    // writeToNBT
    public abstract net.minecraft.nbt.NBTTagCompound func_189551_b(net.minecraft.nbt.NBTTagCompound compound);

    /** markDirty: the data is to be saved. The stand-in saves no world, so there is nothing to mark. */
    public void func_76185_a() {
    }
}
