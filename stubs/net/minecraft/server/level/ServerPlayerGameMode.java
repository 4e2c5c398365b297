// Stand-in (not the game's code) of ServerPlayerGameMode: what a player does to the blocks of its level on the
// server, with the events the game posts on the game bus for it. The stand-in has no client to send these
// actions: tests and runs call them. See README.md.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ServerPlayerGameMode {
    /** A right click on a face of the block with the main hand's stack: posts PlayerInteractEvent.RightClickBlock;
     *  false when a subscriber cancelled it. (The stand-in has no item or block use to go on with.) */
    public static boolean useItemOn(ServerPlayer player, BlockPos pos, Direction face) {
        return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, player.f_19853_, player.m_21205_(), pos, face));
    }

    /** The player places the state at pos: it is set, then BlockEvent.EntityPlaceEvent is posted; a cancelled
     *  placement puts the block it replaced back. */
    public static boolean placeBlock(ServerPlayer player, BlockPos pos, BlockState state) {
        BlockState replaced = player.f_19853_.m_8055_(pos);
        player.f_19853_.m_7731_(pos, state, 3);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(new BlockSnapshot(player.f_19853_, pos, replaced), state, player))) {
            player.f_19853_.m_7731_(pos, replaced, 3);
            return false;
        }
        return true;
    }

    /** The player breaks the block at pos: BlockEvent.BreakEvent is posted first; unless it is cancelled, the
     *  block is removed. */
    public static boolean destroyBlock(ServerPlayer player, BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.f_19853_, pos, player.f_19853_.m_8055_(pos), player))) {
            return false;
        }
        return player.f_19853_.m_46961_(pos, false);
    }
}
