// Stand-in (not the game's code) of PlayerInteractEvent: a player uses what is in hand on a block, posted on
// the game bus. The face is kept as the 1.16 Direction, the one its callers compare with.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent extends PlayerEvent {
    private final net.minecraft.world.level.Level world;
    private final net.minecraft.world.item.ItemStack stack;
    private final net.minecraft.util.math.BlockPos pos;
    private final net.minecraft.util.Direction face;

    public PlayerInteractEvent(net.minecraft.world.entity.player.Player player, net.minecraft.world.level.Level world,
            net.minecraft.world.item.ItemStack stack, net.minecraft.core.BlockPos pos, net.minecraft.util.Direction face) {
        super(player);
        this.world = world;
        this.stack = stack;
        this.pos = pos == null ? null : new net.minecraft.util.math.BlockPos(pos);
        this.face = face;
    }

    public PlayerInteractEvent(net.minecraft.world.entity.player.Player player, net.minecraft.world.level.Level world,
            net.minecraft.world.item.ItemStack stack, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        this(player, world, stack, pos, face == null ? null : net.minecraft.util.Direction.valueOf(face.name()));
    }

    public net.minecraft.world.World getWorld() {
        return (net.minecraft.world.World) world;
    }

    /** The stack in the hand the player uses. */
    public net.minecraft.item.ItemStack getItemStack() {
        return (net.minecraft.item.ItemStack) stack;
    }

    public net.minecraft.util.math.BlockPos getPos() {
        return pos;
    }

    /** The face of the block that was clicked, or null. */
    public net.minecraft.util.Direction getFace() {
        return face;
    }

    /** Right click on a block. */
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(net.minecraft.world.entity.player.Player player, net.minecraft.world.level.Level world,
                net.minecraft.world.item.ItemStack stack, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
            super(player, world, stack, pos, face);
        }
    }
}
