/*
 * Food item that adds the given food properties, then defers to ItemBase.
 */
package com.vallenex.dungeonsmod.items;

import net.minecraft.world.food.FoodProperties;

public class FoodBase extends ItemBase{

    public FoodBase(String name,FoodProperties foodIn) {
        super(name,new Properties().m_41489_(foodIn));
    }

}
