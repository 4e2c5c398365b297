// Stand-in (not the game's code) of BlockEvent: an event about one block of a level, posted on the game bus.
package net.minecraftforge.event.world;

import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final net.minecraft.world.level.LevelAccessor world;
    private final net.minecraft.util.math.BlockPos pos;
    private final net.minecraft.world.level.block.state.BlockState state;

    public BlockEvent(net.minecraft.world.level.LevelAccessor world, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState state) {
        this.world = world;
        this.pos = new net.minecraft.util.math.BlockPos(pos);
        this.state = state;
    }

    /** The level of the block (a player's level: the game posts these for a player's changes). */
    public net.minecraft.world.World getWorld() {
        return (net.minecraft.world.World) world;
    }

    public net.minecraft.util.math.BlockPos getPos() {
        return pos;
    }

    public net.minecraft.block.BlockState getState() {
        return (net.minecraft.block.BlockState) state;
    }

    /** A player is about to break the block (state: the block as it is); cancelling keeps it. */
    public static class BreakEvent extends BlockEvent {
        private final net.minecraft.world.entity.player.Player player;

        public BreakEvent(net.minecraft.world.level.LevelAccessor world, net.minecraft.core.BlockPos pos,
                net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.entity.player.Player player) {
            super(world, pos, state);
            this.player = player;
        }

        public net.minecraft.entity.player.EntityPlayer getPlayer() {
            return (net.minecraft.entity.player.EntityPlayer) player;
        }
    }

    /** A block was placed (state: the placed block; the snapshot holds the block it replaced), by an entity
     *  or by none; cancelling undoes the placement. */
    public static class EntityPlaceEvent extends BlockEvent {
        private final BlockSnapshot blockSnapshot;
        private final net.minecraft.world.entity.Entity entity;

        public EntityPlaceEvent(BlockSnapshot blockSnapshot, net.minecraft.world.level.block.state.BlockState placedBlock,
                net.minecraft.world.entity.Entity entity) {
            super(blockSnapshot.getWorld(), blockSnapshot.getPos(), placedBlock);
            this.blockSnapshot = blockSnapshot;
            this.entity = entity;
        }

        public BlockSnapshot getBlockSnapshot() {
            return blockSnapshot;
        }

        /** The entity that placed the block, or null. */
        public net.minecraft.entity.Entity getEntity() {
            return (net.minecraft.entity.Entity) entity;
        }
    }
}
