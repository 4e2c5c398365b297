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

    /** setRespawnPosition; a null position clears it (back to the overworld). */
    @SuppressWarnings("unchecked")
    public void m_9158_(net.minecraft.resources.ResourceKey<? extends net.minecraft.world.level.Level> dimension, net.minecraft.core.BlockPos pos,
            float angle, boolean forced, boolean sendMessage) {
        // sendMessage is ignored; the game uses it to tell the player the spawn was set.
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

    // ---- what the server does with the player's clicks (ServerPlayerGameMode; useItemInHand is on Player)

    /**
     * Stand-in: the player right-clicks a face of a block (useItemOn). PlayerInteractEvent.RightClickBlock
     * on the game bus (cancelling stops it), then the stack's use on the block; when that passes,
     * the stack's use.
     */
    public net.minecraft.world.InteractionResult useItemOn(net.minecraft.world.InteractionHand hand, net.minecraft.core.BlockPos pos,
            net.minecraft.core.Direction face) {
        net.minecraft.world.item.ItemStack stack = m_21120_(hand);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock(this, standInLevel(), stack, pos, face))) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        // The block's own use is never tried here; the game tries it before the stack's, unless
        // the player sneaks holding an item.
        if (!stack.m_41619_() && !m_36335_().m_41519_(stack.m_41720_())) {
            net.minecraft.world.InteractionResult result = stack.m_41720_().standInUseOn(this, hand, pos, face);
            if (result != net.minecraft.world.InteractionResult.PASS) {
                return result;
            }
        }
        return useItemInHand(hand);
    }

    /** Stand-in: the player breaks a block (destroyBlock). BlockEvent.BreakEvent on the game bus; unless it is cancelled the block goes. */
    public boolean breakBlock(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.World level = standInLevel();
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.world.BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), this))) {
            return false;
        }
        // The block drops whenever the player is not in creative; the game drops it only when the
        // player can harvest it.
        return level.m_46961_(pos, !m_150110_().f_35937_);
    }

    /**
     * Stand-in: the dead player respawns (the game makes the player anew, with the same UUID):
     * full health and no effects, at the respawn point while it still holds, else at the
     * overworld's spawn (0, 0, on the top of the column).
     */
    public void respawn() {
        this.f_20890_ = false;
        m_21221_().clear();
        m_21153_(m_21233_());
        net.minecraft.server.MinecraftServer server = standInLevel().m_142572_();
        ServerLevel level = server.m_129880_(respawnDimension);
        java.util.Optional<net.minecraft.util.math.Vec3d> at = respawnPosition == null || level == null ? java.util.Optional.empty()
                : m_36130_(level, respawnPosition, respawnAngle, respawnForced, false);
        if (at.isEmpty()) {
            level = server.m_129880_(net.minecraft.world.level.Level.f_46428_);
            at = java.util.Optional.of(new net.minecraft.util.math.Vec3d(0.5D,
                    level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.WORLD_SURFACE, 0, 0), 0.5D));
        }
        func_200619_a(level, at.get().f_82479_, at.get().f_82480_, at.get().f_82481_, field_70177_z, field_70125_A);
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
            this.field_71093_bK = level.standInDimensionId();
            m_7678_(x, y, z, yaw, pitch);
            level.m_7967_(this);
        } else {
            m_7678_(x, y, z, yaw, pitch);
        }
    }
}
