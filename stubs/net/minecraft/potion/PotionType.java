// Stand-in (not the game's code) of PotionType: older name, extends Potion. See README.md.
package net.minecraft.potion;

import net.minecraft.world.effect.MobEffectInstance;

public class PotionType extends net.minecraft.potion.Potion {
    // REGISTRY: every potion, in registration order
    public static final Iterable<PotionType> field_185176_a = () -> net.minecraftforge.registries.ForgeRegistries.POTION_TYPES.getValues()
            .stream().map(PotionType.class::cast).iterator();

    public PotionType(String name, MobEffectInstance... effects) {
        super(name, effects);
    }
}
