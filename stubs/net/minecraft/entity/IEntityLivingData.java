// Stand-in (not the game's code) of IEntityLivingData: older name, extends ILivingEntityData. See README.md.
package net.minecraft.entity;

public interface IEntityLivingData extends net.minecraft.entity.ILivingEntityData {
}
