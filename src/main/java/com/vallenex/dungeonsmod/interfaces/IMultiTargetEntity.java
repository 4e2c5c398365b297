/*
 * An entity that keeps a whole list of attack targets, which is set and read as one list.
 */
package com.vallenex.dungeonsmod.interfaces;

import java.util.ArrayList;

import net.minecraft.world.entity.LivingEntity;

public interface IMultiTargetEntity {

    void setAttackTargets(ArrayList<LivingEntity> targets);

    ArrayList<LivingEntity> getAttackTargets();
}
