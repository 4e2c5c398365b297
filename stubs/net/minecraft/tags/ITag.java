// Stand-in (not the game's code) of ITag. See README.md.
package net.minecraft.tags;

import java.util.List;

/** A named set of values (blocks, fluids, ...). */
public interface ITag<T> {
    /** contains */
    boolean func_230235_a_(T value);

    /** A tag holding a fixed list of values. */
    static <T> ITag<T> of(List<T> values) {
        List<T> copy = List.copyOf(values);
        return new ITag<T>() {
            @Override
            public boolean func_230235_a_(T value) {
                return copy.contains(value);
            }
        };
    }
}
