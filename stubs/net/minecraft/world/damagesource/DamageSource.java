// Stand-in (not the game's code) of DamageSource: newest name of its line. See README.md.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

// A kind of damage: its id and flags. EntityDamageSource adds the entity that caused it,
// IndirectEntityDamageSource also the entity that hit (arrow, fireball). Sources the stand-in
// hands out are net.minecraft.util.DamageSource (or its subclasses).
public class DamageSource {
    // ON_FIRE: burning
    public static final net.minecraft.util.DamageSource f_19307_ = new net.minecraft.util.DamageSource("onFire").m_19380_().m_19383_();
    public static final net.minecraft.util.DamageSource f_19310_ = new net.minecraft.util.DamageSource("inWall").m_19380_();
    public static final net.minecraft.util.DamageSource f_19312_ = new net.minecraft.util.DamageSource("drown").m_19380_();
    public static final net.minecraft.util.DamageSource f_19315_ = new net.minecraft.util.DamageSource("fall").m_19380_();
    public static final net.minecraft.util.DamageSource f_19319_ = new net.minecraft.util.DamageSource("magic").m_19380_().m_19389_();
    // 1.12/1.16 names of the same sources
    public static final net.minecraft.util.DamageSource field_76369_e = f_19312_;

    // msgId, under both names
    public final String f_19326_;
    public final String field_76373_n;
    /**
     * Sources here carry no projectile or difficulty-scaling flag. So, unlike in the game,
     * fireballs and arrows are not marked as projectiles, and explosion damage does not scale with
     * difficulty.
     */
    private boolean bypassArmor;
    private boolean bypassInvul;
    private boolean bypassMagic;
    private boolean isFire;
    private boolean isExplosion;
    private boolean isMagic;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
        this.field_76373_n = msgId;
    }

    // --- factories
    // mobAttack
    public static net.minecraft.util.DamageSource m_19370_(LivingEntity mob) {
        return new net.minecraft.util.EntityDamageSource("mob", mob);
    }

    public static net.minecraft.util.DamageSource func_76358_a(LivingEntity mob) {
        return m_19370_(mob);
    }

    // playerAttack
    public static net.minecraft.util.DamageSource m_19344_(net.minecraft.world.entity.player.Player player) {
        return new net.minecraft.util.EntityDamageSource("player", player);
    }

    // fireball: the owner caused it, the fireball hit (no owner: the fireball on its own)
    public static net.minecraft.util.DamageSource m_19349_(net.minecraft.world.entity.projectile.Fireball fireball, Entity owner) {
        if (owner == null) {
            return new net.minecraft.util.IndirectEntityDamageSource("onFire", fireball, fireball).m_19383_();
        }
        return new net.minecraft.util.IndirectEntityDamageSource("fireball", fireball, owner).m_19383_();
    }

    // explosion: caused by whoever the explosion came from
    public static net.minecraft.util.DamageSource m_19358_(net.minecraft.world.level.Explosion explosion) {
        Entity source = explosion == null ? null : explosion.getExploder();
        return (source instanceof LivingEntity living ? new net.minecraft.util.EntityDamageSource("explosion.player", living)
                : new net.minecraft.util.DamageSource("explosion")).m_19375_();
    }

    // indirectMagic
    public static net.minecraft.util.DamageSource m_19367_(Entity direct, Entity owner) {
        return new net.minecraft.util.IndirectEntityDamageSource("indirectMagic", direct, owner).m_19380_().m_19389_();
    }

    // arrow
    public static net.minecraft.util.DamageSource m_19346_(net.minecraft.world.entity.projectile.AbstractArrow arrow, Entity owner) {
        return new net.minecraft.util.IndirectEntityDamageSource("arrow", arrow, owner == null ? arrow : owner);
    }

    // --- flag setters (return the source, for chaining)
    private net.minecraft.util.DamageSource self() {
        return (net.minecraft.util.DamageSource) this;
    }

    public net.minecraft.util.DamageSource m_19380_() {
        bypassArmor = true;
        return self();
    }

    public net.minecraft.util.DamageSource func_76348_h() {
        return m_19380_();
    }

    // bypassMagic: not reduced by effects or enchantments
    public net.minecraft.util.DamageSource m_19382_() {
        bypassMagic = true;
        return self();
    }

    // 1.12 setDamageIsAbsolute
    public net.minecraft.util.DamageSource func_151518_m() {
        return m_19382_();
    }

    // setExplosion
    public net.minecraft.util.DamageSource m_19375_() {
        isExplosion = true;
        return self();
    }

    public net.minecraft.util.DamageSource m_19383_() {
        isFire = true;
        return self();
    }

    public net.minecraft.util.DamageSource func_76361_j() {
        return m_19383_();
    }

    public net.minecraft.util.DamageSource m_19389_() {
        isMagic = true;
        return self();
    }

    public net.minecraft.util.DamageSource func_82726_p() {
        return m_19389_();
    }

    // --- flags
    public boolean m_19376_() {
        return bypassArmor;
    }

    public boolean m_19379_() {
        return bypassMagic;
    }

    // bypassInvul: also hurts players in creative mode
    public boolean m_19378_() {
        // Always false here, because nothing sets it; in the game the out-of-world source sets it.
        return bypassInvul;
    }

    public boolean func_76357_e() {
        return m_19378_();
    }

    public boolean m_19384_() {
        return isFire;
    }

    public boolean func_76347_k() {
        return m_19384_();
    }

    public boolean m_19372_() {
        return isExplosion;
    }

    public boolean m_19387_() {
        return isMagic;
    }

    // getEntity: who caused the damage
    public net.minecraft.entity.Entity m_7639_() {
        return null;
    }

    public net.minecraft.entity.Entity func_76346_g() {
        return m_7639_();
    }

    // getDirectEntity: what hit
    public net.minecraft.entity.Entity m_7640_() {
        return m_7639_();
    }

    @Override
    public String toString() {
        return "DamageSource(" + f_19326_ + ")";
    }
}
