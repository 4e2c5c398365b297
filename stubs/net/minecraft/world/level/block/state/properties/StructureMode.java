// Stand-in (not the game's code) of StructureMode. See README.md.
package net.minecraft.world.level.block.state.properties;

public enum StructureMode {
    SAVE, LOAD, CORNER, DATA
}
