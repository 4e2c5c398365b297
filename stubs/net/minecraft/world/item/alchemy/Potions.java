// Stand-in (not the game's code) of Potions. See README.md.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/** The vanilla potion types the mod uses (every one made here is listed by all()). */
public class Potions {
    /**
     * Only these types exist, so a stack holding any other, such as water, reads as EMPTY here.
     */
    private static final List<net.minecraft.potion.Potion> ALL = new ArrayList<>();

    /** EMPTY */
    public static final net.minecraft.potion.Potion f_43598_ = reg("empty");
    /** HARMING */
    public static final net.minecraft.potion.Potion f_43582_ = reg("harming", new MobEffectInstance(MobEffects.f_19602_, 1));
    /** HEALING */
    public static final net.minecraft.potion.Potion f_43623_ = reg("healing", new MobEffectInstance(MobEffects.f_19601_, 1));
    /** REGENERATION */
    public static final net.minecraft.potion.Potion f_43587_ = reg("regeneration", new MobEffectInstance(MobEffects.f_19605_, 900));
    /** SLOWNESS */
    public static final net.minecraft.potion.Potion f_43615_ = reg("slowness", new MobEffectInstance(MobEffects.f_19597_, 1800));
    /** POISON */
    public static final net.minecraft.potion.Potion f_43584_ = reg("poison", new MobEffectInstance(MobEffects.f_19614_, 900));
    /** WEAKNESS */
    public static final net.minecraft.potion.Potion f_43593_ = reg("weakness", new MobEffectInstance(MobEffects.f_19613_, 1800));

    private static net.minecraft.potion.Potion reg(String name, MobEffectInstance... effects) {
        net.minecraft.potion.Potion potion = new net.minecraft.potion.PotionType(name, effects);
        potion.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.POTION_TYPES.register(potion);
        ALL.add(potion);
        return potion;
    }

    /** Every vanilla potion type, in the order above. */
    public static List<net.minecraft.potion.Potion> all() {
        return Collections.unmodifiableList(ALL);
    }
}
