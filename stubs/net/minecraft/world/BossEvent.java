// Stand-in (not the game's code) of BossEvent: newest name of its line. See README.md.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar. Nothing draws it, so its id, name, colour, overlay, progress and screen effects are not kept. */
public class BossEvent {
    public enum BossBarColor {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum BossBarOverlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }

    /** The 1.16 colours, one for each of BossBarColor. */
    public enum Color {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    /** The 1.16 overlays, one for each of BossBarOverlay. */
    public enum Overlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public BossEvent(UUID id, Component name, Color color, Overlay overlay) {
        this(id, name, BossBarColor.valueOf(color.name()), BossBarOverlay.valueOf(overlay.name()));
    }

    public void m_142711_(float progress) {
    }

    public void func_186735_a(float progress) {
        m_142711_(progress);
    }

    public BossInfo m_7003_(boolean darken) {
        return (BossInfo) this;
    }

    public BossInfo func_186741_a(boolean darken) {
        return m_7003_(darken);
    }
}
