// Stand-in (not the game's code) of IndirectEntityDamageSource: older name, extends IndirectEntityDamageSource. See README.md.
package net.minecraft.util;

public class IndirectEntityDamageSource extends net.minecraft.world.damagesource.IndirectEntityDamageSource {
    public IndirectEntityDamageSource(String msgId, net.minecraft.world.entity.Entity direct, net.minecraft.world.entity.Entity owner) {
        super(msgId, direct, owner);
    }
}
