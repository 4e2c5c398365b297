/*
 * Forge event subscriber that ties world events to the mod's entities. Damage in dimension -1 can
 * summon an EntitySun, and right-clicks on a block can call a traveler villager. Block placements
 * and breaks near an EntityKing are recorded into that king's maps, and player deaths store a
 * return Location in TeleportHelper.playerBackMap. Each branch that spawns or records something
 * runs only when field_72995_K is false. invokeTraveler is public and static, so it can also be
 * called without an event; it reads ConfigHandler.traveler.oneRange on each call.
 */
package com.vallenex.dungeonsmod.util.handlers;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.VillagerRegistries;
import com.vallenex.dungeonsmod.util.Location;
import com.vallenex.dungeonsmod.util.SpawnUtils;
import com.vallenex.dungeonsmod.util.TeleportHelper;
import com.google.common.base.Predicate;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EventsHandler {
	
	
	// A weakened, burning player in the Nether holding six iron blocks summons the sun boss 40 blocks above.
	@SubscribeEvent
	public void onLivingDamageEvent(LivingDamageEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		
		if(entity instanceof EntityPlayer && event.getSource().func_76347_k() && entity.field_71093_bK == -1) {
			
			EntityPlayer player = (EntityPlayer) entity;
			World world = player.field_70170_p;
			
			// Both limits are inclusive: a value of exactly 6 passes, 6.01 does not.
			if(player.func_110143_aJ()<=6F && player.func_70658_aO()<=6) {
				
				ItemStack hand = player.func_184614_ca();
				
				// The func_190916_E() result must equal 6 exactly, so 5 or 7 fails this check.
				if(hand.func_190916_E() == 6 && Block.func_149634_a(hand.func_77973_b()).equals(Blocks.field_150339_S) && player.func_70027_ad()) {
					// The box is one block at the spawn point grown by 10 on every side; for a
					// player at y=64 it covers y 94 to 115 around the target height of 104.
					AxisAlignedBB box = new AxisAlignedBB(new BlockPos(player.field_70165_t, player.field_70163_u + 40, player.field_70161_v)).func_186662_g(10.0);
					List<EntitySun> suns = world.<EntitySun>func_72872_a(EntitySun.class, box);
					// The event fires on every damage hit, so without this check each further hit
					// would add another sun; any EntitySun already in the box blocks a new one.
					if(suns.isEmpty() && !world.field_72995_K) {
						EntitySun sun = new EntitySun((EntityType<EntitySun>) EntityRegistries.SUN, world);
						sun.func_70012_b(player.field_70165_t, player.field_70163_u + 40, player.field_70161_v, 0F, 0F);
						world.func_72838_d(sun);
					}
				}
				
			}
			
		}
		
	}
	
	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent.RightClickBlock event) {
		
		if(event.getItemStack().func_77973_b() == Items.field_151055_y && !event.getWorld().field_72995_K) {
			AxisAlignedBB box = new AxisAlignedBB(event.getPos()).func_186662_g(10.0);
			World world = event.getWorld();
			
			if(event.getEntity() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.getEntity();
				List<Entity> kings = world.<Entity>func_72872_a(Entity.class, box);
				if(!kings.isEmpty() && !world.field_72995_K) {
					int counter = 0;
					for(Entity king : kings) {
						
					}
				}
			}
		}
		
		
		
		// Using the item on the top face of the block calls a traveler.
		if(event.getItemStack().func_77973_b() == Items.field_151033_d) {
			BlockPos initialPos = event.getPos();
	        net.minecraft.world.level.block.Block block = event.getWorld().func_180495_p(initialPos).func_177230_c();
	        // This return leaves the whole handler, so any code added below this branch would also
	        // be skipped for every other block.
	        if (block != Blocks.field_150402_ci)
	            return;
	        if (!event.getFace().equals(EnumFacing.UP) || event.getWorld().field_72995_K) return;
	        
	        World world = event.getWorld();
	        
	        
	        
	        // invokeTraveler itself checks for an existing traveler nearby, so repeated clicks do
	        // not stack villagers.
	        invokeTraveler(world, initialPos);

			
		}
		
		
	}
	
	/**
	 * Records the position and state of each player-placed block into DESTROY_BLOCKS_2 of every
	 * EntityKing near that block; placements by entities that are not players are ignored.
	 */
	@SubscribeEvent
	public void onEntityPlace(BlockEvent.EntityPlaceEvent e)
	{
		// A one-block box grown 10 each way, so kings within a 21-block cube centred on the block
		// are found.
		AxisAlignedBB box = new AxisAlignedBB(e.getPos()).func_186662_g(10.0);
		World world = e.getWorld();
		if(e.getEntity() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) e.getEntity();
			List<EntityKing> kings = world.<EntityKing>func_72872_a(EntityKing.class, box);
			if(!kings.isEmpty() && !world.field_72995_K) {
				for(EntityKing king : kings) {
					king.DESTROY_BLOCKS_2.put(e.getPos(), e.getState());
				}
			}
		}
	}
	
	/**
	 * Counterpart of onEntityPlace for breaks: the state being broken goes into FIX_BLOCKS_2 of
	 * each king within the same 21-block cube, with no check on who breaks it.
	 */
	@SubscribeEvent
	public void onEntityBreak(BlockEvent.BreakEvent e)
	{
		AxisAlignedBB box = new AxisAlignedBB(e.getPos()).func_186662_g(10.0);
		World world = e.getWorld();
		EntityPlayer player = e.getPlayer();
		List<EntityKing> kings = world.<EntityKing>func_72872_a(EntityKing.class, box);
		if(!kings.isEmpty() && !world.field_72995_K) {
			for(EntityKing king : kings) {
				king.FIX_BLOCKS_2.put(e.getPos(), e.getState());
			}
		}
	}
	
	@SubscribeEvent
	public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Events from other mods are ignored; sync copies the edited values back into
		// ConfigHandler's static fields.
		if(event.getModID().equals("dungeonsmod")) {
			ConfigManager.sync("dungeonsmod", Config.Type.INSTANCE);
		}
	}
	
	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
	}
	
	// Spawns a traveler villager 4 blocks diagonally away unless one is already within the configured range.
	public static void invokeTraveler(World world, BlockPos initialPos) {
		
        // With the default oneRange of 10, the search covers a 21-block cube around the clicked
        // block.
        AxisAlignedBB box = new AxisAlignedBB(initialPos).func_186662_g(ConfigHandler.traveler.oneRange);
        
        // Only villagers that TravelerSelector accepts count, so ordinary villagers nearby do not
        // stop a spawn.
        List<EntityVillager> entities = world.<EntityVillager>func_175647_a(EntityVillager.class, box, new TravelerSelector());
        
        if(entities.isEmpty()) {
        	
        	
            EntityVillager traveler = new EntityVillager(world);
            traveler.setProfession(VillagerRegistries.TRAVELER_Prof);
            
            // Two independent coin flips pick one of the four diagonal corners 4 blocks away on
            // both axes.
            int xSign = world.field_73012_v.nextBoolean() ? 1 : -1;
            int zSign = world.field_73012_v.nextBoolean() ? 1 : -1;
			
        	// Example: a click at x=100, z=-50 with xSign -1 and zSign 1 gives a column at x=96,
        	// z=-46.
        	int initialSpawnPosX = (int) (initialPos.func_177958_n() + (4D * xSign));
			int initialSpawnPosZ = (int) (initialPos.func_177952_p() + (4D * zSign));
			
 	        // The height comes from the chosen column, not from the clicked block, so uneven
 	        // ground is followed.
 	        int initSpawnY = SpawnUtils.calculateGenerationHeight(world, initialSpawnPosX, initialSpawnPosZ);
			
 	        // The same x and z as the column above, and one block above the computed height so the
 	        // villager stands on the surface rather than inside it.
 	        traveler.func_70012_b(initialPos.func_177958_n() + (4D * xSign), initSpawnY + 1, initialPos.func_177952_p() + (4D * zSign), 0f, 0f);
 	        world.func_72838_d(traveler);
        	
        }
        
        
	}
	
	/**
	 * Guava predicate that invokeTraveler hands to the entity search; it accepts a villager when
	 * its Forge profession equals VillagerRegistries.TRAVELER_Prof.
	 */
	public static class TravelerSelector implements Predicate<EntityVillager> {

		@Override
		public boolean apply(@Nullable EntityVillager villager) {
			
			return villager.getProfessionForge().equals(VillagerRegistries.TRAVELER_Prof);
			
		}
		
		
	}
	
	
	/**
	 * Only player deaths where field_72995_K is false are recorded.
	 */
	@SubscribeEvent
	public void onDeathEvent(LivingDeathEvent event) {
		if(!event.getEntity().field_70170_p.field_72995_K && event.getEntityLiving() instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
			// The entry is keyed by the player's func_110124_au() value and holds the death
			// position together with the world's func_234923_W_() value.
			TeleportHelper.playerBackMap.put(player.func_110124_au(), new Location(event.getEntity().func_180425_c(), event.getEntity().field_70170_p.func_234923_W_()));
		}
	}

}
