package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Arena.all;
import static com.vallenex.dungeonsmod.Arena.hold;
import static com.vallenex.dungeonsmod.Arena.join;
import static com.vallenex.dungeonsmod.Arena.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.block.HaycoalBlock;
import com.vallenex.dungeonsmod.block.WardshiperBlock;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.handlers.BlocksHandler;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.VillagerRegistries;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;
import com.vallenex.dungeonsmod.tileentity.HaycoalTileEntity;
import com.vallenex.dungeonsmod.tileentity.WardshiperTileEntity;

import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;

/** The blocks as their random ticks and steps find them, and the invocations a player sets off. */
class BlocksTest {
	static ServerWorld overworld;

	@BeforeAll
	static void load() {
		Load.mod("server", "blocks", null);
		overworld = StandInLoader.server().m_129880_(Level.f_46428_);
	}

	/** One tick in which every randomly ticking block of the level gets its random tick. */
	static void randomTick(ServerWorld level) {
		// Putting the speed back to 0 means the plain tick calls elsewhere give no random ticks,
		// so the haycoal and the totem act only inside randomTick.
		level.setRandomTickSpeed(4096);
		tick(level, 1);
		level.setRandomTickSpeed(0);
	}

	static void set(Level level, BlockPos pos, BlockState state) {
		level.m_46597_(pos, state);
	}

	/** The entities of the type within 60 blocks of the haycoal test's place. */
	static <T extends net.minecraft.world.entity.Entity> List<T> near(Class<T> type) {
		// The box around the single block at (0, 64, 0), grown by 60 each way, runs from (-60, 4,
		// -60) to (61, 125, 61). The second haycoal at x 50 lies inside it, while the totem at x
		// 200 and the later tests lie outside.
		return overworld.m_45976_(type, new net.minecraft.world.phys.AABB(new BlockPos(0, 64, 0)).m_82400_(60.0D));
	}

	static boolean lit(BlockPos campfire) {
		// Reads the campfire's lit property, so the position must still hold a block that has that
		// property, or the read throws.
		return overworld.m_8055_(campfire).m_61143_(CampfireBlock.f_51227_);
	}

	@Test
	void aLitCampfireOnHaycoalCallsTheTravelerWhoseDeathFreesTheBlock() {
		ServerPlayerEntity player = join("haycoal", overworld, 0, 0);
		BlockPos haycoal = new BlockPos(3, 64, 0);
		set(overworld, haycoal, BlocksHandler.HAYCOAL_BLOCK.m_49966_());
		set(overworld, haycoal.m_7494_(), Blocks.f_50683_.m_49966_());
		// With the traveler invocation off, the random tick only sends the denial message: the
		// block above stays lit and nobody is called.
		DungeonsModConfig.COMMON.travelerInvocation.set(false);
		randomTick(overworld);
		DungeonsModConfig.COMMON.travelerInvocation.set(true);
		assertEquals(List.of("entity.dungeonsmod.traveler.invocation.denied"), player.standInMessages());
		assertTrue(lit(haycoal.m_7494_()));

		// With the invocation back on, the same kind of tick puts the fire out, raises the haycoal
		// to stage 1 and calls a traveler and a horse, whose ids the haycoal's tile entity keeps.
		randomTick(overworld);
		assertFalse(lit(haycoal.m_7494_()));
		assertEquals(1, overworld.m_8055_(haycoal).m_61143_(HaycoalBlock.PROPERTY_STAGE));
		TravelerEntity traveler = near(TravelerEntity.class).get(0);
		Horse horse = near(Horse.class).get(0);
		assertSame(VillagerRegistries.TRAVELER_Prof, traveler.m_7141_().m_35571_());
		assertSame(VillagerRegistries.HAYCOAL_POI, traveler.m_7141_().m_35571_().m_35600_());
		// The memory holds the haycoal's position together with its dimension, the job site that
		// goes with HAYCOAL_POI.
		assertEquals(GlobalPos.m_122643_(Level.f_46428_, haycoal), traveler.m_6274_().func_218207_c(MemoryModuleType.f_26360_).get());
		assertSame(traveler, horse.m_21524_());
		HaycoalTileEntity site = (HaycoalTileEntity) overworld.m_7702_(haycoal);
		assertEquals(traveler.m_142081_(), site.getTraveler());
		assertEquals(horse.m_142081_(), site.getHorse());
		// The only item entity near the place carries a book whose "title" tag holds a translation
		// key, not text.
		ItemStack book = (ItemStack) near(ItemEntity.class).get(0).m_32055_();
		assertEquals("item.dungeonsmod.writtenbook0.title", book.m_41783_().m_128461_("title"));

		// Another haycoal within "The One radius" of the traveler calls nobody.
		BlockPos other = new BlockPos(50, 64, 0);
		set(overworld, other, BlocksHandler.HAYCOAL_BLOCK.m_49966_());
		set(overworld, other.m_7494_(), Blocks.f_50683_.m_49966_());
		// The second haycoal lies 47 blocks from the first, and the traveler still lives, so its
		// fire stays lit and near still finds a single traveler.
		randomTick(overworld);
		assertTrue(lit(other.m_7494_()));
		assertEquals(1, near(TravelerEntity.class).size());

		// Away from his job site, the traveler puts its campfire out.
		set(overworld, haycoal.m_7494_(), Blocks.f_50683_.m_49966_());
		// With the traveler moved to x 10.5, about seven blocks from the haycoal at x 3, one
		// ordinary tick is enough for it to put out the fire just relit there.
		traveler.m_6034_(10.5D, 64.0D, 0.5D);
		tick(overworld, 1);
		assertFalse(lit(haycoal.m_7494_()));

		// 1000 damage kills outright. One tick later the traveler and the horse are gone, the
		// haycoal is back at stage 0, and its tile entity has forgotten the traveler.
		traveler.m_6469_(net.minecraft.world.damagesource.DamageSource.f_19319_, 1000.0F);
		tick(overworld, 1);
		assertTrue(near(TravelerEntity.class).isEmpty());
		assertTrue(near(Horse.class).isEmpty());
		assertEquals(0, overworld.m_8055_(haycoal).m_61143_(HaycoalBlock.PROPERTY_STAGE));
		assertNull(site.getTraveler());

		// The other haycoal now calls one; breaking that block sends him and his horse away.
		randomTick(overworld);
		assertEquals(1, near(TravelerEntity.class).size());
		player.breakBlock(other);
		tick(overworld, 1);
		assertTrue(near(TravelerEntity.class).isEmpty());
		assertTrue(near(Horse.class).isEmpty());
	}

	@Test
	void theWardshiperTotemTakesASacrificeThenKillsThatKindOfMobUntilItsUsesRunOut() {
		// Builds the shape around the totem and checks that isTotemBuilded accepts it before any
		// sacrifice is tried.
		BlockPos totem = new BlockPos(200, 64, 0);
		set(overworld, totem, BlocksHandler.WARDSHIPER_BLOCK.m_49966_());
		for (BlockPos side : List.of(totem.m_142127_(), totem.m_142128_(), totem.m_142125_(), totem.m_142126_())) {
			set(overworld, side, Blocks.f_50662_.m_49966_());
		}
		set(overworld, totem.m_7495_(), Blocks.f_50711_.m_49966_());
		set(overworld, totem.m_6625_(2), Blocks.f_50711_.m_49966_());
		set(overworld, totem.m_6625_(3), Blocks.f_50734_.m_49966_());
		assertTrue(WardshiperBlock.isTotemBuilded(overworld, totem));

		// Four horses at x 203.5 are passed to m_21463_ with this knot; the fifth stands at
		// (200.5, 65), on top of the totem, without it.
		LeashFenceKnotEntity knot = new LeashFenceKnotEntity(null, overworld);
		knot.m_6034_(201.5D, 64.0D, 0.5D);
		overworld.m_7967_(knot);
		List<Horse> sacrifice = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			Horse horse = EntityType.f_20457_.m_20615_(overworld);
			horse.m_6034_(i < 4 ? 203.5D : 200.5D, i < 4 ? 64.0D : 65.0D, 0.5D);
			if (i < 4) {
				horse.m_21463_(knot, true);
			}
			overworld.m_7967_(horse);
			sacrifice.add(horse);
		}
		// One random tick takes all five horses. Afterwards every one is dead, the totem targets
		// the horse type with 1000 uses and sits at stage 1.
		randomTick(overworld);
		sacrifice.forEach(horse -> assertTrue(horse.m_21224_()));
		WardshiperTileEntity ward = (WardshiperTileEntity) overworld.m_7702_(totem);
		assertSame(EntityType.f_20457_, ward.getTarget());
		assertEquals(1000, ward.getUsesLeft());
		assertEquals(1, overworld.m_8055_(totem).m_61143_(WardshiperBlock.PROPERTY_STAGE));
		tick(overworld, 20);

		// A horse 10 blocks from the totem and a villager 8 blocks from it: only the horse, the
		// sacrificed type, is killed, and the kill costs one use, from 1000 to 999.
		Horse near = EntityType.f_20457_.m_20615_(overworld);
		near.m_6034_(210.5D, 64.0D, 0.5D);
		overworld.m_7967_(near);
		Villager other = EntityType.field_200756_av.m_20615_(overworld);
		other.m_6034_(208.5D, 64.0D, 0.5D);
		overworld.m_7967_(other);
		randomTick(overworld);
		assertTrue(near.m_21224_());
		assertFalse(other.m_21224_());
		assertEquals(999, ward.getUsesLeft());

		// The last use spent, the totem waits for a new sacrifice.
		ward.setUsesLeft(1);
		tick(overworld, 20);
		Horse last = EntityType.f_20457_.m_20615_(overworld);
		last.m_6034_(195.5D, 64.0D, 0.5D);
		overworld.m_7967_(last);
		randomTick(overworld);
		assertTrue(last.m_21224_());
		assertEquals(0, overworld.m_8055_(totem).m_61143_(WardshiperBlock.PROPERTY_STAGE));
	}

	@Test
	void walkingOnASunCoreSetsOnFire() {
		// join lays stone under (300, 64, 0); that block is then swapped for a sun core, and the
		// player catches fire within two ticks.
		ServerPlayerEntity player = join("suncore", overworld, 300, 0);
		set(overworld, new BlockPos(300, 63, 0), BlocksHandler.SUN_CORE.m_49966_());
		assertFalse(player.m_6060_());
		tick(overworld, 2);
		assertTrue(player.m_6060_());
	}

	@Test
	void flintAndSteelOnACoalBlockCallsOneTraveler() {
		ServerPlayerEntity player = join("flint", overworld, 400, 0);
		BlockPos coal = new BlockPos(402, 64, 0);
		set(overworld, coal, Blocks.field_150402_ci.m_49966_());
		hold(player, InteractionHand.MAIN_HAND, Items.field_151033_d, 1);

		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.NORTH);
		assertTrue(villagers().isEmpty(), "only the top face calls");
		// Two uses on the top face still leave a single villager, and that villager's profession
		// is the traveler's.
		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.UP);
		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.UP);
		assertEquals(1, villagers().size());
		assertSame(VillagerRegistries.TRAVELER_Prof, villagers().get(0).m_7141_().m_35571_());
		assertSame(Blocks.f_49990_, overworld.m_8055_(coal.m_7494_()).m_60734_());

		// With the switch off, a further use brings only the denial message, and the villager
		// count stays at one.
		DungeonsModConfig.COMMON.travelerInvocation.set(false);
		player.useItemOn(InteractionHand.MAIN_HAND, coal, Direction.UP);
		DungeonsModConfig.COMMON.travelerInvocation.set(true);
		assertEquals(List.of("entity.dungeonsmod.traveler.invocation.denied"), player.standInMessages());
		assertEquals(1, villagers().size());
	}

	static List<Villager> villagers() {
		return all(overworld, Villager.class);
	}

	/** The bone cross with a skeleton skull on top, its middle column at x. */
	static BlockPos boneCross(int x) {
		// Lays three blocks across at y 65 from x-1 to x+1 and one more under the middle at y 64,
		// then puts the skull on top at y 66, all at z 500. The skull's position is returned as
		// the target of the use.
		for (int dx = -1; dx <= 1; dx++) {
			set(overworld, new BlockPos(x + dx, 65, 500), Blocks.field_189880_di.m_49966_());
		}
		set(overworld, new BlockPos(x, 64, 500), Blocks.field_189880_di.m_49966_());
		BlockPos skull = new BlockPos(x, 66, 500);
		set(overworld, skull, Blocks.field_196625_cS.m_49966_());
		return skull;
	}

	@Test
	void aSoulBottleOnTheBoneCrossSummonsTheLordSkeletonAndAnythingElseBringsTheDead() {
		// The player stands three blocks short of the crosses' row at z 500, on an 81 by 81 stone
		// floor (x 460 to 540, z 457 to 537) that holds both crosses at x 490 and 510.
		ServerPlayerEntity player = join("lord", overworld, 500, 497);
		for (int x = 460; x <= 540; x++) {
			for (int z = 457; z <= 537; z++) {
				set(overworld, new BlockPos(x, 63, z), Blocks.f_50652_.m_49966_());
			}
		}
		BlockPos skull = boneCross(510);
		ItemStack bottle = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.SOUL_BOTTLE, 1);
		DungeonsModConfig.COMMON.lordSkeletonInvocation.set(false);
		player.useItemOn(InteractionHand.MAIN_HAND, skull, Direction.UP);
		DungeonsModConfig.COMMON.lordSkeletonInvocation.set(true);
		assertEquals(List.of("entity.dungeonsmod.lordskeleton.invocation.denied"), player.standInMessages());

		// The soul bottle calls one lord skeleton and is used up. The middle of the top bar and
		// the skull are both replaced by f_50016_.
		player.useItemOn(InteractionHand.MAIN_HAND, skull, Direction.UP);
		assertEquals(1, all(overworld, EntityLordSkeleton.class).size());
		assertEquals(0, bottle.m_41613_());
		assertSame(Blocks.f_50016_, overworld.m_8055_(new BlockPos(510, 65, 500)).m_60734_());
		assertSame(Blocks.f_50016_, overworld.m_8055_(skull).m_60734_());

		skull = boneCross(490);
		// Any other held item, here Items.f_42413_, brings six dead, haunters and deadhounds
		// together, each returning the player from m_5448_, and the skull stays where it was.
		hold(player, InteractionHand.MAIN_HAND, Items.f_42413_, 1);
		player.useItemOn(InteractionHand.MAIN_HAND, skull, Direction.UP);
		List<Monster> dead = new ArrayList<>(all(overworld, EntityHaunter.class));
		dead.addAll(all(overworld, EntityDeadhound.class));
		assertEquals(6, dead.size());
		dead.forEach(mob -> assertSame(player, ((Mob) mob).m_5448_()));
		assertSame(Blocks.field_196625_cS, overworld.m_8055_(skull).m_60734_());
	}

	@Test
	void burningLowInTheNetherWithSixIronBlocksInHandCallsTheSun() {
		ServerWorld nether = StandInLoader.server().m_129880_(Level.f_46429_);
		ServerPlayerEntity player = join("sun", nether, 0, 0);
		// The block item of Blocks.field_150339_S, held as a stack of five first and then of six;
		// with five, 20 ticks call nothing.
		Item ironBlock = Item.m_41439_(Blocks.field_150339_S);
		hold(player, InteractionHand.MAIN_HAND, ironBlock, 5);
		player.m_21153_(6.0F);
		player.m_20254_(10);
		tick(nether, 20);
		assertTrue(all(nether, EntitySun.class).isEmpty(), "five blocks are not enough");
		hold(player, InteractionHand.MAIN_HAND, ironBlock, 6);
		tick(nether, 20);
		assertEquals(1, all(nether, EntitySun.class).size());

		// With the sun switch off, resetting the player with m_21153_(6.0F) and waiting 20 ticks
		// brings only the denial message, and the sun from before is still the only one.
		DungeonsModConfig.COMMON.sunInvocation.set(false);
		player.m_21153_(6.0F);
		tick(nether, 20);
		DungeonsModConfig.COMMON.sunInvocation.set(true);
		assertEquals(List.of("entity.dungeonsmod.sun.invocation.denied"), player.standInMessages());
		assertEquals(1, all(nether, EntitySun.class).size());
	}
}
