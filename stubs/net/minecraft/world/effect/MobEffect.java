// Stand-in (not the game's code) of MobEffect: newest name of its line. See README.md.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

// A kind of status effect. Healing, harming, regeneration, poison and wither act on health; the
// others only mark the entity (hasEffect) in the stand-in.
public class MobEffect extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.effect.MobEffect> {
    private final String id;

    protected MobEffect(String id) {
        this.id = id;
    }

    // isInstantenous: acts once when applied
    public boolean m_8093_() {
        return id.equals("instant_health") || id.equals("instant_damage");
    }

    // isDurationEffectTick: whether the effect acts on this tick of its remaining duration
    public boolean m_6584_(int duration, int amplifier) {
        int interval;
        switch (id) {
            case "regeneration":
                interval = 50 >> amplifier;
                break;
            case "poison":
                interval = 25 >> amplifier;
                break;
            case "wither":
                interval = 40 >> amplifier;
                break;
            default:
                return m_8093_();
        }
        return interval <= 0 || duration % interval == 0;
    }

    // applyEffectTick
    public void m_6742_(LivingEntity entity, int amplifier) {
        switch (id) {
            case "regeneration":
                if (entity.m_21223_() < entity.m_21233_()) {
                    entity.m_5634_(1.0F);
                }
                break;
            case "poison":
                if (entity.m_21223_() > 1.0F) {
                    entity.m_6469_(net.minecraft.world.damagesource.DamageSource.f_19319_, 1.0F);
                }
                break;
            case "wither":
                // Hurts with the magic source here; the game uses its own wither source.
                entity.m_6469_(net.minecraft.world.damagesource.DamageSource.f_19319_, 1.0F);
                break;
            // Healing and harming are not swapped for undead here, as they are in the game.
            case "instant_health":
                entity.m_5634_((float) Math.max(4 << amplifier, 0));
                break;
            case "instant_damage":
                entity.m_6469_(net.minecraft.world.damagesource.DamageSource.f_19319_, (float) (6 << amplifier));
                break;
            default:
                break;
        }
    }

    /**
     * The attribute an effect changes while it lasts, as the game's effects do: strength adds 3
     * attack damage a level, weakness takes 4, slowness takes 15% of the speed a level.
     */
    public void standInAddModifier(LivingEntity entity, int amplifier) {
        double level = amplifier + 1;
        switch (id) {
            case "strength" -> standInModify(entity, net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, 3.0D * level,
                    net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION);
            case "weakness" -> standInModify(entity, net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, -4.0D * level,
                    net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION);
            case "slowness" -> standInModify(entity, net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, -0.15D * level,
                    net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.MULTIPLY_TOTAL);
            default -> { }
        }
    }

    private void standInModify(LivingEntity entity, net.minecraft.world.entity.ai.attributes.Attribute attribute, double amount,
            net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation operation) {
        entity.m_21051_(attribute).m_22118_(new net.minecraft.world.entity.ai.attributes.AttributeModifier(standInModifierId(), id, amount, operation));
    }

    public void standInRemoveModifier(LivingEntity entity) {
        for (net.minecraft.world.entity.ai.attributes.Attribute attribute : new net.minecraft.world.entity.ai.attributes.Attribute[] {
                net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, net.minecraft.world.entity.ai.attributes.Attributes.f_22279_}) {
            entity.m_21051_(attribute).m_22120_(standInModifierId());
        }
    }

    private java.util.UUID standInModifierId() {
        return java.util.UUID.nameUUIDFromBytes(("effect." + id).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return id;
    }
}
