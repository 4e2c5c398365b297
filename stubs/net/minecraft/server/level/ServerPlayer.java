// Stand-in (not the game's code) of ServerPlayer: newest name of its line. See README.md.
package net.minecraft.server.level;

/** A player on the server side: respawn point and teleporting between levels. */
public class ServerPlayer extends net.minecraft.entity.player.EntityPlayer {
    private net.minecraft.util.RegistryKey<net.minecraft.world.World> respawnDimension = net.minecraft.world.level.Level.f_46428_;
    private net.minecraft.util.math.BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(net.minecraft.world.level.Level level, String name) {
        super(level, name);
    }

    /** getRespawnPosition; null until one is set. */
    public net.minecraft.util.math.BlockPos m_8961_() {
        return respawnPosition;
    }

    public float m_8962_() {
        return respawnAngle;
    }

    public net.minecraft.util.RegistryKey<net.minecraft.world.World> m_8963_() {
        return respawnDimension;
    }

    public boolean m_8964_() {
        return respawnForced;
    }

    /** setRespawnPosition; a null position clears it (back to the overworld). */
    @SuppressWarnings("unchecked")
    public void m_9158_(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> dimension, net.minecraft.core.BlockPos pos,
            float angle, boolean forced, boolean sendMessage) {
        if (pos == null) {
            this.respawnPosition = null;
            this.respawnDimension = net.minecraft.world.level.Level.f_46428_;
            this.respawnAngle = 0.0F;
            this.respawnForced = false;
        } else {
            this.respawnPosition = new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            this.respawnDimension = (net.minecraft.util.RegistryKey<net.minecraft.world.World>) (Object) dimension;
            this.respawnAngle = angle;
            this.respawnForced = forced;
        }
    }

    /**
     * startSleepInBed, as far as mobs go: refused (false) while a mob within 8 blocks (5 up or
     * down) of the bed prevents rest.
     */
    public boolean standInStartSleepInBed(net.minecraft.core.BlockPos bed) {
        net.minecraft.world.phys.AABB box = new net.minecraft.world.phys.AABB(bed.m_123341_() - 8, bed.m_123342_() - 5,
                bed.m_123343_() - 8, bed.m_123341_() + 9, bed.m_123342_() + 6, bed.m_123343_() + 9);
        return standInLevel().m_6443_(net.minecraft.world.entity.Mob.class, box, mob -> mob.m_6935_(this)).isEmpty();
    }

    /** getLevel */
    public net.minecraft.world.server.ServerWorld m_183503_() {
        return (net.minecraft.world.server.ServerWorld) standInLevel();
    }

    /** teleport: into another level (leaving the old one) or within the same one. */
    public void func_200619_a(net.minecraft.server.level.ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        net.minecraft.world.World old = standInLevel();
        if (old != level) {
            if (old != null) {
                old.removeEntity(this);
            }
            this.f_19853_ = (net.minecraft.world.World) level;
            this.field_70170_p = (net.minecraft.world.World) level;
            m_7678_(x, y, z, yaw, pitch);
            level.m_7967_(this);
        } else {
            m_7678_(x, y, z, yaw, pitch);
        }
    }

    public void m_8999_(net.minecraft.server.level.ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        func_200619_a(level, x, y, z, yaw, pitch);
    }
}
