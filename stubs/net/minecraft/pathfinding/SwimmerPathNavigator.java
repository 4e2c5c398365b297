// Stand-in (not the game's code) of SwimmerPathNavigator: older name, extends WaterBoundPathNavigation. See README.md.
package net.minecraft.pathfinding;

public class SwimmerPathNavigator extends net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation {
    public SwimmerPathNavigator(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
