// Stand-in (not the game's code) of Property. See README.md.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

/** A named block state property with a fixed list of possible values (the first is the default). */
public abstract class Property<T extends java.lang.Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    /** getName */
    public String m_61708_() {
        return name;
    }

    /** getValueClass */
    public Class<T> m_61709_() {
        return valueClass;
    }

    /** getPossibleValues, in order */
    public abstract List<T> m_6908_();

    /** Whether the value is one this property can take. */
    public boolean allows(Object value) {
        return valueClass.isInstance(value) && m_6908_().contains(value);
    }

    @Override
    public String toString() {
        return name + m_6908_();
    }
}
