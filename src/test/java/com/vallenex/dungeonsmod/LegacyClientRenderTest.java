package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.vallenex.dungeonsmod.entity.EntityShark;
import com.vallenex.dungeonsmod.entity.boss.EntityPhoenix;
import com.vallenex.dungeonsmod.entity.boss.EntityRefractor;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon2.EntityTinyIronSlime;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityNinja;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The 1.12 renderers that util.handlers.RenderHandler registers from ClientProxy.preInit. */
class LegacyClientRenderTest {
	@BeforeAll
	static void load() {
		// Reuses the client level, dispatcher and helpers of ClientRenderTest.
		ClientRenderTest.load();
	}

	@SuppressWarnings("unchecked")
	@Test
	void eachRenderHandlerEntryHasItsRendererAndTheLegacyMobsDrawAFrame() {
		// Each of the 20 registrations made its entity class's renderer (RenderX for EntityX or XEntity).
		assertEquals(20, RenderingRegistry.standInClassFactories().size());
		// EntityShark maps to RenderShark and TravelerEntity to RenderTraveler.
		for (Class<?> entityClass : RenderingRegistry.standInClassFactories().keySet()) {
			EntityRenderer<?> renderer = ClientRenderTest.dispatcher.standInRenderer(entityClass);
			assertEquals("Render" + entityClass.getSimpleName().replace("Entity", ""), renderer.getClass().getSimpleName());
		}

		// The 1.12 mobs have no entity type: the dispatcher finds their renderer by class. Each draws
		// its model with its texture; the refractor's layer draws its shell.
		Map<Function<World, Entity>, String> mobs = Map.of(EntityShark::new, "shark", EntityPhoenix::new, "phoenix",
				EntityRefractor::new, "refractor/refractor", EntityTinyIronSlime::new, "ironslime", EntityNinja::new, "ninja");
		// Each mob is added to the level before its frame. A texture counts as drawn once it gets
		// at least one vertex.
		mobs.forEach((make, texture) -> {
			Entity mob = make.apply(ClientRenderTest.level);
			ClientRenderTest.level.m_7967_(mob);
			MultiBufferSource.BufferSource buffers = ClientRenderTest.frame(mob);
			assertTrue(buffers.standInVertices(ClientRenderTest.texture(texture)) > 0, texture);
			if (mob instanceof EntityRefractor) {
				assertTrue(buffers.standInVertices(ClientRenderTest.texture("refractor/refractor_shell")) > 0);
			}
		});

		// The traveler's 1.12 renderer draws it, and what it holds in its hand.
		TravelerEntity traveler = ClientRenderTest.spawn(EntityRegistries.TRAVELER);
		traveler.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
		EntityRenderer<TravelerEntity> renderer = (EntityRenderer<TravelerEntity>) ClientRenderTest.dispatcher.standInRenderer(TravelerEntity.class);
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Drawn through the renderer into a new buffer, so only the traveler's own vertices are
		// counted.
		renderer.m_7392_(traveler, 0.0F, 0.5F, new MatrixStack(), buffers, 0xF000F0);
		// seven cubes of 24 corners: the biped's seven parts
		assertEquals(7 * 24, buffers.standInVertices(ClientRenderTest.texture("traveler")));
		// The held item's texture must get vertices too.
		assertTrue(buffers.standInVertices(new ResourceLocation("minecraft", "textures/item/stone_sword.png")) > 0);
	}
}
