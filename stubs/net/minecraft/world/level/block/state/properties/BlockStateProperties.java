// Stand-in (not the game's code) of BlockStateProperties. See README.md.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** Shared properties. */
public class BlockStateProperties {
    /** STAGE: 0 or 1 */
    public static final IntegerProperty f_61387_ = IntegerProperty.m_61631_("stage", 0, 1);
    /** LIT */
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    /** HORIZONTAL_FACING */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_156003_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
