// Stand-in (not the game's code) of Material: newest name of its line. See README.md.
package net.minecraft.world.level.material;

/** What a block is made of: colour and whether it is solid and blocks motion. */
public class Material {
    /** AIR (1.16 name) */
    public static final net.minecraft.block.material.Material field_151579_a = new net.minecraft.block.material.Material(MaterialColor.f_76398_, false, false, false);
    /** WATER (the liquid) */
    public static final net.minecraft.block.material.Material f_76305_ = new net.minecraft.block.material.Material(MaterialColor.f_76398_, true, false, false);
    /** STONE */
    public static final net.minecraft.block.material.Material f_76278_ = new net.minecraft.block.material.Material(MaterialColor.f_76419_, false, true, true);
    /** a solid, fire-like material (the sun core's) */
    public static final net.minecraft.block.material.Material f_76309_ = new net.minecraft.block.material.Material(MaterialColor.f_76415_, false, true, true);
    /** WOOD */
    public static final net.minecraft.block.material.Material f_76320_ = new net.minecraft.block.material.Material(MaterialColor.f_76411_, false, true, true);

    private final MaterialColor color;
    private final boolean solid;
    private final boolean blocksMotion;

    /**
     * The liquid flag is ignored; the game's Material keeps it and answers isLiquid.
     */
    public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMotion) {
        this.color = color;
        this.solid = solid;
        this.blocksMotion = blocksMotion;
    }

    /** isSolid */
    public boolean m_76333_() {
        return solid;
    }

    /** blocksMotion */
    public boolean m_76334_() {
        return blocksMotion;
    }

    /** getColor */
    public MaterialColor m_76339_() {
        return color;
    }
}
