// Stand-in (not the game's code) of DirectionProperty. See README.md.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** A facing property over some directions. */
public class DirectionProperty extends net.minecraft.world.level.block.state.properties.EnumProperty<Direction> {
    protected DirectionProperty(String name, Direction... values) {
        super(name, Direction.class, values);
    }

    /** create */
    public static DirectionProperty m_156003_(String name, Direction... values) {
        return new DirectionProperty(name, values);
    }
}
