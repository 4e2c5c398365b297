// Stand-in (not the game's code) of DamageSource: older name, extends DamageSource. See README.md.
package net.minecraft.util;

public class DamageSource extends net.minecraft.world.damagesource.DamageSource {
    public DamageSource(String msgId) {
        super(msgId);
    }
}
