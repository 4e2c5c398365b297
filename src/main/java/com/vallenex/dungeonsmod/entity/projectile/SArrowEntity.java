package com.vallenex.dungeonsmod.entity.projectile;

import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

/**
 * Plain arrow shot by the void master from one of its heads (launchArrowEntity): the shooter,
 * damage and aim are set by the caller, everything else is the ordinary arrow's.
 */
public class SArrowEntity extends ArrowEntity {

    /**
     * This only places the arrow at x, y, z. Every other setting is the plain arrow's.
     */
    public SArrowEntity(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
}
