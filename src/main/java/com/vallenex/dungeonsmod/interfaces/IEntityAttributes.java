/*
 * Requires implementers to supply a mutable attribute modifier map describing their mob's
 * attributes.
 */
package com.vallenex.dungeonsmod.interfaces;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;

public interface IEntityAttributes {

    public AttributeModifierMap.MutableAttribute createMobAttributes();



}
