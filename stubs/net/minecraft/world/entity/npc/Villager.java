// Stand-in (not the game's code) of Villager: newest name of its line. See README.md.
package net.minecraft.world.entity.npc;

/** A villager: its data (profession, level). */
public class Villager extends net.minecraft.entity.AgeableEntity {
    private VillagerData villagerData = new VillagerData(VillagerProfession.f_35585_, 1);

    public Villager(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /**
     * villagerType is ignored here; the game keeps it in the villager's data.
     */
    public Villager(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level,
            net.minecraft.entity.villager.VillagerType villagerType) {
        super(type, level);
    }

    public VillagerData m_7141_() {
        return villagerData;
    }

    public VillagerData func_213700_eh() {
        return villagerData;
    }

    public void m_141967_(VillagerData data) {
        this.villagerData = data;
    }

    public void func_213753_a(VillagerData data) {
        m_141967_(data);
    }

    /** 1.12 setProfession: the villager's data with that profession. */
    public void setProfession(VillagerProfession profession) {
        m_141967_(villagerData.m_35565_(profession));
    }

    public VillagerProfession getProfessionForge() {
        return villagerData.m_35571_();
    }

    /** brainProvider: makes this villager's brains. */
    public net.minecraft.entity.ai.brain.Brain.BrainCodec<net.minecraft.entity.merchant.villager.VillagerEntity> func_230289_cH_() {
        return new net.minecraft.entity.ai.brain.Brain.BrainCodec<>();
    }

    /** createAttributes: the mob attributes, speed 0.5 and follow range 48. */
    public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute m_35503_() {
        return m_21552_().m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, 0.5D)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 48.0D);
    }
}
