/*
 * Declares the mod's Forge annotation config, saved under the name dungeonsmod-final, as three
 * static holder objects: per-mob spawn values, traveler settings and a dungeon loot switch. Forge
 * reads and writes the public fields of each nested object directly, bounding numbers by the Range
 * annotations and labelling them in the config screen by the LangKey annotations.
 * EventsHandler.onConfigChangedEvent syncs edits back into these fields. invokeTraveler reads
 * traveler.oneRange on every call, so a changed range applies from the next call, while every
 * spawn value is flagged as needing a restart.
 */
package com.vallenex.dungeonsmod.util.handlers;

import net.minecraftforge.common.config.Config;

/**
 * With the INSTANCE type the static fields below hold the live values, and name sets the saved
 * file name in place of the mod id.
 */
@Config(modid="dungeonsmod", type = Config.Type.INSTANCE, name = "dungeonsmod-final")
public class ConfigHandler {
	
	@Config.LangKey("config.mob_spawn_rates")
	public static SpawnRates spawnRates = new SpawnRates();
	
	/**
	 * One double per mob, each bounded to 0–1000; the defaults run from 0.001 up to 70.
	 */
	public static class SpawnRates {
	
	    /**
	     * Each spawn value carries RequiresMcRestart, so the config screen marks a change as
	     * needing a full restart rather than applying it at once.
	     */
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Slimond.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Slimond = 0.1D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Crawler.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Crawler = 0.001D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Mimic.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Mimic = 10.0D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Shark.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Shark = 10.0D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Rogue.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Rogue = 10.0D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Anthermite.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Anthermite = 70.0D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Piranha.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Piranha = 40.0D;
	    
	    @Config.RequiresMcRestart
	    @Config.LangKey(value="entity.Kraken.name")
	    @Config.RangeDouble(min = 0, max = 1000)
	    public double Kraken = 0.001D;
	    
	    
	}
	
	@Config.LangKey("entity.Traveler.name")
	public static Traveler traveler = new Traveler();

	/**
	 * Unlike SpawnRates, none of these fields is flagged for a restart.
	 */
	public static class Traveler {
		
		/**
		 * Half-width in blocks of the search box that invokeTraveler grows around the clicked
		 * block: 10 gives a box 21 blocks wide on each axis, and 0 leaves just the one block.
		 */
		@Config.LangKey(value="config.traveler_one")
		@Config.RangeInt(min=0, max=1000)
		public int oneRange = 10;
		
		/**
		 * All six DungeonN values share a bound of 1 to 64, so zero or negative values fall
		 * outside the range; Dungeon6 has the lowest default at 1.
		 */
		@Config.LangKey(value="config.house_price")
		@Config.RangeInt(min=1, max=64)
		public int Dungeon1 = 2;
		
		@Config.LangKey(value="config.mines_price")
		@Config.RangeInt(min=1, max=64)
		public int Dungeon2 = 4;
		
		@Config.LangKey(value="config.ship_price")
		@Config.RangeInt(min=1, max=64)
		public int Dungeon3 = 8;
		
		@Config.LangKey(value="config.cast_price")
		@Config.RangeInt(min=1, max=64)
		public int Dungeon4 = 15;
		
		@Config.LangKey(value="config.lab_price")
		@Config.RangeInt(min=1, max=64)
		public int Dungeon5 = 20;
		
		@Config.LangKey(value="config.sun_price")
		@Config.RangeInt(min=1, max=64)
		public int Dungeon6 = 1;
		
	}
	
	/**
	 * Settings for what the dungeons hold.
	 */
	@Config.LangKey("config.dungeons")
	public static Dungeons dungeons = new Dungeons();

	public static class Dungeons {
		
		/**
		 * When off, Dungeon4 gives its chests no loot table and spawns no armor stands.
		 */
		@Config.LangKey(value="config.dungeons_loot")
		public boolean loot = true;
		
	}
    

}
