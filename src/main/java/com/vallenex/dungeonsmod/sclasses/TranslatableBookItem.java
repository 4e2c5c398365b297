/*
 * Written-book item that shows the title and author stored in the stack's NBT as translation keys
 * instead of literal text. Stacks are limited to 1, and the item is listed in SItemGroup.MISC.
 * Using it opens DMReadBookScreen only when field_72995_K is true and
 * WritableBookItem.func_150930_a accepts the stack's tag. It reports SUCCESS in every case.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.gui.DMReadBookScreen;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.WritableBookItem;
import net.minecraft.item.WrittenBookItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.StringUtils;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TranslatableBookItem extends WrittenBookItem{

	public TranslatableBookItem(String name) {
		super(new Item.Properties().func_200917_a(1).func_200916_a(SItemGroup.MISC));
		this.setRegistryName(name);
	}

   public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
      ItemStack itemstack = playerIn.func_184586_b(handIn);
      // readBook is reached only when field_72995_K is true, which matches its client-only
      // marking. The other side just returns SUCCESS.
      if (worldIn.field_72995_K) {
    	 if (WritableBookItem.func_150930_a(itemstack.func_77978_p())) {
    		 readBook(itemstack);
    	 }
      }

      return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
   }

   /**
    * Client-only, since it goes through Minecraft.func_71410_x to open the screen.
    */
   @OnlyIn(Dist.CLIENT)
	public void readBook(ItemStack stack) {
		Minecraft.func_71410_x().func_147108_a(new DMReadBookScreen(new DMReadBookScreen.WrittenBookInfo(stack)));
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack) {
	     // A non-empty title is used as a translation key, so a title of "book.x" shows the text
	     // mapped to that key. A missing or empty title falls back to the parent's name.
	     if (stack.func_77942_o()) {
	        CompoundNBT compoundnbt = stack.func_77978_p();
	        String title = compoundnbt.func_74779_i("title");
	        if (!StringUtils.func_151246_b(title)) {
	           return new TranslationTextComponent(title);
	        }
	     }
	     return super.func_200295_i(stack);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
	   if (stack.func_77942_o()) {
	      CompoundNBT compoundnbt = stack.func_77978_p();
	      String author = compoundnbt.func_74779_i("author");
	      // The author component is built even when the author is empty, but it is only added to
	      // the tooltip when the author is non-empty.
	      TranslationTextComponent component = new TranslationTextComponent(author);
	      if (!StringUtils.func_151246_b(author)) {
	         tooltip.add((new TranslationTextComponent("book.byAuthor", component)).func_240699_a_(TextFormatting.GRAY));
	      }

	      // The generation line is added for every tagged stack. For example, generation 1 gives
	      // the key book.generation.1.
	      tooltip.add((new TranslationTextComponent("book.generation." + compoundnbt.func_74762_e("generation"))).func_240699_a_(TextFormatting.GRAY));
	   }
	}

}
