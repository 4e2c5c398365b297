// Stand-in (not the game's code) of Model (1.16): older name, extends Model. See README.md.
package net.minecraft.client.renderer.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model extends net.minecraft.client.model.Model {
    public Model(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }
}
