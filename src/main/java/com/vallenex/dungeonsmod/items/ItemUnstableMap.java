/*
 * Makes a consumable map item: after a one-tick use, it finds the nearest instance of one
 * registered structure and gives the player a filled map marked at that spot. Use only begins when
 * the config enables it; otherwise the player gets a denial message. When the use finishes, the
 * server builds the map and places it according to the stack size and the slot the stack is in.
 * One item is then taken from the stack unless the player's abilities flag prevents it.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class ItemUnstableMap extends ItemBase
{
    public ItemUnstableMap(String name)
    {
        super(name, new Item.Properties());
    }

    @Override
    public ItemStack m_5922_(net.minecraft.world.item.ItemStack stack, Level worldIn, LivingEntity entityLiving)
    {
        Player trader = entityLiving instanceof Player ? (Player) entityLiving : null;

        if (!worldIn.f_46443_)
        {
            StructureFeature<?> structureName = StructureRegistries.dungeon7_feature;
            ServerLevel serverworld = (ServerLevel) trader.f_19853_;
            // The search starts at the player's position with radius 100. A null result means no
            // map is made, though the item is still shrunk below.
            BlockPos blockpos = serverworld.m_8717_(structureName, trader.m_142538_(), 100, true);
            if (blockpos != null)
            {
                // The map is centred on the structure's x and z at scale 2. The next two calls
                // fill in its terrain and add a marker at the exact position.
                ItemStack itemstack = MapItem.m_42886_(serverworld, blockpos.m_123341_(), blockpos.m_123343_(), (byte) 2, true, true);
                MapItem.m_42850_(serverworld, itemstack);
                MapItemSavedData.m_77925_(itemstack, blockpos, "+", MapDecoration.Type.MONUMENT);
                itemstack.m_41714_(new TranslatableComponent("filled_map." + structureName.m_67098_().toLowerCase(Locale.ROOT)));
                // The slot is looked up before any change. A stack of more than one keeps its
                // slot, and the map goes to free space or is dropped if the inventory is full. A
                // single item is replaced in place, or the map goes to the off hand when the
                // lookup gives a negative index.
                int slot = trader.m_150109_().m_36043_(stack);
                if (stack.m_41613_() > 1)
                {
                    if (!trader.m_150109_().m_36054_(itemstack)) trader.m_36176_(itemstack, false);
                }
                else if (slot >= 0) trader.m_150109_().m_6836_(slot, itemstack);
                else trader.m_21008_(InteractionHand.OFF_HAND, itemstack);
            }

        }
        if (trader == null || !trader.m_150110_().f_35937_)
        {
            // Shrinking runs on both sides and also when no player is involved.
            stack.m_41774_(1);
        }

        return super.m_5922_(stack, worldIn, entityLiving);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn)
    {
        ItemStack itemStack = playerIn.m_21120_(handIn);
        if (DungeonsModConfig.COMMON.enableUnstableMap.isEnabled())
        {
            playerIn.m_6672_(handIn);
        }
        else
        {
            if (playerIn instanceof Player)
                playerIn.m_5661_(new TranslatableComponent("item.dungeonsmod.unstable_map.denied"), true);
        }
        return InteractionResultHolder.m_19096_(itemStack);
    }

    @Override
    public int m_8105_(ItemStack stack)
    {
        // A one-tick use means finishUsingItem follows almost at once after use begins.
        return 1;
    }
}
