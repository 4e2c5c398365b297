/*
 * Moves a server player to a stored Location in its dimension, centring on the block's x and z and
 * keeping the player's rotation. A shared static map holds back locations by player UUID. goBack
 * warps to the player's entry when one exists, and warp removes that entry before moving, so each
 * stored location is used once.
 */
package com.vallenex.dungeonsmod.util;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TeleportHelper
{
	
	public static HashMap<UUID, Location> playerBackMap = new HashMap<UUID, Location>();
	
	public static void warp(ServerPlayerEntity player, Location loc)
	{
		// Removing first means that after a successful goBack, another goBack returns false until
		// a new entry is stored.
		if(playerBackMap.containsKey(player.func_110124_au()))
		{
			playerBackMap.remove(player.func_110124_au());
		}
		
		RegistryKey<World> dimension = loc.dimension;
		MinecraftServer server = player.func_130014_f_().func_73046_m();
		ServerWorld worldServer = server.func_71218_a(dimension);
		player.func_200619_a(worldServer, loc.pos.func_177958_n() + 0.5D, loc.pos.func_177956_o(), loc.pos.func_177952_p() + 0.5D, player.field_70177_z, player.field_70125_A);
	}
	
	public static boolean goBack(ServerPlayerEntity player)
	{
		if(playerBackMap.containsKey(player.func_110124_au()))
		{
			warp(player, playerBackMap.get(player.func_110124_au()));
			return true;
		}
		return false;
	}
}
