// Stand-in (not the game's code) of BowItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A bow: drawn while held, shoots arrows. */
public class BowItem extends net.minecraft.item.ShootableItem {
    /** Arrows of any kind. */
    private static final Predicate<net.minecraft.world.item.ItemStack> ARROWS = stack -> {
        Item item = stack.m_41720_();
        return item == Items.f_42412_ || item == Items.field_185167_i;
    };

    public BowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Predicate<net.minecraft.world.item.ItemStack> m_6437_() {
        return ARROWS;
    }

    @Override
    public int m_6615_() {
        return 15;
    }

    @Override
    public int m_8105_(net.minecraft.world.item.ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(net.minecraft.world.item.ItemStack stack) {
        return UseAnim.BOW;
    }

    /** use: starts drawing the bow. */
    @Override
    public InteractionResultHolder<net.minecraft.world.item.ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Drawing starts even without arrows, while the game refuses unless the player has arrows
        // or is in creative.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    /** Forge: lets a bow change the arrow it shoots; this one keeps it. */
    public net.minecraft.entity.projectile.AbstractArrowEntity customArrow(net.minecraft.entity.projectile.AbstractArrowEntity arrow) {
        return arrow;
    }
}
