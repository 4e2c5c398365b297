// Stand-in (not the game's code) of PathNavigateGround: older name, extends GroundPathNavigator. See README.md.
package net.minecraft.pathfinding;

public class PathNavigateGround extends net.minecraft.pathfinding.GroundPathNavigator {
    public PathNavigateGround(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
