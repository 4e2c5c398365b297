/*
 * Turns player events into summons of the mod's special mobs when set conditions hold, each gated
 * by a config flag, and finds ground height for generation. invokeTraveler turns a click with a
 * given item on the top face of a given block into a traveler villager plus a book.
 * invokeLordSkeleton matches a block pattern and either spawns a lord skeleton or sends up to six
 * hostile mobs at the player. invokeSun spawns a sun entity for a burning, weak player in a given
 * dimension holding six of a block. With a flag off, the player gets a translated denial message
 * instead.
 */
package com.vallenex.dungeonsmod.util;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.VillagerRegistries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.block.pattern.BlockMaterialMatcher;
import net.minecraft.block.pattern.BlockPattern;
import net.minecraft.block.pattern.BlockPatternBuilder;
import net.minecraft.block.pattern.BlockStateMatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.CachedBlockInfo;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Dimension;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class SpawnUtils
{

    /**
     * Checks run in order: held item, clicked block, top face, side flag, config flag, dimension,
     * then no existing entity of the villager type; a failed dimension or existence check does
     * nothing at all.
     */
    public static void invokeTraveler(PlayerInteractEvent.RightClickBlock event)
    {
        if(event.getItemStack().func_77973_b() == Items.field_151033_d)
        {
            BlockPos initialPos = event.getPos();
            net.minecraft.world.level.block.Block block = event.getWorld().func_180495_p(initialPos).func_177230_c();

            if(block == Blocks.field_150402_ci)
            {
                if(event.getFace().equals(Direction.UP))//is the top.
                {
                    if(!event.getEntityLiving().field_70170_p.field_72995_K)
                    {
                    	if((boolean)DungeonsModConfig.COMMON.travelerInvocation.get())
                    	{
	                    	if(event.getWorld().func_234923_W_().equals(Dimension.field_236053_b_))//is the overworld
	                        {
	                            ServerWorld serverworld = (ServerWorld) event.getWorld();
	
	                            // At most one such villager is made this way: if any entity of
	                            // this type matches the predicate, nothing happens.
	                            if(serverworld.func_217482_a(EntityType.field_200756_av, EntityPredicates.field_94557_a).isEmpty())
	                            {
	                                VillagerEntity traveler = new VillagerEntity(EntityType.field_200756_av, serverworld);
	                                // Placed one block above the clicked block, at its corner
	                                // coordinates rather than the block centre.
	                                traveler.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o() + 1, initialPos.func_177952_p(), 0.0F, 0.0F);
	                                traveler.func_213753_a(traveler.func_213700_eh().func_221126_a(VillagerRegistries.TRAVELER_Prof));
	                                serverworld.func_217376_c(traveler);
	                                // The block above the click, where the traveler stands, is
	                                // then replaced with the default state of
	                                // Blocks.field_150355_j.
	                                serverworld.func_175656_a(initialPos.func_177984_a(), Blocks.field_150355_j.func_176223_P());
	
	                                // Book "0" is filled by WrittenBooks.readBook from the
	                                // item.dungeonsmod.writtenbook0 translation keys.
	                                ItemStack stack = WrittenBooks.getTranslatableBook("0");
	                                // The book appears 1.4 above the traveler's position, and
	                                // func_174869_p is called on it before it is added to the
	                                // world.
	                                ItemEntity itemEntity = new ItemEntity(traveler.field_70170_p, traveler.func_226277_ct_(), traveler.func_226278_cu_() + 1.4F, traveler.func_226281_cx_(), stack);
	                                itemEntity.func_174869_p();
	                                traveler.field_70170_p.func_217376_c(itemEntity);
	                            }
	                        }
	                    }
                    	else
                    	{
                    		if (event.getEntityLiving() instanceof PlayerEntity)
        					{
        						PlayerEntity playerentity = (PlayerEntity) event.getEntityLiving();
        						playerentity.func_146105_b(new TranslationTextComponent("entity.dungeonsmod.traveler.invocation.denied"), true);
        					}
                    	}
                    }
                    else
                    {
                        // Runs when the side flag is true: 16 particles two blocks above the
                        // click, with x and z offsets from -1 to 1 and random x and z speeds from
                        // 0 to 0.5.
                        for (int i = 0; i < 16; ++i)
                        {
                            Random rand = event.getWorld().field_73012_v;

                            event.getWorld().func_195594_a(ParticleTypes.field_197598_I, (double) initialPos.func_177958_n() + (rand.nextFloat() * 2.0F - 1.0F), (double) initialPos.func_177956_o() + 2.0D, (double) initialPos.func_177952_p() + (rand.nextFloat() * 2.0F - 1.0F), rand.nextFloat() / 2.0F, 0.00005D, rand.nextFloat() / 2.0F);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only off the client flag, on the block Blocks.field_196625_cS, when func_226690_K_
     * holds and the pattern matches; the held item then picks between a lord skeleton summon and a
     * wave of attackers.
     */
    public static void invokeLordSkeleton(PlayerInteractEvent event)
    {
        if(!event.getEntityLiving().field_70170_p.field_72995_K)
        {
            net.minecraft.world.level.block.Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();

            if(block.equals(Blocks.field_196625_cS))
            {
                ServerWorld world = (ServerWorld) event.getWorld();

                if(world.func_226690_K_())
                {
                	BlockPos initialPos = event.getPos();
                    net.minecraft.world.item.Item handItem = event.getItemStack().func_77973_b();
                    PlayerEntity invoker = event.getPlayer();

                    // A 3-by-3 pattern where # matches Blocks.field_189880_di and ~ matches blocks
                    // of material Material.field_151579_a; the blank in the top row matches any
                    // block.
                    BlockPattern blockPattern = BlockPatternBuilder.func_177660_a().func_177659_a("~ ~", "###", "~#~").func_177662_a('#', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_189880_di))).func_177662_a('~', CachedBlockInfo.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))).func_177661_b();

                    // Matching starts at the clicked position; null means no orientation fits, and
                    // then nothing happens, not even the denial message.
                    BlockPattern.PatternHelper patternHelper = blockPattern.func_177681_a(world, initialPos);

                    if(patternHelper != null)
                    {
                    	if((boolean)DungeonsModConfig.COMMON.lordSkeletonInvocation.get())
                    	{

	                        if(handItem.equals(ItemRegistries.SOUL_BOTTLE))
	                        {
	                            //Clear the pattern blocks
	
	                            for (int j = 0; j < blockPattern.func_177684_c(); ++j)
	                            {
	                                for (int k = 0; k < blockPattern.func_177685_b(); ++k)
	                                {
	                                    CachedBlockInfo cachedblockinfo2 = patternHelper.func_177670_a(j, k, 0);
	                                    world.func_180501_a(cachedblockinfo2.func_177508_d(), Blocks.field_150350_a.func_176223_P(), 2);
	                                    world.func_217379_c(2001, cachedblockinfo2.func_177508_d(), Block.func_196246_j(cachedblockinfo2.func_177509_a()));
	                                }
	                            }
	
	                            EntityLordSkeleton lordSkeleton = (EntityLordSkeleton) EntityRegistries.LORDSKELETON.func_200721_a(world);
	                            // The skeleton goes to pattern offset (0, -5, 0), centred on that
	                            // block's x and z and 0.05 above its base.
	                            BlockPos blockpos1 = patternHelper.func_177670_a(0, -5, 0).func_177508_d();
	                            lordSkeleton.func_70012_b((double) blockpos1.func_177958_n() + 0.5D, (double) blockpos1.func_177956_o() + 0.05D, (double) blockpos1.func_177952_p() + 0.5D, 0.0F, 0.0F);
	                            world.func_217376_c(lordSkeleton);
	
	                            // One item is taken from the held stack only after the skeleton is
	                            // added.
	                            event.getItemStack().func_190918_g(1);
	
	                            world.func_217379_c(1035, initialPos, 0);
	                        }
	                        else
	                        {
	                        	int invokerX = MathHelper.func_76128_c(invoker.func_226277_ct_());
	                            int invokerY = MathHelper.func_76128_c(invoker.func_226278_cu_());
	                            int invokerZ = MathHelper.func_76128_c(invoker.func_226281_cx_());
	                            int times = 0;

	                            // Any other held item makes up to 50 spawn attempts; each axis
	                            // adds 7 to 40 times -1, 0 or 1 to the player's block position, so
	                            // a roll of 12 and -1 on x gives spawnX = invokerX - 12, and a 0
	                            // keeps that axis at the player.
	                            for (int l = 0; l < 50; ++l)
	                            {
	                                int spawnX = invokerX + MathHelper.func_76136_a(invoker.func_70681_au(), 7, 40) * MathHelper.func_76136_a(invoker.func_70681_au(), -1, 1);
	                                int spawnY = invokerY + MathHelper.func_76136_a(invoker.func_70681_au(), 7, 40) * MathHelper.func_76136_a(invoker.func_70681_au(), -1, 1);
	                                int spawnZ = invokerZ + MathHelper.func_76136_a(invoker.func_70681_au(), 7, 40) * MathHelper.func_76136_a(invoker.func_70681_au(), -1, 1);
	                                BlockPos blockpos = new BlockPos(spawnX, spawnY, spawnZ);

	                                // Each attempt picks HAUNTER or DEADHOUND with even odds; the
	                                // variable name covers both.
	                                net.minecraft.world.entity.monster.Monster deadhound = invoker.func_70681_au().nextInt(2) == 0 ? EntityRegistries.HAUNTER.func_200721_a(world) : EntityRegistries.DEADHOUND.func_200721_a(world);

	                                EntityType<?> entitytype = deadhound.func_200600_R();
	                                EntitySpawnPlacementRegistry.PlacementType placementType = EntitySpawnPlacementRegistry.func_209344_a(entitytype);

	                                // The spot must pass the placement-type check and the type's
	                                // registered placement rule before the space tests below.
	                                if(WorldEntitySpawner.func_209382_a(placementType, world, blockpos, entitytype))
	                                {
	                                    if(EntitySpawnPlacementRegistry.func_223515_a(entitytype, world, SpawnReason.REINFORCEMENT, blockpos, world.field_73012_v))
	                                    {
	                                        deadhound.func_70107_b(spawnX, spawnY, spawnZ);
	                                        // Also rejected when func_217358_a finds anything
	                                        // within 7 of the spot or the mob fails any of the
	                                        // three space checks.
	                                        if(!world.func_217358_a(spawnX, spawnY, spawnZ, 7.0D) && world.func_226668_i_(deadhound) && world.func_226669_j_(deadhound) && !world.func_72953_d(deadhound.func_174813_aQ()))
	                                        {
	                                                //Target the invoker
	                                                if(invoker != null)
	                                                {
	                                                    deadhound.func_70624_b(invoker);
	                                                }

	                                                deadhound.func_213386_a(world, world.func_175649_E(deadhound.func_233580_cy_()), SpawnReason.REINFORCEMENT, (ILivingEntityData) null, (CompoundNBT) null);
	                                                world.func_242417_l(deadhound);

	                                                // times counts spawns that passed every check; the
	                                                // method returns after the sixth, so at most six
	                                                // arrive from the 50 attempts.
	                                                if(++times > 5)
	                                                {
	                                                    return;
	                                                }
	                                        }
	                                    }
	                                }
	                            }
	                        }
                    	}
                    	else
                    	{
                    		if (event.getEntityLiving() instanceof PlayerEntity)
        					{
        						PlayerEntity playerentity = (PlayerEntity) event.getEntityLiving();
        						playerentity.func_146105_b(new TranslationTextComponent("entity.dungeonsmod.lordskeleton.invocation.denied"), true);
        					}
                    	}
                    }
                }
            }
        }
    }

    /**
     * Needs the server side, a player in Dimension.field_236054_c_, and a damage source passing
     * func_76347_k; then health at most 6, func_70658_aO at most 6, the right held stack and
     * burning.
     */
    public static void invokeSun(LivingDamageEvent event)
    {
        if(!event.getEntityLiving().field_70170_p.field_72995_K)
        {
            LivingEntity entity = event.getEntityLiving();

            if(entity instanceof PlayerEntity && event.getEntity().field_70170_p.func_234923_W_().equals(Dimension.field_236054_c_) && event.getSource().func_76347_k())
            {
                PlayerEntity player = (PlayerEntity) entity;
                World world = player.field_70170_p;

                if(player.func_110143_aJ() <= 6.0F && player.func_70658_aO() <= 6)
                {
                    ItemStack hand = player.func_184614_ca();

                    // The stack from func_184614_ca must hold exactly 6 items whose block is
                    // Blocks.field_150339_S; five or seven fail.
                    if(hand.func_190916_E() == 6 && Block.func_149634_a(hand.func_77973_b()).equals(Blocks.field_150339_S))
                    {
                        if(player.func_70027_ad()) //Is burning?
                        {
                        	if((boolean)DungeonsModConfig.COMMON.sunInvocation.get())
                        	{
	                            ServerWorld serverworld = (ServerWorld) world;

	                            // Only one sun at a time: if any sun entity matches
	                            // EntityPredicates.field_180132_d, none is spawned.
	                            List<Entity> suns = serverworld.func_217482_a(EntityRegistries.SUN, EntityPredicates.field_180132_d);

	                            if(suns.isEmpty())
	                            {
	                                EntitySun sun = new EntitySun((EntityType<EntitySun>) EntityRegistries.SUN, world);
	                                // The sun takes the player's x and z but a fixed height of 40,
	                                // whatever the player's height.
	                                sun.func_70012_b(player.func_226277_ct_(), 40D, player.func_226281_cx_(), 0.0F, 0.0F);
	                                world.func_217376_c(sun);
	                            }
	                        }
                        	else
                        	{
                        		if (event.getEntityLiving() instanceof PlayerEntity)
            					{
            						PlayerEntity playerentity = (PlayerEntity) event.getEntityLiving();
            						playerentity.func_146105_b(new TranslationTextComponent("entity.dungeonsmod.sun.invocation.denied"), true);
            					}
                        	}
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at func_217301_I and walks down until a block outside the ignore list appears;
     * Blocks.field_150350_a is always ignored, plus any blocks passed in.
     */
    public static int calculateGenerationHeight(World world, int x, int z, Block... ignoreArray)
    {
        int y = world.func_217301_I();
        boolean foundGround = false;

        List<Block> ignoreList = new ArrayList<Block>();
        ignoreList.add(Blocks.field_150350_a);
        ignoreList.addAll(Arrays.asList(ignoreArray));

        // The post-decrement tests y before lowering it, so starting at 256 the first block read
        // is at 255; if no ground is found the loop ends with y at -2.
        while (!foundGround && y-- >= 0)
        {
            net.minecraft.world.level.block.Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
            for (Block ignoreBlock : ignoreList)
            {
                // foundGround ends true only when the block differs from every ignored block; the
                // first match breaks out with false.
                foundGround = block != ignoreBlock;
                if(!foundGround)
                {
                    break;
                }
            }
        }
        // Returns the height of the ground block itself, not the space above it.
        return y;
    }

}
