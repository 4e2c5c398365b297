package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.util.DamageSource;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

/**
 * Entity class for the Refractor, a boss that deals damage to nearby players
 * who are using food.
 */
public class EntityRefractor extends EntityMob {

    // ============= FIELDS =============
    /**
     * Boss bar shown to the players tracking this entity.
     */
    private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(
            this.func_145748_c_(),
            BossInfo.Color.GREEN,
            BossInfo.Overlay.PROGRESS)
            .func_186741_a(true);

    /**
     * Create a new Refractor in the given world.
     *
     * @param worldIn The world to spawn the Refractor in.
     */
    public EntityRefractor(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.0F, 1.0F);
    }

    // ============= OVERRIDDEN =============

    /**
     * Add the given player to the list of players tracking this entity,
     * which shows them the boss bar.
     *
     * @param player The player to start tracking this entity.
     */
    @Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        // Each player that starts tracking is added to the boss bar, so every tracker sees it.
        this.bossInfo.func_186760_a(player);
    }

    /**
     * Removes the given player from the list of players tracking this entity.
     * Once no player is tracking it, the entity is healed back to its base max health.
     *
     * @param player The player to stop tracking this entity.
     */
    @Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        // The player must be removed before the emptiness check, or the last leaving player would
        // still be counted and the reset below would never run.
        this.bossInfo.func_186761_b(player);
        // Runs only when the last tracker leaves; the value is reset to the base of the same
        // attribute, ignoring modifiers.
        if (this.bossInfo.func_186757_c().isEmpty()) {
            this.func_70606_j((float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());
        }
    }

    /**
     * Whether this entity is a regular mob rather than a boss.
     * @return Always returns false
     */
    @Override
    public boolean func_184222_aU() {
        return false;
    }

    /**
     * Damages nearby players using food and updates the boss bar progress.
     */
    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        float min = Float.MAX_VALUE;
        // Each tick walks every player currently shown the boss bar, so only tracking players can
        // be damaged here.
        for (EntityPlayer player : this.bossInfo.func_186757_c()) {
            min = Math.min(player.func_70032_d(this), min);
            // A player within range who is using food takes damage equal to their max health.
            if (player.func_70032_d(this) < 5 && player.func_184607_cu().func_77973_b() instanceof ItemFood) {
                // The damage source is built per hit and given the player's own max health as the
                // amount, so one hit equals a full health bar.
                player.func_70097_a(DamageSource.func_76358_a(this).func_151518_m().func_76348_h(), player.func_110138_aP());
            }
        }
        // The bar shows the ratio of the two values; for example 150 out of 300 gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

}
