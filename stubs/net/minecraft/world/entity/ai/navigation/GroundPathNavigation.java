// Stand-in (not the game's code) of GroundPathNavigation: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation extends net.minecraft.pathfinding.PathNavigate {
    public GroundPathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
