// Stand-in (not the game's code) of EntityDamageSource: older name, extends EntityDamageSource. See README.md.
package net.minecraft.util;

public class EntityDamageSource extends net.minecraft.world.damagesource.EntityDamageSource {
    public EntityDamageSource(String msgId, net.minecraft.world.entity.Entity entity) {
        super(msgId, entity);
    }
}
