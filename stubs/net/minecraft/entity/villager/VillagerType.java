// Stand-in (not the game's code) of VillagerType. See README.md.
package net.minecraft.entity.villager;

/** The biome kind a villager comes from (plains, desert, ...). */
public class VillagerType {
    private final String name;

    public VillagerType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
