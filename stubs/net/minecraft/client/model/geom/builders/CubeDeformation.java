// Stand-in (not the game's code) of CubeDeformation: how much a cube grows on each side. See README.md.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    /**
     * One grow for all three axes; the game also allows a separate grow per axis.
     */
    private final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }

    public float standInGrow() {
        return grow;
    }
}
