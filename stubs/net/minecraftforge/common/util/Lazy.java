// Stand-in (not the game's code) of Lazy: a supplier that asks its source once, on the first get(), and then
// keeps handing out that same value.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class Lazy<T> implements Supplier<T> {
    private Supplier<T> source;
    private T value;

    private Lazy(Supplier<T> source) {
        this.source = source;
    }

    public static <T> Lazy<T> of(Supplier<T> source) {
        return new Lazy<>(source);
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
