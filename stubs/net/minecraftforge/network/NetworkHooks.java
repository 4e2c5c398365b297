// Stand-in (not the game's code) of NetworkHooks. There is no network: the spawn packet only names the entity.
package net.minecraftforge.network;

public class NetworkHooks {
    /** The packet that would tell clients to create the entity. */
    public static net.minecraft.network.protocol.Packet<?> getEntitySpawningPacket(net.minecraft.world.entity.Entity entity) {
        return new SpawnEntity(entity);
    }

    public record SpawnEntity(net.minecraft.world.entity.Entity entity) implements net.minecraft.network.protocol.Packet<Object> {
    }
}
