// Stand-in (not the game's code) of TamableAnimal: newest name of its line. See README.md.
package net.minecraft.world.entity;

import java.util.UUID;

/** An animal that can be tamed: tame flag and owner (kept as UUID and, while known, the entity). */
public abstract class TamableAnimal extends net.minecraft.entity.passive.AnimalEntity {
    private boolean tame;
    private UUID ownerId;
    private LivingEntity owner;

    public TamableAnimal(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return tame;
    }

    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    /** tame: tamed by the player, who becomes the owner. */
    public void m_21828_(net.minecraft.world.entity.player.Player player) {
        m_7105_(true);
        this.owner = player;
        this.ownerId = player.m_142081_();
    }

    public void m_21816_(UUID id) {
        this.ownerId = id;
        if (owner != null && !owner.m_142081_().equals(id)) {
            owner = null;
        }
    }

    /** getOwner: the owner entity while it is known (tamed here, or found again by UUID). */
    public net.minecraft.entity.EntityLivingBase m_142480_() {
        if (owner == null && ownerId != null && standInLevel() != null) {
            net.minecraft.world.entity.player.Player found = standInLevel().m_46003_(ownerId);
            owner = found;
        }
        return (net.minecraft.entity.EntityLivingBase) owner;
    }

    /** wantsToAttack: any target other than the owner. */
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // The game's default answers true for every target, the owner included.
        return target != owner;
    }

    @Override
    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        if (ownerId != null) {
            tag.m_128362_("Owner", ownerId);
        }
        tag.m_128379_("Tame", tame);
        super.m_7380_(tag);
    }

    @Override
    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        if (tag.m_128441_("Owner")) {
            m_21816_(tag.m_128342_("Owner"));
        }
        this.tame = tag.m_128471_("Tame");
        super.m_7378_(tag);
    }
}
