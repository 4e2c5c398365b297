// Stand-in (not the game's code) of PathNavigate: older name, extends PathNavigator. See README.md.
package net.minecraft.pathfinding;

public abstract class PathNavigate extends net.minecraft.pathfinding.PathNavigator {
    public PathNavigate(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
