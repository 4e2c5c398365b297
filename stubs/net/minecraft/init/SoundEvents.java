// Stand-in (not the game's code) of SoundEvents: older name, extends SoundEvents. See README.md.
package net.minecraft.init;

public class SoundEvents extends net.minecraft.util.SoundEvents {
}
