/*
 * Bow-like launcher that fires an EntityChargedFireball after it is held for at least 20 ticks.
 * m_7203_ starts use only when there is ammo or the ability flag f_35937_ is set. m_5551_ measures
 * the hold against the 72000-tick duration. On a long enough hold the server damages the launcher
 * and spawns the shot, while ammo is taken on both sides. The getHead helpers place the shot one
 * block from the player.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.entity.projectile.EntityChargedFireball;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import java.util.function.Predicate;

import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ChargeLauncherItem extends ProjectileWeaponItem {

    /**
     * Ammo test that matches only stacks whose item is Items.f_42613_.
     */
    public static final Predicate<ItemStack> CHARGES = (stack) -> stack.m_41720_().equals(Items.f_42613_);

    public ChargeLauncherItem(String name) {
        super((new Item.Properties())
                .m_41491_(SItemGroup.MISC).m_41487_(1).m_41486_().m_41503_(386).m_41497_(Rarity.RARE));
        setRegistryName(name);
    }

    /**
     * Hold time is the duration minus timeLeft. Released after 30 ticks, timeLeft is 71970 and
     * useTicks is 30, so it fires. Below 20 ticks nothing is fired or spent, yet the use stat is
     * still awarded.
     */
    @Override
    public void m_5551_(ItemStack stack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
        super.m_5551_(stack, worldIn, entityLiving, timeLeft);
        if (entityLiving instanceof Player playerentity) {
            ItemStack itemstack = playerentity.m_6298_(stack);
            if (!itemstack.m_41619_()) {
                int useTicks = this.m_8105_(stack) - timeLeft;
                if (useTicks >= 20) {
                    // Only the server damages the launcher and spawns the fireball; the lambda
                    // given to m_41622_ calls m_21190_ with the used hand.
                    if (!worldIn.f_46443_) {
                        stack.m_41622_(1, playerentity, (player) ->
                                player.m_21190_(playerentity.m_7655_()));
                        launchProjectiletoCoords((Player) entityLiving);
                    }

                    // Ammo is spent unless the ability flag is set, and an emptied stack is
                    // removed through m_36057_.
                    if (!playerentity.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                        if (itemstack.m_41619_()) {
                            playerentity.m_150109_().m_36057_(itemstack);
                        }
                    }
                }
                playerentity.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }

    /**
     * Without ammo and without the ability flag, use never starts, so m_5551_ is never reached.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        boolean hasAmmo = !playerIn.m_6298_(itemstack).m_41619_();
        if (!playerIn.m_150110_().f_35937_ && !hasAmmo) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            playerIn.m_6672_(handIn);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * The rotation f_20883_ plus 90 degrees, converted to radians, goes through m_14089_ and
     * offsets X by one block; getHeadZ does the same with m_14031_.
     */
    private double getHeadX(Player player) {
        float angle = (player.f_20883_ + 90.0F) * ((float) Math.PI / 180F);
        float offsetX = Mth.m_14089_(angle);
        return player.m_20185_() + (double) offsetX * 1;
    }

    private double getHeadY(Player player) {
        return player.m_20227_(0.6D);
    }

    private double getHeadZ(Player player) {
        float angle = (player.f_20883_ + 90.0F) * ((float) Math.PI / 180F);
        float offsetZ = Mth.m_14031_(angle);
        return player.m_20189_() + (double) offsetZ * 1;
    }

    /**
     * Aims the fireball along the look vector, sets the player as owner through m_5602_, gives it
     * explosion power 3, and moves it to the head point before adding it to the level.
     */
    private void launchProjectiletoCoords(Player player) {
        player.f_19853_.m_5898_(null, 1024, player.m_142538_(), 0);
        double headX = getHeadX(player);
        double headY = getHeadY(player);
        double headZ = getHeadZ(player);
        double lookX = player.m_20154_().m_7096_();
        double lookY = player.m_20154_().m_7098_();
        double lookZ = player.m_20154_().m_7094_();
        EntityChargedFireball witherskullentity = new EntityChargedFireball(player.f_19853_, player, lookX, lookY, lookZ);
        witherskullentity.m_5602_(player);
        witherskullentity.explosionPower = 3;
        witherskullentity.m_20343_(headX, headY, headZ);
        player.f_19853_.m_7967_(witherskullentity);
    }

    public Predicate<ItemStack> m_6437_() {
        return CHARGES;
    }

    public int m_6615_() {
        return 5;
    }

    /**
     * Accepts Items.f_42418_ as repair material in addition to whatever the parent accepts.
     */
    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return repair.m_41720_().equals(Items.f_42418_) || super.m_6832_(toRepair, repair);
    }
}
