// Stand-in (not the game's code) of LivingDeathEvent: posted on the game bus when a living entity dies;
// cancelling keeps it alive.
package net.minecraftforge.event.entity.living;

public class LivingDeathEvent extends LivingEvent {
    /**
     * source is dropped; the real event keeps it.
     */
    public LivingDeathEvent(net.minecraft.world.entity.LivingEntity entity,
            net.minecraft.world.damagesource.DamageSource source) {
        super(entity);
    }
}
