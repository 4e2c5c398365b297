// Stand-in (not the game's code) of ItemFrameEntity: older name, extends ItemFrame. See README.md.
package net.minecraft.entity.item;

public class ItemFrameEntity extends net.minecraft.world.entity.decoration.ItemFrame {
    public ItemFrameEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public ItemFrameEntity(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.util.Direction facing) {
        super(level, pos, net.minecraft.core.Direction.valueOf(facing.name()));
    }
}
