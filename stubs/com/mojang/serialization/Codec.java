// Stand-in (not the game's code) of Codec. See README.md.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

// A two-way conversion between a value and plain Java data (maps, lists, strings, numbers).
// decode throws IllegalArgumentException on data it rejects.
public interface Codec<A> {
    /**
     * Failures throw here; the real Codec returns them in a DataResult instead.
     */
    Object encode(A value);

    A decode(Object data);

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this);
    }

    // Maps this codec's values to another type and back.
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<S>() {
            @Override
            public Object encode(S value) {
                return self.encode(from.apply(value));
            }

            @Override
            public S decode(Object data) {
                return to.apply(self.decode(data));
            }
        };
    }

    Codec<Integer> INT = new Codec<Integer>() {
        @Override
        public Object encode(Integer value) {
            return value;
        }

        @Override
        public Integer decode(Object data) {
            if (!(data instanceof Number n)) throw new IllegalArgumentException("Not a number: " + data);
            return n.intValue();
        }
    };

    Codec<String> STRING = new Codec<String>() {
        @Override
        public Object encode(String value) {
            return value;
        }

        @Override
        public String decode(Object data) {
            if (!(data instanceof String s)) throw new IllegalArgumentException("Not a string: " + data);
            return s;
        }
    };

    // Integers from min to max inclusive; decoding and encoding reject values outside.
    static Codec<Integer> intRange(int min, int max) {
        return new Codec<Integer>() {
            @Override
            public Object encode(Integer value) {
                return INT.encode(check(value));
            }

            @Override
            public Integer decode(Object data) {
                return check(INT.decode(data));
            }

            private Integer check(Integer v) {
                if (v == null || v < min || v > max) {
                    throw new IllegalArgumentException("Value " + v + " outside of range [" + min + ":" + max + "]");
                }
                return v;
            }
        };
    }

    // Always decodes to the supplied value and encodes to an empty map.
    static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<A>() {
            @Override
            public Object encode(A a) {
                return new java.util.LinkedHashMap<String, Object>();
            }

            @Override
            public A decode(Object data) {
                return value.get();
            }
        };
    }
}
