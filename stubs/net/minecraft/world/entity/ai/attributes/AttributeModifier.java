// Stand-in (not the game's code) of AttributeModifier. See README.md.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute's value, identified by its UUID. */
public class AttributeModifier {
    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }

    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID m_22209_() {
        return id;
    }

    public String m_22214_() {
        return name;
    }

    public Operation m_22217_() {
        return operation;
    }

    public double m_22218_() {
        return amount;
    }

    /**
     * With no equals or hashCode here, modifiers compare by identity; the game's class compares
     * them by UUID.
     */
    @Override
    public String toString() {
        return "AttributeModifier{" + name + ", " + operation + " " + amount + ", " + id + "}";
    }
}
