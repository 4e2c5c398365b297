// Stand-in (not the game's code) of MemoryModuleStatus. See README.md.
package net.minecraft.entity.ai.brain.memory;

/** What an activity requires of a memory: that it holds a value, or that it holds none. */
public enum MemoryModuleStatus {
    VALUE_PRESENT,
    VALUE_ABSENT
}
