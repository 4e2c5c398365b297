// Stand-in (not the game's code) of PotionUtils. See README.md.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

/** A potion stack's type is the registry name under "Potion" in its tag. */
public class PotionUtils {
    /** setPotion: returns the same stack. */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        Object name = potion.getRegistryName();
        if (name == null || potion == Potions.f_43598_) {
            if (stack.m_41783_() != null) {
                stack.m_41783_().m_128473_("Potion");
            }
        } else {
            stack.m_41784_().m_128359_("Potion", name.toString());
        }
        return stack;
    }

    /** addPotionToItemStack (1.16 name): a 1.16 stack is returned as it is, another as a copy. */
    public static net.minecraft.item.ItemStack func_185188_a(ItemStack stack, Potion potion) {
        net.minecraft.item.ItemStack old = stack instanceof net.minecraft.item.ItemStack s ? s : stack.m_41777_();
        m_43549_(old, potion);
        return old;
    }

    /** getPotion: the stack's potion type, EMPTY when it has none or an unknown one. */
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_("Potion")) {
            return Potions.f_43598_;
        }
        String name = tag.m_128461_("Potion");
        for (Potion potion : Potions.all()) {
            if (name.equals(String.valueOf(potion.getRegistryName()))) {
                return potion;
            }
        }
        return Potions.f_43598_;
    }

    /** getMobEffects: the effects of the stack's potion type. */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        // Custom effects listed in the tag are left out, unlike the game.
        return m_43579_(stack).m_43488_();
    }
}
