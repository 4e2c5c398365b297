// Stand-in (not the game's code) of ServerLevelAccessor: newest name of its line. See README.md.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends net.minecraft.world.IWorld {
    net.minecraft.world.server.ServerWorld m_6018_();

    default net.minecraft.world.server.ServerWorld func_201672_e() {
        return m_6018_();
    }
}
