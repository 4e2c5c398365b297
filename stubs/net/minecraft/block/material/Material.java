// Stand-in (not the game's code) of Material: older name, extends Material. See README.md.
package net.minecraft.block.material;

import net.minecraft.world.level.material.MaterialColor;

public class Material extends net.minecraft.world.level.material.Material {
    public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMotion) {
        super(color, liquid, solid, blocksMotion);
    }
}
