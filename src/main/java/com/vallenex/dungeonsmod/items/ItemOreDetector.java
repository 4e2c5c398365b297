/*
 * Implements an ore detector that, every 40th value of the entity's f_19797_, scans a box around
 * its player for the selected ore. It then plays a sound with the value 1 - distance/300. Right
 * clicks step through every registered OreBlock and show the chosen one's name. The callback
 * m_6883_ and the use handler both resolve the choice through getSelected and write it back as
 * "selectedBlock". The tooltip then reads that value.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.util.EntityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.OreBlock;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The selection and the position in the ore list are kept per stack, in the "selectedBlock" and
 * "nextOre" tags; selectedOre is only the default for a stack that has no selection yet.
 */
public class ItemOreDetector extends ItemBase {
    public Block selectedOre = Blocks.f_49997_;

    public ItemOreDetector(String name) {
        super(name, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * The list is rebuilt from the Forge block registry on every call. Its order follows the
     * registry's iteration, and the stored "nextOre" index only means something against that
     * order.
     */
    public ArrayList<Block> getOres() {
        return (ArrayList<Block>)ForgeRegistries.BLOCKS.getValues().stream().filter(block -> block instanceof OreBlock).collect(Collectors.toCollection(ArrayList::new));
    }

    /** The stack's selected ore, or selectedOre while the stack has none. */
    private Block getSelected(CompoundTag tag) {
        return tag.m_128441_("selectedBlock") ? Block.m_49803_(tag.m_128451_("selectedBlock")).m_60734_() : this.selectedOre;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        // The scan runs only for a stack in slot 0 or in the selected slot, carried by a Player,
        // with worldIn.f_46443_ false.
        if (itemSlot == 0 || isSelected) {
            if (entityIn instanceof Player && !worldIn.f_46443_) {
                if (entityIn.f_19797_ % 40 == 0) {
                    CompoundTag tag = stack.m_41783_();
                    if (tag == null) {
                        tag = new CompoundTag();
                    }
                    final Block selected = getSelected(tag);
                    // The choice is written back on each pass, so a stack that had none now
                    // records selectedOre and the tooltip has a value to show.
                    tag.m_128405_("selectedBlock", Block.m_49956_(selected.m_49966_()));
                    stack.m_41751_(tag);
                    // The callback folds one running value. The first call receives null and
                    // starts it at 3 * 10^2 = 300, and later blocks matching the selection lower
                    // it to their m_20275_ distance. With no match the sound value is 1 - 300/300
                    // = 0; a match at 75 gives 1 - 75/300 = 0.75.
                    double nearestDistance = EntityUtils.<Double>scanBlocksInAABB((LivingEntity)entityIn, entityIn.m_142469_().m_82400_(10.0D), (pos, state, distance) -> {
                        if (distance == null) {
                            distance = 3.0D * Math.pow(10.0D, 2.0D);
                        } else if (state.m_60734_().equals(selected)) {
                            distance = Math.min(distance, entityIn.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
                        }
                        return distance;
                    });
                    worldIn.m_5594_(null, entityIn.m_142538_(), SoundEvents.f_12210_, SoundSource.PLAYERS, 1.0F, (float)(1.0D - nearestDistance / 300.0D));
                }
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        if (!worldIn.f_46443_) {
            // A fresh or exhausted position is reset without advancing, so that click keeps the
            // current ore. With no OreBlocks the position is reset every time and the selection
            // never changes.
            CompoundTag tag = playerIn.m_21120_(handIn).m_41784_();
            Block selected = getSelected(tag);
            ArrayList<Block> oreList = getOres();
            // A missing "nextOre" reads as -1 and takes the reset branch.
            int next = tag.m_128441_("nextOre") ? tag.m_128451_("nextOre") : -1;
            if (next < 0 || next >= oreList.size()) {
                next = 0;
            } else {
                // With three ores and next at 2, the third ore is selected and 3 is stored. The
                // following click finds 3 out of range, stores 0 and keeps that ore.
                selected = oreList.get(next++);
            }
            tag.m_128405_("nextOre", next);
            tag.m_128405_("selectedBlock", Block.m_49956_(selected.m_49966_()));
            worldIn.m_5594_(null, playerIn.m_142538_(), SoundEvents.f_12444_, SoundSource.PLAYERS, 1.0F, 0.5F);
            if (selected != null) {
                playerIn.m_5661_(new TranslatableComponent(selected.m_7705_()), true);
            }
        }
        return super.m_7203_(worldIn, playerIn, handIn);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            // The name comes from the state id stored by m_6883_ or m_7203_, converted back to its
            // block.
            tooltip.add(new TranslatableComponent("item.dungeonsmod.ore_detector.tooltip_1", new Object[] { Block.m_49803_(tag.m_128451_("selectedBlock")).m_60734_().m_49954_().getString() }));
        }
    }
}
