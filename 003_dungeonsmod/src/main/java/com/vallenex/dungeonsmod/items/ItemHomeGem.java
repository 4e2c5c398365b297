/*
 * A single-stack gem that teleports its holder to their bed after a five-second, bow-style charge.
 * Right-clicking on the server saves the bed position and dimension in the stack's tag. Finishing
 * the charge warps the player there and starts an 18000-tick cooldown, which counts down by one on
 * each inventory tick. The tag keys cooldown, isLinked, HomePos and Dimension link these methods
 * to the durability bar, the glow and the tooltip.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.util.Location;
import com.vallenex.dungeonsmod.util.TeleportHelper;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemHomeGem extends ItemBase {
	
	/**
	 * At 20 ticks per second, 18000 ticks is 15 minutes.
	 */
	int MAX_COOLDOWN = 18000;
	
	public ItemHomeGem(String name) {
		super(name);
		// A stack size of 1 keeps each gem's cooldown and link in its own tag.
		this.func_77625_d(1);
		func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@Override
	  public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		  super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		  // On the server only, the cooldown drops by one per tick until it reaches zero. A new
		  // empty tag is written when the stack has none, and this is what lets the right-click
		  // handler, which needs a tag, work on a fresh gem.
		  if(!worldIn.field_72995_K) {
			  NBTTagCompound tag = stack.func_77978_p();
			  if(tag == null) tag = new NBTTagCompound();
			  int cooldown = tag.func_74762_e("cooldown");
			  if(cooldown > 0) {
				  cooldown --;
				  tag.func_74768_a("cooldown", cooldown);
			  }
			  stack.func_77982_d(tag);
		  }
	  }
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityIn, int timeLeft)
    {
		super.func_77615_a(stack, worldIn, entityIn, timeLeft);
		// Releasing early clears the 100-tick item cooldown set when the charge started, but only
		// when the active item is this very stack.
		if(entityIn.func_184607_cu() == stack) {
			EntityPlayer entityplayer = (EntityPlayer)entityIn;
			entityplayer.func_184811_cZ().func_185142_b(stack.func_77973_b());
		}
    }
	
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
	    EntityPlayer entityplayer = entityLiving instanceof EntityPlayer ? (EntityPlayer)entityLiving : null;
	    if(!worldIn.field_72995_K) {
	    	NBTTagCompound tag = stack.func_77978_p();
	    	if(tag != null) {
	    		// HomePos holds the bed position packed into a long, and the bed lookup here runs
	    		// with forced spawning allowed.
	    		BlockPos pos = BlockPos.func_177969_a(tag.func_74763_f("HomePos"));
			    pos = EntityPlayer.func_180467_a(worldIn, pos, true);
			    int dimension = tag.func_74762_e("Dimension");
			    // The full cooldown is set before the teleport, which uses the dimension saved at
			    // right-click.
			    tag.func_74768_a("cooldown", MAX_COOLDOWN);
			    stack.func_77982_d(tag);
			    Location location = new Location(pos, dimension);
			    TeleportHelper.warp((EntityPlayerMP)  entityplayer, location);
	    	}
	    }
	    return super.func_77654_b(stack, worldIn, entityLiving);
	}
	
	
	//Cooldown Stuff
	public boolean showDurabilityBar(ItemStack stack){
        NBTTagCompound tag = stack.func_77978_p();
        if(tag != null) {
            // The bar shows only while a cooldown is running.
            return tag.func_74762_e("cooldown") > 0;
        }
        return super.showDurabilityBar(stack);
    }
	
	//Enchantment glow
	public boolean func_77636_d(ItemStack stack){
        NBTTagCompound tag = stack.func_77978_p();
        if(tag != null) {
            // Gems that are linked to a bed glow.
            return tag.func_74767_n("isLinked");
        }
        return super.func_77636_d(stack);
    }
	
	
	//functions for the use animation
	
	public int func_77626_a(ItemStack stack)
    {
        // The 100-tick use, five seconds, is the charge time before the teleport.
        return 100;
    }
	
	public double getDurabilityForDisplay(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();
        if(tag != null) {
            // Gives the fraction of cooldown left; for example, 9000 of 18000 gives 0.5.
            return (double) tag.func_74762_e("cooldown") / (double) MAX_COOLDOWN;
        }
        return super.getDurabilityForDisplay(stack);
    }
	
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
		if(!worldIn.field_72995_K) {
			ItemStack stack = playerIn.func_184586_b(handIn);
			NBTTagCompound tag = stack.func_77978_p();
			if(tag != null) {
				// This bed check does not force spawning, so without a usable bed the gem is
				// unlinked and the click fails.
				BlockPos pos = playerIn.func_180470_cg() == null ? null : EntityPlayer.func_180467_a(worldIn, playerIn.func_180470_cg(), false);
				if(pos == null) {
					tag.func_74757_a("isLinked", false);
					return new ActionResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
				}
				tag.func_74757_a("isLinked", true);
				tag.func_74768_a("Dimension", playerIn.field_71093_bK);
				// The raw bed location is stored, not the resolved spot; it is resolved again when
				// the charge ends.
				tag.func_74772_a("HomePos", playerIn.func_180470_cg().func_177986_g());
				// Charging starts only when no cooldown is left. The 100-tick item cooldown
				// matches the charge time and blocks starting a second charge mid-charge.
				if(tag.func_74762_e("cooldown") == 0.0F){
					playerIn.func_184598_c(handIn);
					playerIn.func_184811_cZ().func_185145_a(playerIn.func_184614_ca().func_77973_b(), 100);
					return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
				}
				// Writing the tag back keeps the new link when the gem is still cooling down and
				// the click passes.
				stack.func_77982_d(tag);
			}
		}
		return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        // The tag changes every tick while the cooldown runs, so returning false stops the held
        // gem from replaying the re-equip animation each time.
        return false;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }
    
    
    //Information in item
    @SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> list, ITooltipFlag advanced) {
		NBTTagCompound tagCompound = itemStack.func_77978_p();
		if(tagCompound != null) {
			DecimalFormat df = new DecimalFormat();
			df.setMaximumFractionDigits(3);
			int cooldown = tagCompound.func_74762_e("cooldown");
			
			// Integer division truncates before the value becomes a float. For example, 1500 ticks
			// gives 1 minute and 75 total seconds, and 75 minus 60 leaves 15 seconds.
			float minutesExact = cooldown/1200;
			int minutes = (int) minutesExact;
			
			float secondsExact = cooldown/20;
			int seconds = (int) (secondsExact - minutes*60);
			
			
			if(tagCompound.func_74767_n("isLinked")){
	            list.add("Linked");
	        }
            list.add("Cooldown: " + minutes + " minutes " + seconds + " seconds");
        }
        
    }
}
