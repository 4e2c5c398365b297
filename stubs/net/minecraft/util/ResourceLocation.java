// Stand-in (not the game's code) of ResourceLocation: older name, extends ResourceLocation. See README.md.
package net.minecraft.util;

// The name of 1.12 and 1.16: as in 1.12, an id is taken in lower case (1.12 names such as
// "dungeonsmod:Rogue" become "dungeonsmod:rogue"); a valid later id is unchanged.
public class ResourceLocation extends net.minecraft.resources.ResourceLocation {
    /**
     * Upper case is lowered here; 1.16 would throw instead.
     */
    public ResourceLocation(String id) {
        super(id.toLowerCase(java.util.Locale.ROOT));
    }

    public ResourceLocation(String namespace, String path) {
        super(namespace == null ? null : namespace.toLowerCase(java.util.Locale.ROOT), path.toLowerCase(java.util.Locale.ROOT));
    }
}
