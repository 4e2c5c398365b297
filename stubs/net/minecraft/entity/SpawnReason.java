// Stand-in (not the game's code) of SpawnReason. See README.md.
package net.minecraft.entity;

/** 1.16 spawn reasons; the same constants as MobSpawnType. */
public enum SpawnReason {
    NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, JOCKEY, EVENT, CONVERSION, REINFORCEMENT,
    TRIGGERED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER, PATROL
}
