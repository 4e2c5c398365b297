// Stand-in (not the game's code) of Attribute. See README.md.
package net.minecraft.world.entity.ai.attributes;

/** A named entity attribute with a default value, kept between a minimum and a maximum. */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private final double min;
    private final double max;

    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double m_22082_() {
        return defaultValue;
    }

    /** sanitizeValue: clamps to the range. */
    public double m_6740_(double value) {
        return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
