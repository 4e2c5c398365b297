/*
 * Holds the mod's loot table locations as static constants, one per name under the dungeonsmod
 * namespace. Each constant is the ResourceLocation returned after passing the location through
 * LootTableList.func_186375_a, which runs once, when the class is first loaded. The path string
 * picks the table that is looked up, while the constant name is only how code refers to it.
 */
package com.vallenex.dungeonsmod.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandler
{
	
	/**
	 * Renaming the path string changes which table is used; renaming the constant changes only the
	 * Java references.
	 */
	public static final ResourceLocation DESERTED = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "deserted"));
	public static final ResourceLocation IRONSLIME = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "ironslime"));
    
	public static final ResourceLocation ANTHERMITE = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "anthermite"));
	public static final ResourceLocation KRAKEN = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "kraken"));
	public static final ResourceLocation PIRANHA = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "piranha"));
	public static final ResourceLocation MIMIC = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "mimic"));
	
	/**
	 * KING shares its name with EntityKing, whose block maps EventsHandler fills.
	 */
	public static final ResourceLocation KING = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "king"));
	
	public static final ResourceLocation SLIMOND = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "slimond"));
	public static final ResourceLocation CRAWLER = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "crawler"));
	
	public static final ResourceLocation SLIMEWOLF = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "slimewolf"));
	
	/**
	 * SUN shares its name with EntitySun, which EventsHandler.onLivingDamageEvent spawns.
	 */
	public static final ResourceLocation SUN = LootTableList.func_186375_a(new ResourceLocation("dungeonsmod", "sun"));
    
}
