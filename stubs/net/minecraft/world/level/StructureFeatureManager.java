// Stand-in (not the game's code) of StructureFeatureManager. See README.md.
package net.minecraft.world.level;

// The structure starts of a level; the stand-in keeps none (nothing is generated).
public class StructureFeatureManager {
    public StructureFeatureManager() {
    }
}
