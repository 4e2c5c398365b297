// Stand-in (not the game's code) of Effects: older name, extends MobEffects. See README.md.
package net.minecraft.potion;

public class Effects extends net.minecraft.world.effect.MobEffects {
}
