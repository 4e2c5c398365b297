// Stand-in (not the game's code) of ServerBossEvent: newest name of its line. See README.md.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar on the server: the players who see it. */
public class ServerBossEvent extends net.minecraft.world.BossInfo {
    private final Set<net.minecraft.entity.player.ServerPlayerEntity> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    public ServerBossEvent(Component name, Color color, Overlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /**
     * This only records the player; the game also sends the visible bar to that player.
     */
    public void m_6539_(ServerPlayer player) {
        players.add((net.minecraft.entity.player.ServerPlayerEntity) player);
    }

    public void func_186760_a(ServerPlayer player) {
        m_6539_(player);
    }

    public void m_6543_(ServerPlayer player) {
        players.remove(player);
    }

    public void func_186761_b(ServerPlayer player) {
        m_6543_(player);
    }

    /** The players who see the bar (a read-only view), typed for the newest generation's callers. */
    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableSet(players);
    }

    public Collection<net.minecraft.entity.player.ServerPlayerEntity> func_186757_c() {
        return Collections.unmodifiableSet(players);
    }
}
