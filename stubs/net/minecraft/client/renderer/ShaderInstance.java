// Stand-in (not the game's code) of ShaderInstance: a shader program by name. See README.md.
package net.minecraft.client.renderer;

import java.io.IOException;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

/** Nothing is drawn, so no program is read or compiled: a shader is its name. */
public class ShaderInstance {
    private final ResourceLocation name;

    public ShaderInstance(net.minecraft.resources.IReloadableResourceManager resources, ResourceLocation name, VertexFormat format)
            throws IOException {
        this.name = name;
    }

    public ResourceLocation standInName() {
        return name;
    }
}
