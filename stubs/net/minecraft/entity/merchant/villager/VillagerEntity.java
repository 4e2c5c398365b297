// Stand-in (not the game's code) of VillagerEntity: older name, extends Villager. See README.md.
package net.minecraft.entity.merchant.villager;

public class VillagerEntity extends net.minecraft.world.entity.npc.Villager {
    public VillagerEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public VillagerEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level,
            net.minecraft.entity.villager.VillagerType villagerType) {
        super(type, level, villagerType);
    }
}
