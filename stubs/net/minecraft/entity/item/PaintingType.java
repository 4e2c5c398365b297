// Stand-in (not the game's code) of PaintingType. See README.md.
package net.minecraft.entity.item;

/** A painting's picture: name and size in pixels. */
public class PaintingType extends net.minecraftforge.registries.ForgeRegistryEntry<PaintingType> {
    /** BURNING_SKULL (64 x 64) */
    public static final PaintingType field_200865_x = new PaintingType("burning_skull", 64, 64);

    private final String name;
    private final int width;
    private final int height;

    public PaintingType(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return name;
    }
}
