package com.vallenex.dungeonsmod.interfaces;

import com.vallenex.dungeonsmod.util.MultiPartEntityPart;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * An entity made of MultiPartEntityParts: each part lives in its world, is built with its type,
 * and hands the damage it takes to it.
 */
public interface IEntityMultiPart {

    /**
     * Bounded to EnderDragonEntity types, so every implementer must supply an ender dragon type or
     * a subtype of it.
     */
    EntityType<? extends EnderDragonEntity> getType();

    World getWorld();

    boolean attackEntityFromPart(MultiPartEntityPart part, DamageSource source, float amount);
}
