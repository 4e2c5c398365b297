/*
 * Mob with no behaviour of its own; everything is inherited from EntityMob.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon4;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Entity class for the ninja.
 */
public class EntityNinja extends EntityMob {

    public EntityNinja(World worldIn) {
        super(worldIn);
    }

}
