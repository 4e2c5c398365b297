// Stand-in (not the game's code) of MapCodec. See README.md.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

// Reads and writes a value as entries of a map (one named field, or all fields of a record).
public abstract class MapCodec<A> {
    public abstract void encode(A value, Map<String, Object> out);

    public abstract A decode(Map<?, ?> in);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    // The whole map as a codec.
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<A>() {
            @Override
            public Object encode(A value) {
                Map<String, Object> out = new LinkedHashMap<>();
                self.encode(value, out);
                return out;
            }

            @Override
            public A decode(Object data) {
                if (!(data instanceof Map<?, ?> map)) throw new IllegalArgumentException("Not a map: " + data);
                return self.decode(map);
            }
        };
    }

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<A>() {
            @Override
            public void encode(A value, Map<String, Object> out) {
                out.put(name, codec.encode(value));
            }

            @Override
            public A decode(Map<?, ?> in) {
                if (!in.containsKey(name)) throw new IllegalArgumentException("No key " + name + " in " + in);
                return codec.decode(in.get(name));
            }
        };
    }
}
