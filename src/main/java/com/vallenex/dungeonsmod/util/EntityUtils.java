package com.vallenex.dungeonsmod.util;

import java.util.function.BiPredicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Helpers shared by the bosses, the armor and the ore detector.
 */
public class EntityUtils {

    /**
     * Folds the blocks of a box into one value. The first call gets null and each later call gets
     * what the previous one returned.
     */
    @FunctionalInterface
    public interface BlockFold<V> {
        /**
         * value is null on the first call, and also after any fold that returned null, so null
         * cannot tell the two apart.
         */
        V scan(BlockPos pos, BlockState state, @Nullable V value);
    }

    /**
     * Visits every block inside the entity's own bounding box.
     */
    public static boolean scanBlocksInAABB(Entity entity, BiPredicate<BlockPos, BlockState> visitor) {
        return scanBlocksInAABB(entity, entity.m_142469_(), visitor);
    }

    /**
     * Visits every block position of the box in the entity's level, air included, from the lowest
     * corner up (x, then y, then z; both ends inclusive). Returns true when any visit returned true,
     * for example when any block was changed.
     */
    public static boolean scanBlocksInAABB(Entity entity, AABB box, BiPredicate<BlockPos, BlockState> visitor) {
        Boolean any = scanBlocksInAABB(entity, box, (BlockFold<Boolean>) (pos, state, value) -> {
            // The visitor runs before the OR, so every position is still visited after an earlier
            // true.
            boolean result = visitor.test(pos, state);
            return result || (value != null && value);
        });
        // A box with no positions gives null, which counts as false.
        return any != null && any;
    }

    /**
     * Folds every block position of the box (same order as above) into a value, starting from
     * null. Returns the last value, or null for a box holding no block position.
     */
    @Nullable
    public static <V> V scanBlocksInAABB(Entity entity, AABB box, BlockFold<V> fold) {
        Level level = entity.f_19853_;
        // The SRG names are the only names the mod uses for the box corners.
        int minX = Mth.m_14107_(box.field_72340_a);
        int minY = Mth.m_14107_(box.field_72338_b);
        int minZ = Mth.m_14107_(box.field_72339_c);
        int maxX = Mth.m_14107_(box.field_72336_d);
        int maxY = Mth.m_14107_(box.field_72337_e);
        int maxZ = Mth.m_14107_(box.field_72334_f);
        V value = null;
        // If any min exceeds its max, the loops run zero times and null is returned.
        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    value = fold.scan(pos, level.m_8055_(pos), value);
                }
            }
        }
        return value;
    }

    /**
     * True when every armor slot of the entity holds an armor item of the given material.
     */
    public static boolean entityHaveAllArmor(LivingEntity entity, ArmorMaterial material) {
        boolean anySlot = false;
        // With no slots at all, anySlot stays false, so the result is false rather than vacuously
        // true.
        for (ItemStack stack : entity.m_6168_()) {
            anySlot = true;
            Item item = stack.m_41720_();
            // The instanceof test comes first, so material.equals runs only for ArmorItem stacks;
            // a null material throws there.
            if (!(item instanceof ArmorItem) || !material.equals(((ArmorItem) item).m_40401_())) {
                return false;
            }
        }
        return anySlot;
    }
}
