// Stand-in (not the game's code) of RenderState: the parts of a render type's state. See README.md.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Each state is a named value; the setup and clear actions are kept, never run (nothing is drawn). */
public class RenderState {
    protected final String name;
    protected final Runnable setup;
    protected final Runnable clear;

    public RenderState(String name, Runnable setup, Runnable clear) {
        this.name = name;
        this.setup = setup;
        this.clear = clear;
    }

    public static class TextureState extends RenderState {
        final ResourceLocation texture;

        public TextureState(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture", () -> {}, () -> {});
            this.texture = texture;
        }
    }

    public static class OffsetTexturingState extends RenderState {
        public OffsetTexturingState(float u, float v) {
            super("offset_texturing", () -> {}, () -> {});
        }
    }

    public static class BooleanState extends RenderState {
        protected final boolean enabled;

        public BooleanState(String name, boolean enabled) {
            super(name, () -> {}, () -> {});
            this.enabled = enabled;
        }
    }

    public static class LightmapState extends BooleanState {
        public LightmapState(boolean enabled) {
            super("lightmap", enabled);
        }
    }

    public static class OverlayState extends BooleanState {
        public OverlayState(boolean enabled) {
            super("overlay", enabled);
        }
    }

    public static class DiffuseLightingState extends BooleanState {
        public DiffuseLightingState(boolean enabled) {
            super("diffuse_lighting", enabled);
        }
    }

    public static class CullState extends BooleanState {
        public CullState(boolean enabled) {
            super("cull", enabled);
        }
    }

    public static class FogState extends RenderState {
        public FogState(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class TransparencyState extends RenderState {
        public TransparencyState(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class AlphaState extends RenderState {
        public AlphaState(float cutoff) {
            super("alpha", () -> {}, () -> {});
        }
    }
}
