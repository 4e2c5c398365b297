// Stand-in (not the game's code) of EntitySelector: newest name of its line. See README.md.
package net.minecraft.world.entity;

import java.util.function.Predicate;

/** Common entity filters, under every generation's names (the same objects). */
public class EntitySelector {
    /** ENTITY_STILL_ALIVE */
    public static final Predicate<Entity> f_20402_ = Entity::m_6084_;
    /** NO_CREATIVE_OR_SPECTATOR (may be targeted by AI) */
    public static final Predicate<Entity> f_20406_ = e -> !(e instanceof net.minecraft.world.entity.player.Player p)
            || !p.m_5833_() && !p.m_7500_();
    /** NO_SPECTATORS */
    public static final Predicate<Entity> f_20408_ = e -> !(e instanceof net.minecraft.world.entity.player.Player p) || !p.m_5833_();

    public static final Predicate<Entity> field_94557_a = f_20402_;
    public static final Predicate<Entity> field_180132_d = f_20408_;
    public static final Predicate<Entity> field_188444_d = f_20406_;
}
