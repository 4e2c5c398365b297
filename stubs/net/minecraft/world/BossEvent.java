// Stand-in (not the game's code) of BossEvent: newest name of its line. See README.md.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar: its id, name, colour, overlay, progress (0 to 1) and screen effects. */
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

    private final UUID id;
    protected Component name;
    protected BossBarColor color;
    protected BossBarOverlay overlay;
    protected float progress = 1.0F;
    protected boolean darkenScreen;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public BossEvent(UUID id, Component name, Color color, Overlay overlay) {
        this(id, name, BossBarColor.valueOf(color.name()), BossBarOverlay.valueOf(overlay.name()));
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public void func_186735_a(float progress) {
        m_142711_(progress);
    }

    public BossInfo m_7003_(boolean darken) {
        this.darkenScreen = darken;
        return (BossInfo) this;
    }

    public BossInfo func_186741_a(boolean darken) {
        return m_7003_(darken);
    }
}
