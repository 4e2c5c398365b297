// Stand-in (not the game's code) of FluidState: newest name of its line. See README.md.
package net.minecraft.world.level.material;

/** The fluid in one block: its kind, amount (1..8, 0 for none) and whether it is a source. */
public class FluidState {
    private final Fluid type;
    private final int amount;
    private final boolean source;
    private final boolean falling;

    public FluidState(Fluid type, int amount, boolean source, boolean falling) {
        this.type = type;
        this.amount = amount;
        this.source = source;
        this.falling = falling;
    }

    /** getType */
    public Fluid m_76152_() {
        return type;
    }

    /** isSource */
    public boolean m_76170_() {
        return source;
    }

    /** isEmpty */
    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    /** isTagged (1.16 name) */
    public boolean func_206884_a(net.minecraft.tags.ITag<Fluid> tag) {
        return tag.func_230235_a_(type);
    }

    @Override
    public String toString() {
        return type + (source ? "[source]" : "[" + amount + (falling ? ",falling]" : "]"));
    }
}
