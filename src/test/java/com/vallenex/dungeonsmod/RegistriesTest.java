/*
 * Loads the mod once on the server side, gathers the objects the handler classes hold in static
 * fields (or hand out, for structures and sounds) and checks that each is registered in the
 * matching Forge registry. declared collects the objects by reflection. assertRegistered checks
 * them and returns their names sorted, and the test compares those names with the set
 * StandInLoader.REGISTERED records for each kind. A last loop checks which entity types have
 * default attributes.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.handlers.BlockEntityHandler;
import com.vallenex.dungeonsmod.handlers.BlocksHandler;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.SoundsHandler;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.handlers.TileEntityHandler;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

class RegistriesTest {
	@BeforeAll
	static void load() {
		// @BeforeAll runs this once, before any test of the class reads a registry.
		Load.mod("server", "registries", null);
	}

	/** The values of the handler's static fields that are of the type, in declaration order. */
	static <T> List<T> declared(Class<?> handler, Class<T> type) throws IllegalAccessException {
		List<T> values = new ArrayList<>();
		for (Field field : handler.getDeclaredFields()) {
			// The static check comes first because field.get(null) only works on static fields; a
			// null value fails isInstance, so an empty field is skipped.
			if (Modifier.isStatic(field.getModifiers()) && type.isInstance(field.get(null))) {
				values.add(type.cast(field.get(null)));
			}
		}
		return values;
	}

	/** Each entry is in the registry under dungeonsmod:<name>; returns the names. */
	static Set<String> assertRegistered(IForgeRegistry<?> registry, List<?> entries, boolean sameObject) {
		// A TreeSet collapses duplicates, so two fields holding one object count once, and Set
		// equality with the recorded names ignores order.
		Set<String> names = new TreeSet<>();
		for (Object entry : entries) {
			net.minecraft.util.ResourceLocation name = ((IForgeRegistryEntry<?>) entry).getRegistryName();
			// The entry's own toString is the failure message, so a wrong name still shows which
			// entry it came from.
			assertEquals("dungeonsmod", name.m_135827_(), entry.toString());
			assertTrue(registry.containsKey(name), name.toString());
			// With sameObject false only the name's presence is checked, for names that a later
			// registration of another object took over.
			if (sameObject) {
				assertSame(entry, registry.getValue(name), name.toString());
			}
			names.add(name.toString());
		}
		return names;
	}

	@Test
	void theRegistriesHoldEverythingTheHandlersDeclare() throws Exception {
		List<EntityType> types = declared(EntityRegistries.class, EntityType.class);
		// The handlers' names must equal the recorded set exactly, so a recorded name that no
		// field holds fails here even though every field passed.
		assertEquals(StandInLoader.REGISTERED.get("entity types"), assertRegistered(ForgeRegistries.ENTITIES, types, true));
		assertEquals(StandInLoader.REGISTERED.get("items"), assertRegistered(ForgeRegistries.ITEMS, declared(ItemRegistries.class, Item.class), true));
		assertEquals(StandInLoader.REGISTERED.get("blocks"), assertRegistered(ForgeRegistries.BLOCKS, declared(BlocksHandler.class, Block.class), true));
		// Both handlers name the same two block entity types; the later registration holds the name.
		assertRegistered(ForgeRegistries.BLOCK_ENTITIES, declared(BlockEntityHandler.class, BlockEntityType.class), false);
		// Only TileEntityHandler's types are what the registry returns for those names, so they
		// alone are matched by identity and against the recorded set.
		assertEquals(StandInLoader.REGISTERED.get("block entity types"),
				assertRegistered(ForgeRegistries.BLOCK_ENTITIES, declared(TileEntityHandler.class, BlockEntityType.class), true));
		assertEquals(StandInLoader.REGISTERED.get("structures"),
				assertRegistered(ForgeRegistries.STRUCTURE_FEATURES, StructureRegistries.getAllStructures(), true));
		assertEquals(StandInLoader.REGISTERED.get("sounds"),
				assertRegistered(ForgeRegistries.SOUND_EVENTS, List.of(SoundsHandler.DISC_1.get(), SoundsHandler.DISC_2.get()), true));

		// Every living type has its attributes; the four projectiles have none.
		Set<EntityType<?>> projectiles = Set.of(EntityRegistries.VOIDLASER, EntityRegistries.ITEMTHROW,
				EntityRegistries.CHARGEDFIREBALL, EntityRegistries.SUNPLANET);
		for (EntityType<?> type : types) {
			assertEquals(!projectiles.contains(type), DefaultAttributes.m_22301_(type), type.getRegistryName().toString());
		}
		// Without this, an empty list would pass the attribute loop having checked nothing.
		assertFalse(types.isEmpty());
	}
}
