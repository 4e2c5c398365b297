package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.VillagerRegistries;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;

/** The jobs of util.handlers.EventsHandler, each run by the event the game posts for it. */
class LegacyEventsTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "legacy-events", null);
	}

	static ServerWorld level(net.minecraft.resources.ResourceKey<? extends Level> dimension) {
		return StandInLoader.server().m_129880_(dimension);
	}

	@Test
	void flintAndSteelOnTopOfACoalBlockCallsATravelerUnlessOneIsWithinTheConfiguredRange() throws Exception {
		ServerWorld overworld = level(Level.f_46428_);
		for (int x = 90; x <= 110; x++) {
			for (int z = -30; z <= -10; z++) {
				overworld.m_46597_(new BlockPos(x, 99, z), Blocks.f_50652_.m_49966_());
			}
		}
		BlockPos coal = new BlockPos(100, 100, -20);
		overworld.m_46597_(coal, Blocks.field_150402_ci.m_49966_());
		ServerPlayerEntity player = StandInLoader.server().joinPlayer("Steve", Level.f_46428_, 100, 101, -18);
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151033_d));
		AABB around = new AABB(coal).m_82400_(20.0D);

		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.NORTH);
		assertEquals(0, overworld.m_45976_(EntityVillager.class, around).size());
		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.UP);
		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.UP);
		List<EntityVillager> travelers = overworld.m_45976_(EntityVillager.class, around);
		assertEquals(1, travelers.size());
		EntityVillager traveler = travelers.get(0);
		assertEquals(VillagerRegistries.TRAVELER_Prof, traveler.getProfessionForge());
		// Four blocks away on both axes, standing on the floor.
		assertEquals(List.of(4.0, 100.0, 4.0), List.of(Math.abs(traveler.m_20185_() - 100), traveler.m_20186_(), Math.abs(traveler.m_20189_() + 20)));

		// The range changed in game is synced from the file: the first traveler is out of it now.
		Path file = Load.runFolder("legacy-events").resolve("config/dungeonsmod-final.toml");
		Files.writeString(file, Files.readString(file).replace("oneRange = 10", "oneRange = 2"));
		StandInLoader.configChanged();
		assertEquals(2, ConfigHandler.traveler.oneRange);
		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.UP);
		assertEquals(2, overworld.m_45976_(EntityVillager.class, around).size());
	}

	@Test
	void blocksPlacedAndBrokenWithinTenBlocksOfAKingAreRecordedOnIt() {
		ServerWorld overworld = level(Level.f_46428_);
		EntityKing king = EntityRegistries.KING.m_20615_(overworld);
		king.m_6034_(0.5D, 64.0D, 200.5D);
		overworld.m_7967_(king);
		ServerPlayerEntity player = StandInLoader.server().joinPlayer("Alex", Level.f_46428_, 3, 64, 200);
		BlockState cobblestone = Blocks.f_50652_.m_49966_();
		BlockState gold = Blocks.f_50074_.m_49966_();
		BlockPos placed = new BlockPos(5, 64, 200);
		BlockPos broken = new BlockPos(-5, 63, 200);
		overworld.m_46597_(broken, gold);

		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Blocks.f_50652_.m_5456_(), 2));
		player.useItemOn(InteractionHand.MAIN_HAND, placed.m_7495_(), Direction.UP);
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(30, 63, 200), Direction.UP);
		player.breakBlock(broken);
		assertEquals(Map.of(placed, cobblestone), king.DESTROY_BLOCKS_2);
		assertEquals(Map.of(broken, gold), king.FIX_BLOCKS_2);
		assertTrue(overworld.m_8055_(broken).m_60795_());
	}

	@Test
	void aWeakBurningPlayerHoldingSixIronBlocksInTheNetherCallsTheSunFortyBlocksAbove() {
		ServerWorld nether = level(Level.f_46429_);
		ServerPlayerEntity player = StandInLoader.server().joinPlayer("Sol", Level.f_46429_, 10.5D, 80.0D, 10.5D);
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Blocks.field_150339_S.m_5456_(), 6));
		player.func_70606_j(5.0F);
		player.func_70015_d(5);
		player.m_6469_(DamageSource.f_19307_, 1.0F);
		List<EntitySun> suns = nether.m_45976_(EntitySun.class, new AABB(new BlockPos(10, 120, 10)).m_82400_(1.0D));
		assertEquals(1, suns.size());
	}
}
