// Stand-in (not the game's code) of ItemSteerable. See README.md.
package net.minecraft.world.entity;

/** A mob a riding player steers; travel hands the input to travelWithInput. */
public interface ItemSteerable {
    boolean m_6746_();

    void m_7760_(net.minecraft.world.phys.Vec3 input);

    float m_6748_();

    /**
     * travel: ridden by a player that can control it (canBeControlledByRider), the mob takes the player's yaw and moves forward at the
     * steering speed; otherwise it moves by the given input. True when steered.
     */
    default boolean m_20854_(Mob mob, ItemBasedSteering steering, net.minecraft.world.phys.Vec3 input) {
        if (!mob.m_6084_()) {
            return false;
        }
        Entity rider = mob.m_6688_();
        if (mob.m_20160_() && mob.m_5807_() && rider instanceof net.minecraft.world.entity.player.Player) {
            mob.m_146922_(rider.m_146908_());
            mob.m_146926_(rider.m_146909_() * 0.5F);
            mob.f_20883_ = mob.m_146908_();
            mob.f_20885_ = mob.m_146908_();
            // No boost here, only the plain steering speed, unlike the game.
            mob.m_7910_(m_6748_());
            m_7760_(new net.minecraft.util.math.Vec3d(0.0D, 0.0D, 1.0D));
            return true;
        }
        m_7760_(input);
        return false;
    }
}
