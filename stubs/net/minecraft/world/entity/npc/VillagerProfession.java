// Stand-in (not the game's code) of VillagerProfession: newest name; extends the 1.16 name (see there). See README.md.
package net.minecraft.world.entity.npc;

public class VillagerProfession extends net.minecraft.entity.merchant.villager.VillagerProfession {
    /** NONE */
    public static final VillagerProfession f_35585_ = new VillagerProfession("none", null,
            com.google.common.collect.ImmutableSet.of(), com.google.common.collect.ImmutableSet.of(), null);

    public VillagerProfession(String name, net.minecraft.world.entity.ai.village.poi.PoiType jobPoiType,
            com.google.common.collect.ImmutableSet<net.minecraft.world.item.Item> requestedItems,
            com.google.common.collect.ImmutableSet<net.minecraft.world.level.block.Block> secondaryPoi,
            net.minecraft.sounds.SoundEvent workSound) {
        super(name, jobPoiType, requestedItems, secondaryPoi, workSound);
    }
}
