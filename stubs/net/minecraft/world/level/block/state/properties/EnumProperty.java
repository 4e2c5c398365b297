// Stand-in (not the game's code) of EnumProperty. See README.md.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A property over some constants of an enum (by default all of them). */
public class EnumProperty<T extends Enum<T>> extends net.minecraft.world.level.block.state.properties.Property<T> {
    private final List<T> values;

    @SafeVarargs
    public EnumProperty(String name, Class<T> type, T... values) {
        super(name, type);
        this.values = Collections.unmodifiableList(Arrays.asList(values.length == 0 ? type.getEnumConstants() : values));
    }

    @Override
    public List<T> m_6908_() {
        return values;
    }
}
