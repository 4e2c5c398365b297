// Stand-in (not the game's code) of WaterBoundPathNavigation: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.navigation;

// Swimmers move in three dimensions, so the point counts as reached only when close in height too.
public class WaterBoundPathNavigation extends net.minecraft.pathfinding.PathNavigate {
    public WaterBoundPathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }

    @Override
    protected boolean reached(double dx, double dy, double dz) {
        return dx * dx + dy * dy + dz * dz < 1.0D;
    }
}
