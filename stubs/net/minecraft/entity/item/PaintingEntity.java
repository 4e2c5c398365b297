// Stand-in (not the game's code) of PaintingEntity. See README.md.
package net.minecraft.entity.item;

/** A painting hanging on a block face: its block and picture. */
public class PaintingEntity extends net.minecraft.entity.Entity {
    // hangingPosition, art
    public net.minecraft.util.math.BlockPos field_174861_a;
    public PaintingType field_70522_e;

    public PaintingEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /**
     * updateFacingWithBoundingBox: turns to the facing (south 0, west 90, north 180, east 270
     * degrees) and hangs in front of the wall at the hanging position.
     */
    public void func_174859_a(net.minecraft.util.Direction facing) {
        float yaw;
        double dx = 0.0D;
        double dz = 0.0D;
        switch (facing) {
            case WEST: yaw = 90.0F; dx = -1.0D; break;
            case NORTH: yaw = 180.0F; dz = -1.0D; break;
            case EAST: yaw = 270.0F; dx = 1.0D; break;
            default: yaw = 0.0F; dz = 1.0D; break;
        }
        // The facing is not kept and the box is not sized; the game's does both.
        m_146922_(yaw);
        if (field_174861_a != null) {
            // 1/32 of a block thick against the wall behind it
            m_6034_(field_174861_a.m_123341_() + 0.5D - dx * 0.46875D, field_174861_a.m_123342_() + 0.5D,
                    field_174861_a.m_123343_() + 0.5D - dz * 0.46875D);
        }
    }
}
