// Stand-in (not the game's code) of Dimension. See README.md.
package net.minecraft.world;

/** A dimension of the world; its keys are the keys of the matching levels. */
public class Dimension {
    public static final net.minecraft.util.RegistryKey<Dimension> field_236053_b_ = sameKey(net.minecraft.world.level.Level.f_46428_);
    public static final net.minecraft.util.RegistryKey<Dimension> field_236054_c_ = sameKey(net.minecraft.world.level.Level.f_46429_);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static net.minecraft.util.RegistryKey<Dimension> sameKey(net.minecraft.util.RegistryKey<World> levelKey) {
        return (net.minecraft.util.RegistryKey) levelKey;
    }
}
