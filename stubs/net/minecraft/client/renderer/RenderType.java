// Stand-in (not the game's code) of RenderType: how a batch of vertices is drawn, by name and texture. See README.md.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

/**
 * A render type names its kind of drawing and the texture it binds (its state's texture, with the
 * texture offset that scrolls it). Nothing is drawn or loaded; buffers are handed out per type.
 */
public class RenderType {
    private final String name;
    private final ResourceLocation texture;
    private final VertexFormat format;

    protected RenderType(String name, ResourceLocation texture, VertexFormat format) {
        this.name = name;
        this.texture = texture;
        this.format = format;
    }

    /** A render type of the stand-in's own (the model's default, the item renderer's). */
    public static RenderType standIn(String name, ResourceLocation texture) {
        return new RenderType(name, texture, com.mojang.blaze3d.vertex.DefaultVertexFormat.f_85812_);
    }

    // entitySolid
    public static RenderType func_228634_a_(ResourceLocation texture) {
        return standIn("entity_solid", texture);
    }

    // an entity render type that keeps the texture's cut-out and translucent pixels
    public static RenderType func_228644_e_(ResourceLocation texture) {
        return standIn("entity_translucent", texture);
    }

    // energySwirl: the texture scrolled by (u, v)
    public static RenderType func_228636_a_(ResourceLocation texture, float u, float v) {
        // The offset is dropped here; the game's swirl type scrolls its texture by (u, v).
        return standIn("energy_swirl", texture);
    }

    // create: a render type of the mod's own from a composite state
    public static RenderType func_228633_a_(String name, VertexFormat format, int mode, int bufferSize,
            boolean affectsCrumbling, boolean sortOnUpload, State state) {
        // Only the name, format and state's texture are kept; the draw mode, buffer size and
        // sorting flags are ignored, unlike the game.
        return new RenderType(name, state.texture, format);
    }

    /** The texture this type binds, or null. */
    public ResourceLocation standInTexture() {
        return texture;
    }

    @Override
    public String toString() {
        return name + "[" + texture + ", " + format + "]";
    }

    /** The composite state of a render type: the texture it binds, and the other states it sets. */
    public static final class State {
        final ResourceLocation texture;

        private State(ResourceLocation texture) {
            this.texture = texture;
        }

        // builder
        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static final class Builder {
            private ResourceLocation texture;

            // texture
            public Builder func_228724_a_(RenderState.TextureState state) {
                this.texture = state.texture;
                return this;
            }

            // texturing (offset)
            public Builder func_228725_a_(RenderState.OffsetTexturingState state) {
                return this;
            }

            // lightmap
            public Builder func_228719_a_(RenderState.LightmapState state) {
                return this;
            }

            // overlay
            public Builder func_228722_a_(RenderState.OverlayState state) {
                return this;
            }

            // diffuse lighting
            public Builder func_228716_a_(RenderState.DiffuseLightingState state) {
                return this;
            }

            // fog
            public Builder func_228717_a_(RenderState.FogState state) {
                return this;
            }

            // transparency
            public Builder func_228726_a_(RenderState.TransparencyState state) {
                return this;
            }

            // alpha
            public Builder func_228713_a_(RenderState.AlphaState state) {
                return this;
            }

            // cull
            public Builder func_228714_a_(RenderState.CullState state) {
                return this;
            }

            // build (outline or not)
            public State func_228728_a_(boolean outline) {
                return new State(texture);
            }
        }
    }
}
