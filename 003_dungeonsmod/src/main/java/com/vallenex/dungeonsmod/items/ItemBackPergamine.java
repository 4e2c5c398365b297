/*
 * A consumable item whose use finishes one tick after right-click. On finishing, it uses up one
 * unit outside creative mode, fires the consume-item advancement trigger and, on the server, sends
 * the user back through TeleportHelper.goBack.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.util.TeleportHelper;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBackPergamine extends ItemBase {
	
	public ItemBackPergamine(String name) {
		super(name);
		func_77637_a(CreativeTabs.field_78026_f);
	}
	
	/**
	 * The stack shrinks before the teleport runs, and players in creative mode keep their item.
	 */
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        EntityPlayer entityplayer = entityLiving instanceof EntityPlayer ? (EntityPlayer)entityLiving : null;

        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            stack.func_190918_g(1);
        }

        if (entityplayer instanceof EntityPlayerMP)
        {
            CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)entityplayer, stack);
        }
        // The teleport runs only on the server, where the user is cast to a server player.
        if(!worldIn.field_72995_K) {
        	DungeonsMod.logger.info("On Right Click", true);
        	if (!worldIn.field_72995_K) 
        		TeleportHelper.goBack((EntityPlayerMP) entityplayer);
        }
        	
            return super.func_77654_b(stack, worldIn, entityLiving);
        
    }
	
	/**
	 * A use duration of one tick makes use finish almost as soon as right-click starts it.
	 */
	public int func_77626_a(ItemStack stack)
    {
        return 1;
    }
	
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // Making the hand active starts the use, and the use-finish method above runs once the
        // duration passes.
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }
}
