// Stand-in (not the game's code) of PoiType: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

/**
 * A kind of point of interest (a villager's job site, ...), by name. Its block states, how many
 * villagers may claim one and how near they must be are not kept: nothing looks for one here.
 */
public class PoiType extends net.minecraftforge.registries.ForgeRegistryEntry<PoiType> {
    // HOME (a bed, one sleeper) and MEETING (a bell); the stand-in lists no block states for them
    public static final net.minecraft.village.PointOfInterestType field_221069_q =
            new net.minecraft.village.PointOfInterestType("home", Set.of(), 1, 1);
    public static final net.minecraft.village.PointOfInterestType field_221070_r =
            new net.minecraft.village.PointOfInterestType("meeting", Set.of(), 32, 6);

    private final String name;

    public PoiType(String name, Set<net.minecraft.world.level.block.state.BlockState> states, int maxTickets, int validRange) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
