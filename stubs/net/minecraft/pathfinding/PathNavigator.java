// Stand-in (not the game's code) of PathNavigator: older name, extends PathNavigation. See README.md.
package net.minecraft.pathfinding;

public abstract class PathNavigator extends net.minecraft.world.entity.ai.navigation.PathNavigation {
    public PathNavigator(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
