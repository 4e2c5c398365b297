// Stand-in (not the game's code) of IChargeableMob: older name, extends PowerableMob. See README.md.
package net.minecraft.entity;

public interface IChargeableMob extends net.minecraft.world.entity.PowerableMob {
}
