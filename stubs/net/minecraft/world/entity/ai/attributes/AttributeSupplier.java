// Stand-in (not the game's code) of AttributeSupplier: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The base values an entity type starts with. Built by a Builder; instances made here are
 * AttributeModifierMap, builders are AttributeModifierMap.MutableAttribute.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    public AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public Map<Attribute, Double> standInBaseValues() {
        return baseValues;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder() {
        }

        private net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute self() {
            return (net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute) this;
        }

        /** add with the attribute's default value */
        public net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute m_22266_(Attribute attribute) {
            values.put(attribute, attribute.m_22082_());
            return self();
        }

        public net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return self();
        }

        public net.minecraft.entity.ai.attributes.AttributeModifierMap m_22265_() {
            return new net.minecraft.entity.ai.attributes.AttributeModifierMap(values);
        }

        public net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute func_233815_a_(Attribute attribute, double value) {
            return m_22268_(attribute, value);
        }
    }
}
