/*
 * Lets a mob made of several hitboxes reuse the dragon-part entity: damage landing on a part goes
 * to the owning IEntityMultiPart along with the part, and the part compares equal to that owner.
 */
package com.vallenex.dungeonsmod.util;

import com.vallenex.dungeonsmod.interfaces.IEntityMultiPart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.boss.dragon.EnderDragonPartEntity;
import net.minecraft.util.DamageSource;

public class MultiPartEntityPart extends EnderDragonPartEntity {
    public final IEntityMultiPart parent;
    public final String partName;

    public MultiPartEntityPart(IEntityMultiPart parentIn, String partNameIn, float widthIn, float heightIn){
        // The superclass constructor needs a dragon, so a new one is built from the parent's type
        // and world; the parent itself is kept separately.
        super(new EnderDragonEntity(parentIn.getType(), parentIn.getWorld()),partNameIn, widthIn, heightIn);
        this.parent = parentIn;
        this.partName = partNameIn;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount){
        // Damage rejected by func_180431_b stops here with false; anything else takes the parent's
        // result.
        return this.func_180431_b(source) ? false : this.parent.attackEntityFromPart(this, source, amount);
    }


    @Override
    public boolean func_70028_i(Entity entityIn){
        // Comparing against the parent also succeeds.
        return this == entityIn || this.parent == entityIn;
    }

    

}
