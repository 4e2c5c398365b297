// Stand-in (not the game's code) of BooleanProperty. See README.md.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A true/false property (false is the default). */
public class BooleanProperty extends net.minecraft.world.level.block.state.properties.Property<java.lang.Boolean> {
    private static final List<Boolean> VALUES = List.of(false, true);

    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    /** create */
    public static BooleanProperty m_61465_(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public List<Boolean> m_6908_() {
        return VALUES;
    }
}
