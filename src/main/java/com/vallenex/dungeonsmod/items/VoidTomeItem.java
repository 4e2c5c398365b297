/*
 * Makes a tome that fires void lasers while held in use, spending durability on each shot and
 * slowly regaining it in the inventory. Use starts on every right click and can last up to 72000
 * ticks. After 20 ticks of holding, every further server using tick costs one durability and
 * launches a laser. Firing stops while only one durability point remains, so using the tome never
 * breaks it. Inventory ticks repair one point every 20 ticks of the holder's tick counter.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class VoidTomeItem extends ItemBase
{

    public VoidTomeItem(String name)
    {
        super(name, new Item.Properties()
            .m_41491_(SItemGroup.MISC)
            .m_41487_(1)
            .m_41503_(100)
            .m_41497_(Rarity.RARE));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        // With a maximum of 100, a tome at damage 99 needs about 99 × 20 = 1980 ticks in an
        // inventory to fully recover.
        if (entityIn.f_19797_ % 20 == 0)
        {
            if (this.isDamaged(stack))
            {
                this.setDamage(stack, this.getDamage(stack) - 1);
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level worldIn, LivingEntity entityLiving, int timeLeft)
    {
        super.m_5551_(stack, worldIn, entityLiving, timeLeft);
        // A usage statistic is recorded each time a player releases the tome.
        if (entityLiving instanceof Player)
        {
            ((Player) entityLiving).m_36246_(Stats.f_12982_.m_12902_(this));
        }
    }

    @Override
    public void onUsingTick(ItemStack stack, LivingEntity entity, int count)
    {
        super.onUsingTick(stack, entity, count);
        if (entity instanceof Player)
        {
            Player playerentity = (Player) entity;
            Level worldIn = playerentity.f_19853_;
            // count falls from 72000 as the use goes on, so this is ticks held. Example: count
            // 71975 gives 25, which is past the 20-tick warm-up.
            int useTicks = this.m_8105_(stack) - count;
            if (useTicks >= 20)
            {
                // At least two durability points must remain. With a maximum of 100, damage 98
                // leaves 2 and fires, but damage 99 leaves 1 and stops.
                if (this.getMaxDamage(stack) - this.getDamage(stack) > 1 && !worldIn.f_46443_)
                {
                    // The callback runs only if the damage breaks the stack, and reports the break
                    // for the hand in use.
                    stack.m_41622_(1, playerentity, (user) -> {
                        user.m_21190_(playerentity.m_7655_());
                    });
                    this.launchProjectiletoCoords(playerentity);
                }
            }
        }
    }

    @Override
    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack)
    {
        return super.canContinueUsing(oldStack, newStack);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn)
    {
        playerIn.m_6672_(handIn);
        return super.m_7203_(worldIn, playerIn, handIn);
    }

    @Override
    public int m_8105_(ItemStack stack)
    {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack)
    {
        return UseAnim.BOW;
    }

    private double getHeadX(Player player)
    {
        // The point sits one block from the player at angle yaw+90°. Example: yaw 0 gives 90°, so
        // cos 0 and sin 1, an offset of (0, +1) in x and z.
        float angle = (player.m_146908_() + 90.0F) * (float) (Math.PI / 180D);
        float cos = Mth.m_14089_(angle);
        return player.m_20185_() + (double) cos * 1;
    }

    private double getHeadY(Player player)
    {
        // The height is taken at 0.6 of the player's bounding height.
        return player.m_20227_(0.6F);
    }

    private double getHeadZ(Player player)
    {
        float angle = (player.m_146908_() + 90.0F) * (float) (Math.PI / 180D);
        float sin = Mth.m_14031_(angle);
        return player.m_20189_() + (double) sin * 1;
    }

    private void launchProjectiletoCoords(Player player)
    {
        player.f_19853_.m_5594_(
            (Player) null,
            player.m_142538_(),
            SoundEvents.f_11738_,
            SoundSource.PLAYERS,
            10F, 0.2F
        );

        double x = this.getHeadX(player);
        double y = this.getHeadY(player);
        double z = this.getHeadZ(player);
        // The player's look vector is the shot direction, fired with speed 5 and no inaccuracy.
        double dx = player.m_20154_().m_7096_();
        double dy = player.m_20154_().m_7098_();
        double dz = player.m_20154_().m_7094_();

        EntityVoidLaser laser = new EntityVoidLaser(EntityRegistries.VOIDLASER, player.f_19853_);
        laser.m_6034_(x, y, z);
        // The player is set as the laser's owner before it is shot and added to the level.
        laser.m_5602_(player);
        laser.m_6686_(dx, dy, dz, 5, 0.0F);
        player.f_19853_.m_7967_(laser);
    }
}
