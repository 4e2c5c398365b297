// Stand-in (not the game's code) of MemoryModuleType: older name, extends MemoryModuleType. See README.md.
package net.minecraft.entity.ai.brain.memory;

public class MemoryModuleType<U> extends net.minecraft.world.entity.ai.memory.MemoryModuleType<U> {
    public MemoryModuleType(String name) {
        super(name);
    }
}
