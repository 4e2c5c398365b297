// Stand-in (not the game's code) of AttributeModifierMap: older name, extends AttributeSupplier. See README.md.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierMap extends net.minecraft.world.entity.ai.attributes.AttributeSupplier {
    public AttributeModifierMap(java.util.Map<net.minecraft.world.entity.ai.attributes.Attribute, Double> baseValues) {
        super(baseValues);
    }

    /** The builder every stand-in factory hands out (1.16 name of AttributeSupplier.Builder). */
    public static class MutableAttribute extends net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder {
        public MutableAttribute() {
        }
    }
}
