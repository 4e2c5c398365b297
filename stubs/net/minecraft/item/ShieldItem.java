// Stand-in (not the game's code) of ShieldItem. See README.md.
package net.minecraft.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/** A shield: raised (used) to block. */
public class ShieldItem extends net.minecraft.item.Item {
    /**
     * Unlike the game's ShieldItem, this constructor registers no dispenser behaviour and only
     * passes the properties on.
     */
    public ShieldItem(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(net.minecraft.world.item.ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(net.minecraft.world.item.ItemStack stack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<net.minecraft.world.item.ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }
}
