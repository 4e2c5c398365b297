// Stand-in (not the game's code) of Either. See README.md.
package com.mojang.datafixers.util;

import java.util.function.Function;

// Holds exactly one of a left or a right value.
public abstract class Either<L, R> {
    private Either() {
    }

    /**
     * Only a left value can be made in this stub, unlike DataFixerUpper's Either, which also has
     * right.
     */
    public static <L, R> Either<L, R> left(L value) {
        return new Left<>(value);
    }

    public abstract <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r);

    private static final class Left<L, R> extends Either<L, R> {
        private final L value;

        Left(L value) {
            this.value = value;
        }

        @Override
        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return l.apply(value);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Left<?, ?> other && java.util.Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "Left[" + value + "]";
        }
    }
}
