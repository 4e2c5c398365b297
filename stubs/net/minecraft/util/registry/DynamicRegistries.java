// Stand-in (not the game's code) of DynamicRegistries: older name, extends RegistryAccess. See README.md.
package net.minecraft.util.registry;

public class DynamicRegistries extends net.minecraft.core.RegistryAccess {
    public DynamicRegistries() {
    }
}
