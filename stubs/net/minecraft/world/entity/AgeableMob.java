// Stand-in (not the game's code) of AgeableMob: newest name of its line. See README.md.
package net.minecraft.world.entity;

/** A mob that can breed (all are grown up here); no offspring unless a subclass says what. */
public abstract class AgeableMob extends net.minecraft.entity.EntityCreature {
    public AgeableMob(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /** getBreedOffspring */
    public AgeableMob m_142606_(net.minecraft.server.level.ServerLevel level, AgeableMob mate) {
        // Null here; the game's AgeableMob leaves this abstract.
        return null;
    }

    /** Spawn data of a group of ageable mobs (of the last name of its line, so every generation's finalizeSpawn passes it on). */
    public static class AgeableMobGroupData implements net.minecraft.entity.IEntityLivingData {
        public AgeableMobGroupData(boolean shouldSpawnBaby) {
        }
    }
}
