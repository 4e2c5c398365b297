package com.vallenex.dungeonsmod.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Entity class for the shark. EntityInit registers it with no natural spawn, so it only appears
 * when something else creates it.
 */
public class EntityShark extends EntityMob {

    /**
     * Passes only the world to EntityMob; no attributes, goals or spawn rules are set here.
     */
    public EntityShark(World worldIn) {
        super(worldIn);
    }

}
