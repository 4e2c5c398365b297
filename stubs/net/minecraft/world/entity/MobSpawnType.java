// Stand-in (not the game's code) of MobSpawnType. See README.md.
package net.minecraft.world.entity;

/** Why a mob was spawned. SpawnReason (1.16) has the same constants. */
public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, JOCKEY, EVENT, CONVERSION, REINFORCEMENT,
    TRIGGERED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER, PATROL
}
