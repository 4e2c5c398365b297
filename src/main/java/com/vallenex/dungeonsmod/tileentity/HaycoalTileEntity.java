/*
 * Keeps the UUIDs of two entities, a traveler and a horse, tied to this block entity, saving them
 * under the TravelerUUID and HorseUUID keys and reading them back through the setters. reset looks
 * both entities up by id and removes any that are found, clearing each id it acted on. Each setter
 * calls func_70296_d after the change. reset only acts when the world's func_72995_K flag is
 * false, because it casts the world to ServerWorld to find the entities.
 */
package com.vallenex.dungeonsmod.tileentity;

import com.vallenex.dungeonsmod.handlers.TileEntityHandler;

import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.server.ServerWorld;

public class HaycoalTileEntity extends TileEntity
{

    /**
     * Id of the linked traveler entity; null means none is linked, and then nothing is saved for
     * it.
     */
    private UUID traveler;

    private UUID horse;

    public HaycoalTileEntity()
    {
        super(TileEntityHandler.HAYCOAL);
    }

    public HaycoalTileEntity(TileEntityType <?> tileEntityTypeIn)
    {
        super(tileEntityTypeIn);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);

        // A null id is skipped, so a later load leaves that field untouched instead of reading a
        // missing key.
        if(getTraveler() != null)
        {
            compound.func_186854_a("TravelerUUID", getTraveler());
        }

        if(getHorse() != null)
        {
            compound.func_186854_a("HorseUUID", getHorse());
        }

        return compound;
    }
    
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt)
    {
        super.func_230337_a_(state, nbt);

        // Each key is read only when present, so data saved without a traveler or horse leaves
        // that field as it was.
        if(nbt.func_74764_b("TravelerUUID"))
        {
            this.setTraveler(nbt.func_186857_a("TravelerUUID"));
        }

        if(nbt.func_74764_b("HorseUUID"))
        {
            this.setHorse(nbt.func_186857_a("HorseUUID"));
        }
    }

    @Override
    public void func_145843_s()
    {
        super.func_145843_s();

        // Runs after the superclass step, so both linked entities are removed along with this
        // block entity.
        this.reset();
    }

    public void reset()
    {
        // The ServerWorld cast below depends on this branch; when the flag is true nothing is
        // removed and both ids stay set.
        if(!field_145850_b.field_72995_K)
        {
            ServerWorld serverworld = (ServerWorld) this.field_145850_b;

            Entity traveler = null;
            if(getTraveler() != null)
            {
                traveler = serverworld.func_217461_a(getTraveler());
            }

            // The id is cleared only when its entity was found, so an id whose entity is not found
            // stays stored.
            if(traveler != null)
            {
                // Mobs get func_70656_aK before removal, while func_70106_y is applied to any
                // entity type found.
                if(traveler instanceof MobEntity)
                {
                    ((MobEntity) traveler).func_70656_aK();
                }

                traveler.func_70106_y();
                this.setTraveler(null);
            }

            Entity horse = null;
            if(getHorse() != null)
            {
                horse = serverworld.func_217461_a(getHorse());
            }

            if(horse != null)
            {
                if(horse instanceof MobEntity)
                {
                    ((MobEntity) horse).func_70656_aK();
                }

                horse.func_70106_y();
                this.setHorse(null);
            }
        }
    }

    public UUID getTraveler()
    {
        return traveler;
    }

    public void setTraveler(UUID traveler)
    {
        this.traveler = traveler;
        this.func_70296_d();
    }

    public UUID getHorse()
    {
        return horse;
    }

    public void setHorse(UUID horse)
    {
        this.horse = horse;
        this.func_70296_d();
    }
}
