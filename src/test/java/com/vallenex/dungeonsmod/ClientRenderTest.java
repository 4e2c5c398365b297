/*
 * Checks the mod's client rendering against one client level and one renderer dispatcher, both set
 * up before all tests. Helpers give each check a single fresh frame: spawn adds an entity of a
 * type to that level, frame draws it into new buffers and checks the pose stack ends at depth 1,
 * and texture and height read what those buffers hold. One test compares the registrations: model
 * layers, skins, the crow layer and a renderer factory per type. One draws every type of the mod.
 * One changes entity state and checks the textures, vertex counts, sizes and rotations each frame
 * produces.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.layers.LayerCrow;
import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class ClientRenderTest {
	/**
	 * Set once in load and shared by every test and helper; each spawn adds another entity to this
	 * same level.
	 */
	static World level;
	static EntityRendererManager dispatcher;

	@BeforeAll
	static void load() {
		// Runs before any test, so the registries, the level and the dispatcher are ready when the
		// tests read them.
		Load.mod("client", "client-render", null);
		level = Level.createClientLevel(Level.f_46428_);
		dispatcher = Minecraft.func_71410_x().func_175598_ae();
	}

	/**
	 * Keeps the entity types whose registry name's m_135827_() is "dungeonsmod"; returning a set
	 * makes the comparison with the factory keys ignore order.
	 */
	static Set<EntityType<?>> modTypes() {
		return ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().m_135827_().equals("dungeonsmod"))
				.collect(Collectors.toSet());
	}

	static ResourceLocation texture(String path) {
		// For example, texture("deserted/fire_armor") gives
		// dungeonsmod:textures/entity/deserted/fire_armor.png.
		return new ResourceLocation("dungeonsmod", "textures/entity/" + path + ".png");
	}

	/** One frame of the entity at the camera, with a partial tick; the pose stack comes back balanced. */
	static MultiBufferSource.BufferSource frame(Entity entity) {
		// New buffers on each call, so the vertex counts a caller reads come from this frame alone
		// and not from earlier ones.
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		MatrixStack pose = new MatrixStack();
		dispatcher.m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.5F, pose, buffers, 0xF000F0);
		// The entity's text in the message names which type left the stack at another depth.
		assertEquals(1, pose.standInDepth(), entity.toString());
		return buffers;
	}

	static <T extends Entity> T spawn(EntityType<T> type) {
		T entity = type.m_20615_(level);
		level.m_7967_(entity);
		return entity;
	}

	/** How tall the vertices drawn with the texture reach, from lowest to highest. */
	static float height(MultiBufferSource.BufferSource buffers, ResourceLocation texture) {
		// Starting from the widest extremes lets the first matching buffer set both ends; if no
		// buffer uses the texture, max - min is -Float.MAX_VALUE - Float.MAX_VALUE, which
		// overflows to negative infinity.
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		// Spans every render type drawn with the texture: a buffer from y 0.2 to 0.9 and another
		// from 0.5 to 1.7 give 1.7 - 0.2 = 1.5.
		for (RenderType type : buffers.standInTypes()) {
			if (texture.equals(type.standInTexture())) {
				min = Math.min(min, buffers.standInBuffer(type).standInMinY());
				max = Math.max(max, buffers.standInBuffer(type).standInMaxY());
			}
		}
		return max - min;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void clientRegistrationsGiveEveryTypeItsRendererAndPlayersTheCrowLayer() throws Exception {
		EntityModelSet models = dispatcher.standInModels();
		// Each ModelLayerLocation that RegistriesTest.declared returns for RenderRegistries must
		// resolve to a model in the dispatcher's set; the location's text names a missing one.
		List<ModelLayerLocation> locations = RegistriesTest.declared(RenderRegistries.class, ModelLayerLocation.class);
		for (ModelLayerLocation location : locations) {
			assertNotNull(models.m_171103_(location), location.toString());
		}
		// RenderRegistries.registerRenders (called by ClientProxy.init) made them known model layers.
		assertTrue(ModelLayers.f_171262_.containsAll(locations));
		assertEquals(new ResourceLocation("dungeonsmod", "rendertype_solid_swirl"), RenderRegistries.rendertypeSolidSwirlShader.standInName());
		// There are exactly the two skins, and each must carry exactly one LayerCrow, neither none
		// nor a duplicate.
		assertEquals(Set.of("default", "slim"), dispatcher.getSkinMap().keySet());
		for (PlayerRenderer skin : dispatcher.getSkinMap().values()) {
			assertEquals(1, skin.standInLayers().stream().filter(layer -> layer instanceof LayerCrow).count());
		}
		// ClientMod.registerRenders (called by ClientProxy.init) registered a factory for every type,
		// and each makes the renderer that RenderRegistries gave the type.
		Map<EntityType<?>, IRenderFactory<?>> factories = RenderingRegistry.standInFactories();
		// The factory keys must equal the mod's types exactly, so a type without a factory fails,
		// and so does a factory for a type from outside the mod.
		assertEquals(modTypes(), factories.keySet());
		for (EntityType<?> type : modTypes()) {
			EntityRenderer<?> renderer = dispatcher.standInRenderer(type);
			assertNotNull(renderer, type.toString());
			// the same class, or its 1.16 name (the fireball's SpriteRenderer is a ThrownItemRenderer)
			assertTrue(renderer.getClass().isInstance(factories.get(type).createRenderFor(dispatcher)), type.toString());
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	void rendersAFrameOfEveryMobWithItsModelLayersAndTexture() {
		for (EntityType<?> type : modTypes()) {
			Entity entity = spawn(type);
			// Thrown entities get an item before the frame, so each has an item to show and to
			// take its texture from below.
			if (entity instanceof EntityItemThrow thrown) {
				thrown.setItemStack(new ItemStack(ItemRegistries.KING_CROWN));
			} else if (entity instanceof EntitySunPlanet planet) {
				planet.setItemStack(new ItemStack(ItemRegistries.SUN_OVERDRIVE));
			}
			MultiBufferSource.BufferSource buffers = frame(entity);
			ResourceLocation texture = ((EntityRenderer<Entity>) dispatcher.m_114382_(entity)).m_5478_(entity);
			// A null texture sends the test to the entity's item: the entity is cast to
			// ItemSupplier, and its item's registry name ns:name becomes
			// ns:textures/item/name.png.
			if (texture == null) {
				// shown as its item
				ResourceLocation item = ((net.minecraft.world.entity.projectile.ItemSupplier) entity).m_7846_().m_41720_().getRegistryName();
				texture = new ResourceLocation(item.m_135827_(), "textures/item/" + item.m_135815_() + ".png");
			} else if (type != EntityRegistries.MIMIC && type != EntityRegistries.TRAVELER) {
				assertEquals("dungeonsmod", texture.m_135827_(), type.toString());
			}
			// drawn with its texture (the sand cloud's own model draws nothing: its layer draws it)
			ResourceLocation drawn = texture;
			assertTrue(buffers.standInTypes().stream().anyMatch(t -> drawn.equals(t.standInTexture())), type.toString());
			// Besides using the texture, the frame must have written at least one vertex across
			// all its buffers.
			assertTrue(buffers.standInTypes().stream().mapToInt(t -> buffers.standInBuffer(t).standInVertices()).sum() > 0, type.toString());
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	void stateTexturesAndPoses() {
		// The deserted's fire armour shows only while it has some.
		EntityDeserted deserted = spawn(EntityRegistries.DESERTED);
		// Each call to frame makes new buffers, so the two counts compare a frame with armour 0
		// against one with armour 3.
		deserted.setFireArmor(0);
		assertEquals(0, frame(deserted).standInVertices(texture("deserted/fire_armor")));
		deserted.setFireArmor(3);
		assertTrue(frame(deserted).standInVertices(texture("deserted/fire_armor")) > 0);

		// The iron slime draws one nested body more per phase above 1, and a shadow of 0.75 a phase.
		EntityIronSlime slime = spawn(EntityRegistries.IRONSLIME);
		EntityRenderer<EntityIronSlime> slimeRenderer = (EntityRenderer<EntityIronSlime>) dispatcher.m_114382_(slime);
		// Indexed by phase 1 to 5; slot 0 is never written.
		int[] drawn = new int[6];
		for (int phase = 5; phase >= 1; phase--) {
			// Passes m_21153_ the given fraction of m_21233_(): phase 3 gives 3/5 of it, and
			// getPhase must read that back as 3.
			slime.m_21153_(slime.m_21233_() * phase / 5.0F);
			assertEquals(phase, slime.getPhase());
			drawn[phase] = frame(slime).standInVertices(texture("ironslime"));
			// The shadow radius is read after the frame: phase 4 gives 3.0 and phase 1 gives 0.75.
			assertEquals(0.75F * phase, slimeRenderer.standInShadowRadius(), 1.0E-5F);
		}
		// Each phase above 1 must add as many vertices as phase 2 adds over phase 1, for example
		// 24, 48, 72, 96, 120 for phases 1 to 5.
		assertTrue(drawn[2] > drawn[1]);
		for (int phase = 3; phase <= 5; phase++) {
			assertEquals(drawn[2] - drawn[1], drawn[phase] - drawn[phase - 1]);
		}

		// The sun's solar wind shows only while it winds.
		EntitySun sun = spawn(EntityRegistries.SUN);
		assertEquals(0, frame(sun).standInVertices(texture("sun/solar_wind")));
		sun.setSolarWinding(true);
		assertTrue(frame(sun).standInVertices(texture("sun/solar_wind")) > 0);

		// A tentacle is the kraken's; a hand of a void master (spawned in a level of the server) is
		// three times the size and draws the master's hand with its swirl.
		EntityExtraPart tentacle = spawn(EntityRegistries.EXTRAPART);
		MultiBufferSource.BufferSource tentacleFrame = frame(tentacle);
		// The master is made by VOIDMASTER.m_20592_ on a new WorldServer, not on the shared client
		// level; its first part is the hand drawn below.
		EntityVoidMaster master = EntityRegistries.VOIDMASTER.m_20592_(new WorldServer(null, Level.f_46428_), null, null, BlockPos.f_121853_,
				MobSpawnType.SPAWN_EGG, true, false);
		MultiBufferSource.BufferSource handFrame = frame(master.getParts().get(0));
		assertEquals(0, tentacleFrame.standInVertices(texture("voidmaster/voidmaster_bg")));
		assertTrue(handFrame.standInVertices(texture("voidmaster/voidmaster_bg")) > 0);
		// The hand's kraken vertices must span three times the height of the tentacle's, within
		// 0.001.
		assertEquals(3.0F * height(tentacleFrame, texture("kraken")), height(handFrame, texture("kraken")), 1.0E-3F);

		// The king sits while resting, and swings its pitch (sin * 20 - 20, between -40 and 0) facing
		// yaw 0 while it waits for a sacrifice.
		EntityKing king = spawn(EntityRegistries.KING);
		LivingEntityRenderer<EntityKing, ?> kingRenderer = (LivingEntityRenderer<EntityKing, ?>) dispatcher.m_114382_(king);
		// Not resting, the frame must leave field_217113_d false on the renderer's
		// func_217764_d().
		king.setRest(false);
		frame(king);
		assertFalse(kingRenderer.func_217764_d().field_217113_d);
		king.setRest(true);
		king.setWaitingSacrifice(true);
		// Yaw 45 and pitch 50 are set before the frame, and the frame must rewrite both: yaw to 0
		// and pitch into the -40 to 0 swing.
		king.field_70177_z = 45.0F;
		king.field_70125_A = 50.0F;
		frame(king);
		assertTrue(kingRenderer.func_217764_d().field_217113_d);
		assertEquals(0.0F, king.field_70177_z);
		assertTrue(king.field_70125_A >= -40.0F && king.field_70125_A <= 0.0F, String.valueOf(king.field_70125_A));

		// The anthermite carrying sugar shows it, facing yaw 0 with its pitch swinging (sin * 20 + 10).
		EntityAnthermite anthermite = spawn(EntityRegistries.ANTHERMITE);
		ResourceLocation sugar = new ResourceLocation("minecraft", "textures/item/sugar.png");
		assertEquals(0, frame(anthermite).standInVertices(sugar));
		anthermite.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.field_151102_aT));
		// A pitch of -50 lies outside the -10 to 30 swing, so the range check passes only if the
		// frame rewrote it.
		anthermite.field_70177_z = 45.0F;
		anthermite.field_70125_A = -50.0F;
		assertTrue(frame(anthermite).standInVertices(sugar) > 0);
		assertEquals(0.0F, anthermite.field_70177_z);
		assertTrue(anthermite.field_70125_A >= -10.0F && anthermite.field_70125_A <= 30.0F, String.valueOf(anthermite.field_70125_A));

		// A crow on a player's shoulder is drawn by the crow layer.
		ServerPlayerEntity player = new ServerPlayerEntity(level, "crowkeeper");
		// Before func_192027_g gets a compound with id "dungeonsmod:crow", the player's frame
		// holds no crow vertices; after it, the frame must hold some.
		assertEquals(0, frame(player).standInVertices(texture("crow")));
		NBTTagCompound crow = new NBTTagCompound();
		crow.func_74778_a("id", "dungeonsmod:crow");
		player.func_192027_g(crow);
		assertTrue(frame(player).standInVertices(texture("crow")) > 0);
	}
}
