// Stand-in (not the game's code) of the 1.12 PlacementSettings: older name, extends PlacementSettings. See README.md.
package net.minecraft.world.gen.structure.template;

public class PlacementSettings extends net.minecraft.world.gen.feature.template.PlacementSettings {
    public PlacementSettings() {
    }
}
