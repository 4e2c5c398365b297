// Stand-in (not the game's code) of EntityPainting: older name, extends PaintingEntity. See README.md.
package net.minecraft.entity.item;

/** The class of every painting the stand-in makes. */
public class EntityPainting extends net.minecraft.entity.item.PaintingEntity {
    /** The 1.12 pictures the mod names. */
    public static final class EnumArt {
        public static final PaintingType PIGSCENE = new PaintingType("pigscene", 64, 64);
    }

    public EntityPainting(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /** A painting hanging at the block, facing away from the wall. */
    public EntityPainting(net.minecraft.world.World world, net.minecraft.core.BlockPos pos, net.minecraft.util.EnumFacing facing) {
        // The picture stays null; the game's constructor picks one that fits.
        super(net.minecraft.world.entity.EntityType.field_200782_V, world);
        this.field_174861_a = new net.minecraft.util.math.BlockPos(pos);
        func_174859_a((net.minecraft.util.Direction) facing);
    }
}
