// Stand-in (not the game's code) of VillagerProfession (1.16 name). The line runs the other way here:
// the 1.18 world.entity.npc.VillagerProfession extends this class, as the mod makes professions with
// the 1.18 name and hands them to 1.16 code. See README.md.
package net.minecraft.entity.merchant.villager;

/** A villager's job: name and job site. */
public class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.npc.VillagerProfession> {
    private final String name;
    private final net.minecraft.world.entity.ai.village.poi.PoiType jobPoiType;

    public VillagerProfession(String name, net.minecraft.world.entity.ai.village.poi.PoiType jobPoiType,
            com.google.common.collect.ImmutableSet<net.minecraft.world.item.Item> requestedItems,
            com.google.common.collect.ImmutableSet<net.minecraft.world.level.block.Block> secondaryPoi,
            net.minecraft.sounds.SoundEvent workSound) {
        // Drops requested items, secondary blocks and work sound, which the game's class keeps.
        this.name = name;
        this.jobPoiType = jobPoiType;
    }

    /** getJobPoiType */
    public net.minecraft.world.entity.ai.village.poi.PoiType m_35600_() {
        return jobPoiType;
    }

    public net.minecraft.world.entity.ai.village.poi.PoiType func_221149_b() {
        return jobPoiType;
    }

    @Override
    public String toString() {
        return name;
    }
}
