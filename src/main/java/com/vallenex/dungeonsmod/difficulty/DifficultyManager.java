package com.vallenex.dungeonsmod.difficulty;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Scales a mob's attributes with the difficulty value and, for bosses, with the number of players
 * fighting it. Each mob owns one manager. The manager remembers the base values it found the first
 * time it touched an attribute and always sets base = remembered value * multiplier, so calling it
 * every tick does not compound.
 *
 * The difficulty value is the config's customDifficulty; 0 means "use the server difficulty": the
 * difficulty of the level the mob is in, at the values the config names for it (Peaceful 0,
 * Easy 0.25, Normal 0.5, Hard 0.75). The difficulty multiplier is 1 + value, so the config floor
 * of -0.25 still leaves three quarters of the base values.
 */
public class DifficultyManager {

    /** The manager of each adjusted mob, so the static getTotalAttributePPP can find it. */
    private static final Map<LivingEntity, DifficultyManager> MANAGERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Base values before the first adjustment, by attribute. */
    private final Map<Attribute, Double> originalBaseValues = new HashMap<>();
    /** Multiplier currently applied to each adjusted attribute. */
    private final Map<Attribute, Float> multipliers = new HashMap<>();

    /**
     * The difficulty value: the custom config value, or when it is 0 a quarter for each step of
     * the entity's level's difficulty above Peaceful.
     */
    public static float getDifficulty(LivingEntity entity) {
        double custom = DungeonsModConfig.COMMON.customDifficulty.get();
        // Only an exact 0 falls back to the level. The fallback relies on the difficulty enum
        // keeping Peaceful first, so Hard's ordinal 3 gives 0.75.
        return custom != 0.0D ? (float) custom : entity.f_19853_.m_46791_().ordinal() * 0.25F;
    }

    /**
     * Total multiplier the entity's manager applies to this attribute (difficulty times players),
     * 1 when the entity was never adjusted. Bosses scale their own derived numbers (special attack
     * damage, regeneration) with it.
     */
    public static float getTotalAttributePPP(LivingEntity entity, Attribute attribute) {
        DifficultyManager manager = MANAGERS.get(entity);
        if (manager == null) {
            return 1.0F;
        }
        // An entity whose manager never set this attribute also gets 1, for example when the mob
        // does not have the attribute.
        return manager.multipliers.getOrDefault(attribute, 1.0F);
    }

    /**
     * Spawn-time scaling of an ordinary mob: health, attack damage and armor by the difficulty.
     */
    public void adjustDifficulty(LivingEntity entity) {
        float difficulty = 1.0F + getDifficulty(entity);
        // Registering replaces any earlier manager for the same entity. The manager keeps no
        // reference to its entity, so the weak key can still be cleared.
        MANAGERS.put(entity, this);
        apply(entity, Attributes.f_22276_, difficulty);
        apply(entity, Attributes.f_22281_, difficulty);
        apply(entity, Attributes.f_22284_, difficulty);
    }

    /**
     * Per-tick scaling of a boss. Each argument is the fraction added per player beyond the first
     * (non-creative, non-spectator players of the boss bar): health, movement speed, attack damage
     * and armor. Health, damage and armor are also scaled by the difficulty. For example, health
     * 0.3 with 3 players at Normal gives 1.5 * 1.6 = 2.4 times the base health.
     */
    public void adjustDifficulty(LivingEntity entity, float healthPerPlayer, float speedPerPlayer,
            float damagePerPlayer, float armorPerPlayer, Collection<? extends Player> players) {
        long counted = players.stream().filter(EntitySelector.f_20406_).count();
        // The first player adds nothing. An empty or fully filtered collection clamps to 0 instead
        // of -1, which leaves only the difficulty factor.
        float extraPlayers = Math.max(0L, counted - 1L);
        float difficulty = 1.0F + getDifficulty(entity);
        MANAGERS.put(entity, this);
        apply(entity, Attributes.f_22276_, difficulty * (1.0F + healthPerPlayer * extraPlayers));
        // Speed takes no difficulty factor, only the player count.
        apply(entity, Attributes.f_22279_, 1.0F + speedPerPlayer * extraPlayers);
        apply(entity, Attributes.f_22281_, difficulty * (1.0F + damagePerPlayer * extraPlayers));
        apply(entity, Attributes.f_22284_, difficulty * (1.0F + armorPerPlayer * extraPlayers));
    }

    /**
     * Sets the attribute's base to its remembered base times the multiplier. Attributes the mob
     * does not have are skipped. When the maximum health changes, the health keeps its ratio to
     * it, so a full-health mob stays at full health.
     */
    private void apply(LivingEntity entity, Attribute attribute, float multiplier) {
        AttributeInstance instance = entity.m_21051_(attribute);
        if (instance == null) {
            return;
        }
        Float current = this.multipliers.get(attribute);
        // Skipping an unchanged multiplier keeps per-tick calls from touching the base or the
        // health again.
        if (current != null && current == multiplier) {
            return;
        }
        // The first base seen is kept for good. A base that other code changes later is
        // overwritten at the next new multiplier.
        double original = this.originalBaseValues.computeIfAbsent(attribute, a -> instance.m_22115_());
        // This is read before the base is set, because the ratio below needs the old maximum.
        float maxHealthBefore = entity.m_21233_();
        instance.m_22100_(original * multiplier);
        this.multipliers.put(attribute, multiplier);

        if (attribute == Attributes.f_22276_) {
            float maxHealthAfter = entity.m_21233_();
            // The > 0 check avoids dividing by zero. For example, 15 of 20 health with the maximum
            // raised to 40 gives 30.
            if (maxHealthBefore > 0.0F && maxHealthAfter != maxHealthBefore) {
                float health = entity.m_21223_() * maxHealthAfter / maxHealthBefore;
                // The min keeps float rounding from pushing health above the new maximum.
                entity.m_21153_(Math.min(health, maxHealthAfter));
            }
        }
    }
}
