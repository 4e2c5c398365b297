// Stand-in (not the game's code) of MapItem. See README.md.
package net.minecraft.world.item;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/** A filled map: its number, centre and scale live in the stack's tag. Nothing is drawn. */
public class MapItem extends net.minecraft.item.Item {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public MapItem(Item.Properties properties) {
        super(properties);
    }

    /** create: a new filled map centred on x, z. */
    public static net.minecraft.item.ItemStack m_42886_(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(Items.f_42573_);
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("map", NEXT_ID.getAndIncrement());
        int size = 128 << scale;
        // Unlike the game, x and z are not shifted by 64 before dividing, and ids come from a
        // counter.
        tag.m_128405_("xCenter", Math.floorDiv(x, size) * size + size / 2 - 64);
        tag.m_128405_("zCenter", Math.floorDiv(z, size) * size + size / 2 - 64);
        tag.m_128344_("scale", scale);
        return stack;
    }

    /** renderBiomePreviewMap: draws the map's biomes; the stand-in draws nothing. */
    public static void m_42850_(net.minecraft.server.level.ServerLevel level, net.minecraft.world.item.ItemStack stack) {
    }
}
