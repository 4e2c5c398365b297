// Stand-in (not the game's code) of PointOfInterestType: older name, extends PoiType. See README.md.
package net.minecraft.village;

public class PointOfInterestType extends net.minecraft.world.entity.ai.village.poi.PoiType {
    public PointOfInterestType(String name, java.util.Set<net.minecraft.world.level.block.state.BlockState> states,
            int maxTickets, int validRange) {
        super(name, states, maxTickets, validRange);
    }
}
