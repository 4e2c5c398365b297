// Stand-in (not the game's code) of GroundPathNavigator: older name, extends GroundPathNavigation. See README.md.
package net.minecraft.pathfinding;

public class GroundPathNavigator extends net.minecraft.world.entity.ai.navigation.GroundPathNavigation {
    public GroundPathNavigator(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {
        super(mob, level);
    }
}
