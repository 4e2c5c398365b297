// Stand-in (not the game's code) of ILivingEntityData: older name, extends SpawnGroupData. See README.md.
package net.minecraft.entity;

public interface ILivingEntityData extends net.minecraft.world.entity.SpawnGroupData {
}
