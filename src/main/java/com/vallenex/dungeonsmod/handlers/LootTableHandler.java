/*
 * Holds fixed loot table locations for entities, all in the dungeonsmod namespace under the
 * entities/ path, created once when the class loads. Nothing here loads or checks a table. Each
 * constant only names data that the game resolves, so a name with no matching file goes unnoticed
 * in this class.
 */
package com.vallenex.dungeonsmod.handlers;

import net.minecraft.resources.ResourceLocation;

public class LootTableHandler {

	/**
	 * Under Minecraft's data layout this location is read as
	 * data/dungeonsmod/loot_tables/entities/anthermite.json. The constructor throws on upper-case
	 * letters or other characters outside the allowed set, which would fail class loading.
	 */
	public static final ResourceLocation ANTHERMITE = new ResourceLocation("dungeonsmod", "entities/anthermite");
	public static final ResourceLocation MIMIC = new ResourceLocation("dungeonsmod", "entities/mimic");
	public static final ResourceLocation PIRANHA = new ResourceLocation("dungeonsmod", "entities/piranha");
	public static final ResourceLocation ROGUE = new ResourceLocation("dungeonsmod", "entities/rogue");
	public static final ResourceLocation SLIMOND = new ResourceLocation("dungeonsmod", "entities/slimond");
	public static final ResourceLocation HAUNTER = new ResourceLocation("dungeonsmod", "entities/haunter");
	public static final ResourceLocation CROW = new ResourceLocation("dungeonsmod", "entities/crow");
	/**
	 * GHOSTDOG points at entities/ghostdog, while the deadhound table is declared on its own line
	 * at the end. ItemRegistries has a deadhound egg but no ghostdog egg.
	 */
	public static final ResourceLocation GHOSTDOG = new ResourceLocation("dungeonsmod", "entities/ghostdog");
	public static final ResourceLocation NOTEHEAD = new ResourceLocation("dungeonsmod", "entities/notehead");
	public static final ResourceLocation LORDSKELETON = new ResourceLocation("dungeonsmod", "entities/lordskeleton");
	public static final ResourceLocation WINTERHUNTER = new ResourceLocation("dungeonsmod", "entities/winterhunter");
	public static final ResourceLocation PITCHER = new ResourceLocation("dungeonsmod", "entities/pitcher");
	public static final ResourceLocation PICE = new ResourceLocation("dungeonsmod", "entities/pice");
	public static final ResourceLocation CRAWLER = new ResourceLocation("dungeonsmod", "entities/crawler");
	public static final ResourceLocation DESERTED = new ResourceLocation("dungeonsmod", "entities/deserted");
	public static final ResourceLocation IRONSLIME = new ResourceLocation("dungeonsmod", "entities/ironslime");
	public static final ResourceLocation KING = new ResourceLocation("dungeonsmod", "entities/king");
	public static final ResourceLocation KRAKEN = new ResourceLocation("dungeonsmod", "entities/kraken");
	public static final ResourceLocation SUN = new ResourceLocation("dungeonsmod", "entities/sun");
	public static final ResourceLocation VOIDMASTER = new ResourceLocation("dungeonsmod", "entities/voidmaster");
	public static final ResourceLocation GUARD = new ResourceLocation("dungeonsmod", "entities/guard");
	public static final ResourceLocation SCIENTIST = new ResourceLocation("dungeonsmod", "entities/scientist");
	public static final ResourceLocation SLIMEWOLF = new ResourceLocation("dungeonsmod", "entities/slimewolf");
	/**
	 * Any new entity loot table is added the same way, as a path under entities/ in lower case.
	 */
	public static final ResourceLocation DEADHOUND = new ResourceLocation("dungeonsmod", "entities/deadhound");
}
