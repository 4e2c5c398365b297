// Stand-in (not the game's code) of MultiBufferSource: newest name of its line. See README.md.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out a vertex consumer per render type (getBuffer). */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    default com.mojang.blaze3d.vertex.IVertexBuilder getBuffer(RenderType type) {
        return (com.mojang.blaze3d.vertex.IVertexBuilder) m_6299_(type);
    }

    /**
     * The buffers of one frame: a counting buffer per render type asked for, kept in the order they
     * were asked for, so a frame can be read back by texture.
     */
    class BufferSource implements IRenderTypeBuffer {
        private final Map<RenderType, BufferBuilder> buffers = new IdentityHashMap<>();
        private final List<RenderType> types = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            // Each type keeps its own buffer for the frame; the game's shared buffer draws the
            // last batch on switching type.
            return buffers.computeIfAbsent(type, t -> {
                types.add(t);
                return new BufferBuilder();
            });
        }

        /** The render types asked for, in order. */
        public List<RenderType> standInTypes() {
            return List.copyOf(types);
        }

        /** The vertices drawn with this texture, over every render type that binds it. */
        public int standInVertices(net.minecraft.resources.ResourceLocation texture) {
            int count = 0;
            for (RenderType type : types) {
                if (texture.equals(type.standInTexture())) {
                    count += buffers.get(type).standInVertices();
                }
            }
            return count;
        }

        public BufferBuilder standInBuffer(RenderType type) {
            return buffers.get(type);
        }
    }
}
