// Stand-in (not the game's code) of PotionUtils: older name, extends PotionUtils. See README.md.
package net.minecraft.potion;

public class PotionUtils extends net.minecraft.world.item.alchemy.PotionUtils {
}
