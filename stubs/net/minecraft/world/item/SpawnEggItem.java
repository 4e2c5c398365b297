// Stand-in (not the game's code) of SpawnEggItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** A spawn egg: the entity type it spawns. */
public class SpawnEggItem extends net.minecraft.item.Item {
    private final EntityType<? extends Mob> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    /** useOn: on the server the egg's mob spawns against the clicked face, and one egg is used up (not in creative). */
    @Override
    public net.minecraft.world.InteractionResult standInUseOn(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        net.minecraft.world.item.ItemStack stack = player.m_21120_(hand);
        // Unlike the game, clicking a spawner does not set its mob.
        if (player.m_20193_() instanceof net.minecraft.server.level.ServerLevel level && m_43228_(stack.m_41783_()).m_20592_(level, stack,
                player, pos.m_142300_(face), net.minecraft.world.entity.MobSpawnType.SPAWN_EGG, true, false) != null
                && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return net.minecraft.world.InteractionResult.CONSUME;
    }

    /** getType: the entity type the egg spawns. */
    public EntityType<?> m_43228_(net.minecraft.nbt.CompoundTag tag) {
        return defaultType;
    }
}
