package com.vallenex.dungeonsmod;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.StandInLoader;

/** A stone floor in a level of the stand-in server, with mobs summoned as a spawn egg does and players who join there. */
final class Arena {
	final ServerLevel level;
	final int x;
	final int z;

	/** An arena at (x, 64, z) of the overworld: stone at y 63, 24 blocks each way. */
	Arena(int x, int z) {
		this(Level.f_46428_, x, z);
	}

	Arena(net.minecraft.resources.ResourceKey<? extends Level> dimension, int x, int z) {
		this.level = StandInLoader.server().m_129880_(dimension);
		this.x = x;
		this.z = z;
		fill(Blocks.f_50652_, -24, 63, -24, 24, 63, 24);
	}

	/** Sets the block in the box of offsets from the arena's centre (y absolute), both ends included. */
	void fill(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		for (int i = x0; i <= x1; i++) {
			for (int j = y0; j <= y1; j++) {
				for (int k = z0; k <= z1; k++) {
					level.m_46597_(new BlockPos(x + i, j, z + k), block.m_49966_());
				}
			}
		}
	}

	/** The type's factory, then finalizeSpawn, then into the level, at the block (dx, 64, dz) of the arena. */
	@SuppressWarnings("unchecked")
	<T extends Entity> T spawn(EntityType<? extends T> type, int dx, int dz) {
		return (T) type.m_20592_(level, null, null, new BlockPos(x + dx, 64, z + dz), MobSpawnType.SPAWN_EGG, true, false);
	}

	/** As a structure summons: the type's factory, moved to the block (dx, 64, dz), finalizeSpawn with the spawn data, into the level. */
	<T extends net.minecraft.world.entity.Mob> T summon(EntityType<T> type, int dx, int dz, net.minecraft.world.entity.SpawnGroupData data) {
		T mob = type.m_20615_(level);
		mob.m_7678_(x + dx + 0.5D, 64, z + dz + 0.5D, 0.0F, 0.0F);
		mob.m_6518_(level, level.m_6436_(mob.m_142538_()), MobSpawnType.STRUCTURE, data, null);
		level.m_7967_(mob);
		return mob;
	}

	ServerPlayer player(String name, double dx, double dz) {
		return StandInLoader.server().joinPlayer(name, level.m_46472_(), x + dx, 64, z + dz);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tickLevel();
		}
	}

	/** Ticks until the condition holds (true) or the ticks run out (false). */
	boolean tickUntil(int ticks, BooleanSupplier condition) {
		for (int i = 0; i < ticks; i++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			level.tickLevel();
		}
		return condition.getAsBoolean();
	}
}
