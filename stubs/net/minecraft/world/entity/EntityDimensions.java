// Stand-in (not the game's code) of EntityDimensions: newest name of its line. See README.md.
package net.minecraft.world.entity;

/** Width and height of an entity; "fixed" sizes do not scale. Instances made here are EntitySize. */
public class EntityDimensions {
    // width, height, fixed; the 1.16 name of the height
    public final float f_20377_;
    public final float f_20378_;
    public final boolean f_20379_;
    public final float field_220316_b;

    public EntityDimensions(float width, float height, boolean fixed) {
        this.f_20377_ = width;
        this.f_20378_ = height;
        this.f_20379_ = fixed;
        this.field_220316_b = height;
    }

    /** scalable */
    public static net.minecraft.entity.EntitySize m_20395_(float width, float height) {
        return new net.minecraft.entity.EntitySize(width, height, false);
    }

    /** fixed */
    public static net.minecraft.entity.EntitySize m_20398_(float width, float height) {
        return new net.minecraft.entity.EntitySize(width, height, true);
    }

    /** flexible (scalable) */
    public static net.minecraft.entity.EntitySize func_220311_c(float width, float height) {
        return m_20395_(width, height);
    }

    /** fixed */
    public static net.minecraft.entity.EntitySize func_220314_b(float width, float height) {
        return m_20398_(width, height);
    }

    public static net.minecraft.entity.EntitySize standInOf(EntityDimensions d) {
        return d instanceof net.minecraft.entity.EntitySize s ? s : new net.minecraft.entity.EntitySize(d.f_20377_, d.f_20378_, d.f_20379_);
    }

    @Override
    public String toString() {
        return "EntityDimensions[w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=" + f_20379_ + "]";
    }
}
