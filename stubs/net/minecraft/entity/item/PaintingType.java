// Stand-in (not the game's code) of PaintingType. See README.md.
package net.minecraft.entity.item;

/** A painting's picture: its name (its size in pixels is not kept). */
public class PaintingType extends net.minecraftforge.registries.ForgeRegistryEntry<PaintingType> {
    /** BURNING_SKULL (64 x 64) */
    public static final PaintingType field_200865_x = new PaintingType("burning_skull", 64, 64);

    private final String name;

    public PaintingType(String name, int width, int height) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
