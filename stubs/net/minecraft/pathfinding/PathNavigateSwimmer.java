// Stand-in (not the game's code) of PathNavigateSwimmer: older name, extends SwimmerPathNavigator. See README.md.
package net.minecraft.pathfinding;

public class PathNavigateSwimmer extends net.minecraft.pathfinding.SwimmerPathNavigator {
    public PathNavigateSwimmer(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
