// Stand-in (not the game's code) of the 1.12 EntityIronGolem: the iron golem (the mod only names its class).
// See README.md.
package net.minecraft.entity.monster;

public class EntityIronGolem extends net.minecraft.entity.EntityCreature {
    public EntityIronGolem(net.minecraft.world.World world) {
        super(world);
    }
}
