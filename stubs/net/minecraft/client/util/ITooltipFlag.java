// Stand-in (not the game's code) of ITooltipFlag: older name, extends TooltipFlag. See README.md.
package net.minecraft.client.util;

public interface ITooltipFlag extends net.minecraft.world.item.TooltipFlag {
}
