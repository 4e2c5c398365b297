package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Entity class for the phoenix, a boss that EntityInit registers with no natural spawn.
 */
public class EntityPhoenix extends EntityMob {

    /**
     * Passes only the world to the parent, and adds no attributes, goals or drops of its own.
     */
    public EntityPhoenix(World worldIn) {
        super(worldIn);
    }

}
