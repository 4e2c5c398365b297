// Stand-in (not the game's code) of the 1.12 MapStorage: a world's saved data by name. There are no save files:
// the data lives as long as the world. See README.md.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {
    private final Map<String, WorldSavedData> data = new HashMap<>();

    /** getOrLoadData: the data under that name if it is of that class, else null. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData found = data.get(name);
        return type.isInstance(found) ? found : null;
    }

    // setData
    public void func_75745_a(String name, WorldSavedData value) {
        data.put(name, value);
    }
}
