// Stand-in (not the game's code) of ResourceLocation: older name, extends ResourceLocation. See README.md.
package net.minecraft.util;

public class ResourceLocation extends net.minecraft.resources.ResourceLocation {
    public ResourceLocation(String id) {
        super(id);
    }

    public ResourceLocation(String namespace, String path) {
        super(namespace, path);
    }
}
