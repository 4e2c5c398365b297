// Stand-in (not the game's code) of BlockStateProperties. See README.md.
package net.minecraft.world.level.block.state.properties;

/** Shared properties. */
public class BlockStateProperties {
    /** STAGE: 0 or 1 */
    public static final IntegerProperty f_61387_ = IntegerProperty.m_61631_("stage", 0, 1);
}
