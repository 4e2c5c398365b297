// Stand-in (not the game's code) of MemoryModuleType: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.util.math.GlobalPos;

// A key for one kind of memory in a mob's brain; U is the type of the remembered value. The
// constants are of the last class of the line; each generation's name is the same object.
public class MemoryModuleType<U> {
    // JOB_SITE
    public static final net.minecraft.entity.ai.brain.memory.MemoryModuleType<GlobalPos> f_26360_ =
            new net.minecraft.entity.ai.brain.memory.MemoryModuleType<>("job_site");
    public static final net.minecraft.entity.ai.brain.memory.MemoryModuleType<GlobalPos> field_220942_c = f_26360_;
    // HOME
    public static final net.minecraft.entity.ai.brain.memory.MemoryModuleType<GlobalPos> field_220941_b =
            new net.minecraft.entity.ai.brain.memory.MemoryModuleType<>("home");
    // MEETING_POINT
    public static final net.minecraft.entity.ai.brain.memory.MemoryModuleType<GlobalPos> field_220943_d =
            new net.minecraft.entity.ai.brain.memory.MemoryModuleType<>("meeting_point");
    // POTENTIAL_JOB_SITE
    public static final net.minecraft.entity.ai.brain.memory.MemoryModuleType<GlobalPos> field_234101_d_ =
            new net.minecraft.entity.ai.brain.memory.MemoryModuleType<>("potential_job_site");

    private final String name;

    public MemoryModuleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
