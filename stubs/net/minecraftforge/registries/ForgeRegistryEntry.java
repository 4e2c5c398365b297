// Stand-in (not the game's code) of ForgeRegistryEntry: keeps the entry's registry name, set once.
package net.minecraftforge.registries;

import net.minecraftforge.fml.ModLoadingContext;

public class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private net.minecraft.util.ResourceLocation registryName;

    /** A name without a namespace ("haycoal") takes the namespace of the mod being loaded. */
    public final V setRegistryName(String name) {
        String full = name.indexOf(':') > 0 ? name : ModLoadingContext.get().getActiveNamespace() + ":" + name;
        return setRegistryName(new net.minecraft.util.ResourceLocation(full));
    }

    public final V setRegistryName(String namespace, String path) {
        return setRegistryName(new net.minecraft.util.ResourceLocation(namespace, path));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(net.minecraft.resources.ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: "
                    + name + " Old: " + registryName);
        }
        registryName = toLast(name);
        return (V) this;
    }

    @Override
    public final net.minecraft.util.ResourceLocation getRegistryName() {
        return registryName;
    }

    /** The same name as an instance of the last class of the ResourceLocation line. */
    static net.minecraft.util.ResourceLocation toLast(net.minecraft.resources.ResourceLocation name) {
        if (name == null || name instanceof net.minecraft.util.ResourceLocation) {
            return (net.minecraft.util.ResourceLocation) name;
        }
        return new net.minecraft.util.ResourceLocation(name.toString());
    }
}
