// Stand-in (not the game's code) of SpawnerBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

/** A mob spawner: holds its spawner logic (the type to spawn). */
public class SpawnerBlockEntity extends net.minecraft.tileentity.TileEntity {
    private final net.minecraft.world.spawner.AbstractSpawner spawner = new net.minecraft.world.spawner.AbstractSpawner() {
    };

    public SpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.MOB_SPAWNER, pos, state);
    }

    /** getSpawner */
    public net.minecraft.world.spawner.AbstractSpawner m_59801_() {
        return spawner;
    }

    /** getSpawnerBaseLogic (1.16 name) */
    public net.minecraft.world.spawner.AbstractSpawner func_145881_a() {
        return spawner;
    }

    @Override
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        // Only EntityId is saved here; Minecraft saves the whole spawner logic.
        super.func_189515_b(tag);
        EntityType<?> type = spawner.entityType();
        Object id = type == null ? null : type.getRegistryName();
        if (id != null) {
            tag.m_128359_("EntityId", id.toString());
        }
        return tag;
    }
}
