// Stand-in (not the game's code) of EntityPlayerMP: older name, extends ServerPlayerEntity. See README.md.
package net.minecraft.entity.player;

/** The class of every player the stand-in makes. */
public class EntityPlayerMP extends net.minecraft.entity.player.ServerPlayerEntity {
    public EntityPlayerMP(net.minecraft.world.level.Level level, String name) {
        super(level, name);
    }
}
