package com.vallenex.dungeonsmod;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.StandInLoader;

/** A stone floor in a level of the stand-in server, with mobs summoned as a spawn egg does and players who join there;
 *  and the helpers of every test that plays in a server level. */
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
		// Offsets from -24 to 24, both included, make a 49 by 49 floor. Mobs and players at y 64
		// stand on it.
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

	ServerPlayer player(String name, double dx, double dz) {
		// Unlike join, this places no block under the player and relies on the arena floor.
		return StandInLoader.server().joinPlayer(name, level.m_46472_(), x + dx, 64, z + dz);
	}

	void tick(int ticks) {
		tick(level, ticks);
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

	/** A player joins standing on a block at (x, 64, z) of the level. */
	static net.minecraft.entity.player.ServerPlayerEntity join(String name, ServerLevel level, int x, int z) {
		level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50652_.m_49966_());
		// The 0.5 offsets centre the player on the block just set.
		return StandInLoader.server().joinPlayer(name, level.m_46472_(), x + 0.5D, 64.0D, z + 0.5D);
	}

	/**
	 * Replaces whatever the hand held. The returned stack lets the test watch its count.
	 */
	static net.minecraft.item.ItemStack hold(ServerPlayer player, InteractionHand hand, Item item, int count) {
		net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(item, count);
		player.m_21008_(hand, stack);
		return stack;
	}

	static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tickLevel();
		}
	}

	static <T> List<T> all(Level level, Class<T> type) {
		return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}
}
