// Stand-in (not the game's code) of LivingDamageEvent: posted on the game bus before damage is applied.
// Subscribers may change the amount; cancelling means no damage.
package net.minecraftforge.event.entity.living;

public class LivingDamageEvent extends LivingEvent {
    private final net.minecraft.world.damagesource.DamageSource source;
    private float amount;

    public LivingDamageEvent(net.minecraft.world.entity.LivingEntity entity,
            net.minecraft.world.damagesource.DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public net.minecraft.util.DamageSource getSource() {
        return (net.minecraft.util.DamageSource) source;
    }

    /**
     * No setAmount here, unlike the real event.
     */
    public float getAmount() {
        return amount;
    }

}
