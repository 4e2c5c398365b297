// Stand-in (not the game's code) of StructureManager: older name, extends StructureFeatureManager. See README.md.
package net.minecraft.world.gen.feature.structure;

public class StructureManager extends net.minecraft.world.level.StructureFeatureManager {
    public StructureManager() {
    }
}
