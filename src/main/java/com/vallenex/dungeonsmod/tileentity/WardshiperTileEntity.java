/*
 * Holds a target entity type and a count of uses left, saving both under the Target and UsesLeft
 * keys. The type is saved as the string form of the key from EntityType.func_200718_a and looked
 * up by that string on load. Both setters call func_70296_d after each change.
 */
package com.vallenex.dungeonsmod.tileentity;

import com.vallenex.dungeonsmod.handlers.TileEntityHandler;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class WardshiperTileEntity extends TileEntity
{

    private EntityType targetType;

    private int usesLeft;

    public WardshiperTileEntity()
    {
        super(TileEntityHandler.WARDSHIPER);
    }

    public WardshiperTileEntity(TileEntityType <?> tileEntityTypeIn)
    {
        super(tileEntityTypeIn);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);

        // UsesLeft is written only alongside a target, so a count set with no target is not saved
        // and reads back as the field's current value, zero for a fresh instance.
        if(this.getTarget() != null)
        {
            compound.func_74778_a("Target", EntityType.func_200718_a(this.targetType).toString());
            compound.func_74768_a("UsesLeft", this.usesLeft);
        }

        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt)
    {
        super.func_230337_a_(state, nbt);

        if(nbt.func_74764_b("Target"))
        {
            Optional<EntityType<?>> target = EntityType.func_220327_a(nbt.func_74779_i("Target"));
            // An unknown type string leaves the target unchanged instead of failing.
            if(target.isPresent())
            {
                this.setTarget(target.get());
            }
        }

        if(nbt.func_74764_b("UsesLeft"))
        {
            // Assigned directly rather than through setUsesLeft, so loading the count does not
            // call func_70296_d.
            this.usesLeft = nbt.func_74762_e("UsesLeft");
        }

    }

    public int getUsesLeft()
    {
        return this.usesLeft;
    }

    public void setUsesLeft(int uses)
    {
        this.usesLeft = uses;
        this.func_70296_d();
    }

    public EntityType getTarget()
    {
        return targetType;
    }

    public void setTarget(EntityType traveler)
    {
        this.targetType = traveler;
        this.func_70296_d();
    }

}
