// Stand-in (not the game's code) of the 1.12 EntityAIFindEntityNearestPlayer: the mob targets the nearest player.
// See README.md.
package net.minecraft.entity.ai;

public class EntityAIFindEntityNearestPlayer extends EntityAIFindEntityNearest {
    public EntityAIFindEntityNearestPlayer(net.minecraft.world.entity.Mob mob) {
        super(mob, net.minecraft.world.entity.player.Player.class);
    }
}
