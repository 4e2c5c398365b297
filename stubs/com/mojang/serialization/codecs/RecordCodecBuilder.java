// Stand-in (not the game's code) of RecordCodecBuilder. See README.md.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

// One field of a record O: how to read it from O and how to code it. The applied group of all
// fields is a RecordCodecBuilder<O, O> whose codec builds O from the decoded fields.
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return record.codec;
    }

    /**
     * Only groups of two or three fields exist in this stub, while the public Instance groups up
     * to sixteen.
     */
    public static final class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    @FunctionalInterface
    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    private static <O, F> void write(RecordCodecBuilder<O, F> field, O value, Map<String, Object> out) {
        field.codec.encode(field.getter.apply(value), out);
    }

    private static <O> RecordCodecBuilder<O, O> record(java.util.function.BiConsumer<O, Map<String, Object>> encoder, Function<Map<?, ?>, O> decoder) {
        return new RecordCodecBuilder<>(Function.identity(), new MapCodec<O>() {
            @Override
            public void encode(O value, Map<String, Object> out) {
                encoder.accept(value, out);
            }

            @Override
            public O decode(Map<?, ?> in) {
                return decoder.apply(in);
            }
        });
    }

    public static final class P2<O, F1, F2> {
        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;

        P2(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            this.f1 = f1;
            this.f2 = f2;
        }

        /**
         * The instance argument is ignored here, while the public P2.apply combines the fields
         * through it; this stub encodes f1 then f2 into one map and builds the value from both
         * decoded fields.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> ctor) {
            return record((v, out) -> {
                write(f1, v, out);
                write(f2, v, out);
            }, in -> ctor.apply(f1.codec.decode(in), f2.codec.decode(in)));
        }
    }

    public static final class P3<O, F1, F2, F3> {
        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;

        P3(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            this.f1 = f1;
            this.f2 = f2;
            this.f3 = f3;
        }

        /**
         * As in P2, the instance argument is ignored.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> ctor) {
            return record((v, out) -> {
                write(f1, v, out);
                write(f2, v, out);
                write(f3, v, out);
            }, in -> ctor.apply(f1.codec.decode(in), f2.codec.decode(in), f3.codec.decode(in)));
        }
    }
}
