// Stand-in (not the game's code) of EntityVillager: older name, extends VillagerEntity. See README.md.
package net.minecraft.entity.passive;

/** The class of every villager the stand-in makes. */
public class EntityVillager extends net.minecraft.entity.merchant.villager.VillagerEntity {
    public EntityVillager(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityVillager(net.minecraft.world.World world) {
        super(net.minecraft.world.entity.EntityType.field_200756_av, world);
    }
}
