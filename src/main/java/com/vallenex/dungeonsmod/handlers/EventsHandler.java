/*
 * Reacts to Forge gameplay events so that dungeon structures and their bosses can guard or rebuild
 * themselves. It cancels explosions in dungeon7 and lets TNT beside an EntitySun break its ice and
 * hurt it. Inside dungeon4 it tells each nearby EntityKing which blocks were placed or broken. It
 * blocks building and breaking near an EntityVoidMaster in dungeon7 and reports player deaths
 * there to void masters. It also handles crawler armour retaliation, ghosts and return points left
 * on player death, golden-bone wolf revival, and startup or config hooks that pass work to the
 * registries.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.items.ItemArmorMaterials;
import com.vallenex.dungeonsmod.util.EntityUtils;
import com.vallenex.dungeonsmod.util.Location;
import com.vallenex.dungeonsmod.util.SpawnUtils;
import com.vallenex.dungeonsmod.util.TeleportHelper;

import java.util.List;

import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class EventsHandler {

	@SubscribeEvent
	public void onExplosionEvent(ExplosionEvent.Start event) {
		// The structure test only runs in the level whose key equals Level.f_46430_, so the cast
		// to ServerLevel on the next line applies only on the side where f_46443_ is false.
		if (!event.getWorld().f_46443_ && event.getWorld().m_46472_().equals(Level.f_46430_)) {
			// Explosions inside the dungeon7 structure are cancelled
			Vec3 pos = event.getExplosion().getPosition();
			if (LocationPredicate.m_52627_(StructureRegistries.dungeon7_feature).m_52617_((ServerLevel) event.getWorld(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_()))
				event.setCanceled(true);
		}

		if (!event.getWorld().f_46443_ && event.getWorld().m_46472_().equals(Level.f_46429_)) {
			Entity tnt = event.getExplosion().getExploder();
			if (tnt != null) {
				if (event.getExplosion().getExploder() instanceof PrimedTnt) {
					BlockPos bp = tnt.m_142538_();
					AABB aabb = new AABB(bp);
					List<EntitySun> list = event.getWorld().m_45976_(EntitySun.class, aabb.m_82400_(10.0D));
					if (!list.isEmpty()) {
						for (EntitySun king_sun : list) {
							// Counts ice around the TNT block: if the accumulator arrives as null
							// it starts at 25, and it then drops by one for each scanned block
							// equal to Blocks.f_50568_. The sun is hurt only once that count
							// reaches zero or below.
							int leftIce = (int) EntityUtils.<Integer>scanBlocksInAABB(tnt, aabb.m_82400_(0.5D), (pos, block, value) -> {
								if (value == null)
									value = 25;
								else if (block.m_60734_().equals(Blocks.f_50568_))
									value--;
								return value;
							});
							if (leftIce <= 0) {
								// Damage is a sixth of the sun's m_21233_(); for example, 300
								// gives 50. This runs once per sun found within 10 blocks, so two
								// suns each take their own hit and each repeat the clearing below.
								king_sun.m_6469_(EntitySun.causeBlueDamage(), king_sun.m_21233_() / 6F);
								double radius = 10.0D;
								// Replace the blocks around the explosion, sparing the outer ring with some randomness
								EntityUtils.scanBlocksInAABB(tnt, aabb.m_82400_(radius), (pos, state, b) -> {
									Block block = state.m_60734_();
									boolean changedState = false;
									if (!block.equals(Blocks.f_50752_)) {
										double distance = pos.m_123331_(bp);
										// The distance value is compared with radius squared, so
										// 100 here. Blocks beyond 81 (farther than 9 and within
										// 10) get a 1 in 25 chance of becoming Blocks.f_50126_
										// instead of Blocks.f_50016_. This gives the cleared
										// sphere a ragged outer shell, and Blocks.f_50752_ is
										// never replaced.
										if (distance < radius * radius) {
											if (distance > 81.0D && event.getExplosion().getExploder().f_19853_.f_46441_.nextInt(25) == 0)
												changedState = tnt.f_19853_.m_46597_(pos, Blocks.f_50126_.m_49966_()) || changedState;
											else
												changedState = tnt.f_19853_.m_46597_(pos, Blocks.f_50016_.m_49966_()) || changedState;
										}
									}
									return changedState;
								});
							}
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onLivingDamageEvent(LivingDamageEvent event) {
		SpawnUtils.invokeSun(event);
		// Retaliation needs all three conditions: the victim is a player, the source equals
		// DamageSource.f_19315_, and the full CRAWLER armour set is worn.
		if (event.getEntityLiving() instanceof Player && event.getSource().equals(DamageSource.f_19315_)
				&& EntityUtils.entityHaveAllArmor(event.getEntityLiving(), ItemArmorMaterials.CRAWLER)) {
			LivingEntity living = event.getEntityLiving();
			Level world = living.f_19853_;
			// Every LivingEntity within 7 blocks of the wearer that passes EntitySelector.f_20402_
			// takes 7 damage attributed to the wearer. The helper filters out the wearer as the
			// first argument.
			world.m_6249_(living, living.m_142469_().m_82400_(7.0D), EntitySelector.f_20402_).forEach((entity) -> {
				if (entity instanceof LivingEntity)
					entity.m_6469_(DamageSource.m_19370_(living).m_19389_(), 7.0f);
			});
			world.m_5594_(null, living.m_142538_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 10.0f, 0.1f);
			if (living instanceof Player) {
				world.m_7605_(living, (byte) 43);
			}
		}

	}

	@SubscribeEvent
	public void onInteractEvent(PlayerInteractEvent event) {
		SpawnUtils.invokeLordSkeleton(event);
	}

	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent.RightClickBlock event) {
		SpawnUtils.invokeTraveler(event);
		if (!event.getWorld().f_46443_) {

		}
	}

	@SubscribeEvent
	public void onEntityPlace(BlockEvent.EntityPlaceEvent e) {
		// Resolves a level and position. A Level from the event is used with the snapshot
		// position. Otherwise the placing entity's level and block position are used, and the
		// method does nothing if neither yields a level.
		if (e.getWorld() != null || e.getEntity() != null) {
			BlockSnapshot blockSnap = e.getBlockSnapshot();
			Level world = null;
			BlockPos pos = blockSnap.getPos();
			if (e.getWorld() instanceof Level) {
				world = (Level) e.getWorld();
			} else if (e.getEntity() != null) {
				pos = e.getEntity().m_142538_();
				world = e.getEntity().f_19853_;
			}
			if (world != null)
				if (!world.m_5776_()) {
					ServerLevel server = (ServerLevel) world;
					if (server.m_46472_().equals(Level.f_46428_)) {
						// The king search box is centred on the event position, with a 12-block
						// radius. The structure test uses the resolved pos, which can differ when
						// it came from the entity.
						AABB aabb = new AABB(e.getPos()).m_82400_(12.0D);
						if (LocationPredicate.m_52627_(StructureRegistries.dungeon4_feature).m_52617_(server, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())) {
							List<EntityKing> list = server.m_45976_(EntityKing.class, aabb);
							if (!list.isEmpty())
								for (EntityKing rev : list)
									rev.DESTROY_BLOCKS_2.put(e.getPos(), e.getState());
						}
					}
					if (server.m_46472_().equals(Level.f_46430_)) {
						if (LocationPredicate.m_52627_(StructureRegistries.dungeon7_feature).m_52617_(server, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())) {
							AABB aabb = new AABB(e.getPos()).m_82400_(128.0D);
							List<EntityVoidMaster> list = server.m_45976_(EntityVoidMaster.class, aabb);
							if (!list.isEmpty())
								if (e.getEntity() != null) {
									// With a void master within 128 blocks, a placement is
									// cancelled unless it comes from a Player whose
									// m_150110_().f_35937_ is true. Placements with no entity are
									// always cancelled.
									if (!(e.getEntity() instanceof Player) || !((Player) e.getEntity()).m_150110_().f_35937_)
										e.setCanceled(true);
								} else
									e.setCanceled(true);
						}
					}

				}
		}
	}

	@SubscribeEvent
	public void onEntityBreak(BlockEvent.BreakEvent e) {
		if (!e.getPlayer().f_19853_.f_46443_) {
			ServerPlayer player = (ServerPlayer) e.getPlayer();
			if (e.getPlayer().f_19853_.m_46472_().equals(Level.f_46428_)) {
				AABB aabb = new AABB(e.getPos()).m_82400_(12.0D);
				// The dungeon4 test uses the player's position, not the broken block's, so
				// breaking a block just outside the structure from inside still counts.
				if (LocationPredicate.m_52627_(StructureRegistries.dungeon4_feature).m_52617_(player.m_183503_(), player.m_20185_(), player.m_20186_(), player.m_20189_())) {
					List<EntityKing> list = e.getWorld().m_45976_(EntityKing.class, aabb);
					if (!list.isEmpty())
						if (!e.getWorld().m_5776_()) {
							for (EntityKing king : list) {
								// Every king within 12 blocks records the broken state in
								// FIX_BLOCKS_2, even when the break ends up cancelled. The break
								// is cancelled if the block touches any king's box widened by 3.5.
								king.FIX_BLOCKS_2.put(e.getPos(), e.getState());
								if (king.m_142469_().m_82400_(3.5D).m_82381_(new AABB(e.getPos())))
									e.setCanceled(true);
							}
						}
				}
			}
			if (e.getPlayer().f_19853_.m_46472_().equals(Level.f_46430_)) {
				if (LocationPredicate.m_52627_(StructureRegistries.dungeon7_feature).m_52617_(player.m_183503_(), player.m_20185_(), player.m_20186_(), player.m_20189_())) {
					if (e.getPlayer() instanceof Player) {
						AABB aabb = new AABB(e.getPos()).m_82400_(128.0D);
						List<EntityVoidMaster> list = e.getWorld().m_45976_(EntityVoidMaster.class, aabb);
						// Inside dungeon7 with a void master within 128 blocks, breaking is
						// refused unless the player's m_150110_().f_35937_ is true.
						if (!list.isEmpty())
							if (!e.getWorld().m_5776_() && !e.getPlayer().m_150110_().f_35937_)
								e.setCanceled(true);
					} else {
						e.setCanceled(true);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onBiomeLoading(BiomeLoadingEvent e) {
		EntityRegistries.registerOnBiomes(e);
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		StructureRegistries.addDungeonsToBiomes(event);
		// The biome hook always runs first; the structure patch runs only when applyDatapackFix is
		// enabled.
		if (DungeonsModConfig.COMMON.applyDatapackFix.get()) {
			StructureRegistries.patchStructuresIfGone(event);
		}
	}


	@SubscribeEvent
	public void dieEvent(LivingDeathEvent event) {
		if (!event.getEntity().f_19853_.f_46443_ && event.getEntityLiving() instanceof ServerPlayer
				&& event.getEntity().f_19853_.m_46472_().equals(Level.f_46430_)) {
			ServerPlayer living = (ServerPlayer) event.getEntityLiving();
			if (LocationPredicate.m_52627_(StructureRegistries.dungeon7_feature).m_52617_(living.m_183503_(), living.m_20185_(), living.m_20186_(), living.m_20189_())) {
				// A death inside dungeon7 is passed to every VOIDMASTER in the player's level that
				// passes EntitySelector.f_20402_, not just the ones nearby.
				List<? extends EntityVoidMaster> voidMasters = living.m_183503_().m_143280_(EntityRegistries.VOIDMASTER, EntitySelector.f_20402_);
				if (!voidMasters.isEmpty()) {
					voidMasters.forEach((entity) -> {
						if (entity instanceof EntityVoidMaster)
							((EntityVoidMaster) entity).tombPlayer(living);
					});
				}
			}
		}

		// Ghost left behind by the player
		if (!event.getEntity().f_19853_.f_46443_ && event.getEntityLiving() instanceof ServerPlayer) {
			ServerPlayer player = (ServerPlayer) event.getEntityLiving();
			int chance = DungeonsModConfig.COMMON.playerLeaveGhost.get();
			// playerLeaveGhost gives a 1-in-chance roll: 1 spawns a ghost on every death, 4 gives
			// 25 percent, and 0 or less skips the roll. Skipping it also keeps nextInt away from a
			// non-positive bound.
			if (chance >= 1)
				if (player.m_21187_().nextInt(chance) == 0) {
					EntityHaunter ghost = new EntityHaunter(EntityRegistries.HAUNTER, event.getEntityLiving().f_19853_);
					ghost.m_7678_(event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), 0.0F, 0.0F);
					event.getEntityLiving().f_19853_.m_7967_(ghost);
				}
			// The death spot is stored for every server-side player death, whether or not a ghost
			// spawned, and replaces any earlier entry for the same m_142081_().
			TeleportHelper.playerBackMap.put(player.m_142081_(), new Location(event.getEntity().m_142538_(), event.getEntity().f_19853_.m_46472_()));
		}

		if (!event.getEntity().f_19853_.f_46443_
				&& event.getEntityLiving() instanceof Wolf) {
			Wolf dog = (Wolf) event.getEntityLiving();
			if (dog.m_142480_() instanceof Player) {
				Player player = (Player) dog.m_142480_();
				ItemStack goldenBone = new ItemStack(ItemRegistries.GOLDEN_BONE);


				if (DungeonsModConfig.COMMON.enableGoldenBone.isEnabled()) {
					// One golden bone is taken from the first matching inventory slot, or else
					// from the offhand. If neither holds one, the method returns and the wolf dies
					// normally.
					if (player.m_150109_().m_36063_(goldenBone)) {
						int spottedInventorySlot = player.m_150109_().m_36043_(goldenBone);
						boolean spottedOffhandSlot = player.m_21206_().m_41720_().equals(ItemRegistries.GOLDEN_BONE);
						if (spottedInventorySlot >= 0)
							player.m_150109_().m_7407_(spottedInventorySlot, 1);
						else if (spottedOffhandSlot)
							player.m_21206_().m_41774_(1);
						else
							return;
						// Cancelling the death keeps the wolf alive. It is then set to full
						// m_21233_() health, given three effects lasting 3600 ticks with
						// amplifiers 10, 0 and 3, and moved to its owner's position.
						event.setCanceled(true);
						dog.m_21153_(dog.m_21233_());
						dog.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 3600, 10));
						dog.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 3600));
						dog.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3600, 3));
						dog.m_20324_(player.m_20185_(), player.m_20186_(), player.m_20189_());
						// Embelezamento
						dog.f_19853_.m_7605_(dog, (byte) 35);
						dog.f_19853_.m_7605_(dog, (byte) 8);
					}
				} else {
					// When golden bones are disabled, the owner gets the translated denial message
					// via m_5661_ with true, and the wolf's death goes ahead.
					if (player instanceof Player)
						player.m_5661_(new TranslatableComponent("item.dungeonsmod.golden_bone.denied"), true);
				}
			}
		}
	}

	@SubscribeEvent
	public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Config changes for other mods are ignored; only the "dungeonsmod" id triggers a resync.
		if(event.getModID().equals("dungeonsmod")) {
			ConfigManager.sync("dungeonsmod", Config.Type.INSTANCE);
		}
	}
}
