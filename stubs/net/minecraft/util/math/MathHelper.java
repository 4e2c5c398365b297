// Stand-in (not the game's code) of MathHelper: older name, extends Mth. See README.md.
package net.minecraft.util.math;

public class MathHelper extends net.minecraft.util.Mth {
}
