// Stand-in (not the game's code) of RenderState: the parts of a render type's state. See README.md.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** One part of a render type's state; nothing is drawn, so its name and setup and clear actions are not kept. */
public class RenderState {
    public RenderState(String name, Runnable setup, Runnable clear) {
    }

    public static class TextureState extends RenderState {
        final ResourceLocation texture;

        /**
         * Blur and mipmap are ignored and only the texture is kept, unlike the game's class, which
         * applies both when binding the texture.
         */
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
        /**
         * The flag is dropped here; the game's class keeps it.
         */
        public BooleanState(String name, boolean enabled) {
            super(name, () -> {}, () -> {});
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
