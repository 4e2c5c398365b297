// Stand-in (not the game's code) of EntityItemFrame: older name, extends ItemFrameEntity. See README.md.
package net.minecraft.entity.item;

/** The class of every item frame the stand-in makes. */
public class EntityItemFrame extends net.minecraft.entity.item.ItemFrameEntity {
    public EntityItemFrame(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityItemFrame(net.minecraft.world.World world, net.minecraft.core.BlockPos pos, net.minecraft.util.EnumFacing facing) {
        super(world, pos, (net.minecraft.util.Direction) facing);
    }
}
