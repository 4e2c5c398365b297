/*
 * Item-carrying hurting projectile that ends in a blast of strength 10 rather than quietly
 * disappearing. The m_6686_ override sets isShooted. The tick explodes the projectile only when
 * that flag is set and its motion is below 0.001, so a planet never launched through m_6686_ does
 * not blow up from stalling. Block hits on the server, and hits on a LivingEntity other than an
 * EntitySun (after onImpact), call explode. explode asks Forge's mob-griefing event whether the
 * blast destroys blocks and then discards the planet.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import java.util.function.BiConsumer;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

@OnlyIn(
        value = Dist.CLIENT,
        _interface = ItemSupplier.class
)
public class EntitySunPlanet extends AbstractHurtingProjectile implements ItemSupplier {

    /**
     * Set by m_6686_ and public, so other code can also arm the stall explosion. No NBT code here
     * writes it.
     */
    public boolean isShooted = false;

    /**
     * Client spin angle, held while f_19861_ is true.
     */
    private float clientSideRotation = 0f;
    /**
     * Synced tag holding the carried stack, defaulting to an empty tag.
     */
    private static final EntityDataAccessor<CompoundTag> COMPOUND_STACK = SynchedEntityData.m_135353_(EntitySunPlanet.class, EntityDataSerializers.f_135042_);

    /**
     * Set only by the ItemStack constructor and left null elsewhere. The entity-hit handler then
     * explodes without invoking it.
     */
    private BiConsumer<Entity, LivingEntity> onImpact;

    public EntitySunPlanet(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    public EntitySunPlanet(Level worldIn, ItemStack thrownStackIn, BiConsumer<Entity, LivingEntity> onImpact) {
        super(EntityRegistries.SUNPLANET, worldIn);
        this.onImpact = onImpact;
        // Stores the stack passed through m_41777_ as a tag in the synced slot.
        this.f_19804_.m_135381_(COMPOUND_STACK, thrownStackIn.m_41777_().m_41739_(new CompoundTag()));
    }

    @OnlyIn(Dist.CLIENT)
    public EntitySunPlanet(Level worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.SUNPLANET, x, y, z, accelX, accelY, accelZ, worldIn);
    }

    public EntitySunPlanet(Level worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.SUNPLANET, shooter, accelX, accelY, accelZ, worldIn);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(COMPOUND_STACK, new CompoundTag());
    }

    @Override
    protected void m_6763_(BlockState state) {
        // Only delegates to the superclass.
        super.m_6763_(state);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Called with false on every tick after the superclass tick.
        this.m_20242_(false);

        // Both conditions must hold. A planet that slows without having been launched through
        // m_6686_ keeps drifting.
        if (this.m_20184_().m_82526_(this.m_20184_()) < 0.001 && this.isShooted) {
            explode();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
    }

    /**
     * This method does no f_46443_ check itself. The call from the tick makes none either,
     * unlike the block hit and the entity hit.
     */
    public void explode(){
        // The level and owner are passed to Forge's mob-griefing event, so game rules and event
        // listeners decide whether blocks break.
        boolean mobGriefing = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this.m_37282_());
        // The strength is a fixed 10. The same result fills the boolean argument and picks DESTROY
        // over NONE.
        this.f_19853_.m_46518_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 10.0F, mobGriefing, mobGriefing ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE);
        // Discarded right after the blast, so it stops ticking and stops receiving hits.
        m_142687_(RemovalReason.DISCARDED);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Every block hit explodes on the server, after the super handling.
        if (!this.f_19853_.f_46443_) {
            explode();
        }
    }

    /**
     * Called when the projectile hits an entity
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.f_19853_.f_46443_) {
            Entity entity = result.m_82443_();
            Entity owner = this.m_37282_();

            // EntitySun targets and non-living entities reach no explosion and no callback in this
            // handler.
            if (entity != null && !(entity instanceof EntitySun) && entity instanceof LivingEntity) {
                if (this.onImpact != null) {
                    this.onImpact.accept(this, (LivingEntity) entity);
                }
                // The blast follows onImpact, so the callback acts on the target before the
                // explosion.
                this.explode();
            }

            // Runs for excluded targets too, and after explode has already discarded the planet.
            if (owner instanceof LivingEntity) {
                this.m_19970_((LivingEntity) owner, entity);
            }
        }
    }

    /**
     * Gets the EyeHeight of the entity.
     */
    @Override
    protected float m_6380_(Pose poseIn, EntityDimensions sizeIn) {
        // The eye height is half of sizeIn.f_20378_.
        return sizeIn.f_20378_ * 0.5F;
    }

    /**
     * Return the motion factor for this projectile. The factor is multiplied by the original motion.
     */
    protected float m_6884_() {
        // Example: 1.0 becomes 0.95 after one application and about 0.9025 after two.
        return 0.95F;
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Every attack is refused, so the planet cannot be shot down.
        return false;
    }

    /**
     * Particle used for the trail.
     */
    @Override
    protected ParticleOptions m_5967_() {
        // Same trail particle as EntityVoidLaser.
        return ParticleTypes.f_123815_;
    }

    @Override
    public void m_6686_(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        // The superclass handles direction, velocity and inaccuracy first. Only then is the planet
        // armed for the stall check in m_8119_.
        super.m_6686_(pX, pY, pZ, pVelocity, pInaccuracy);
        isShooted = true;
    }

    @Override
    protected boolean m_5931_() {
        // Fixed false.
        return false;
    }

    public void setItemStack(ItemStack stack) {
        // Writes the given stack into a fresh tag without the m_41777_ step.
        this.m_20088_().m_135381_(COMPOUND_STACK, stack.m_41739_(new CompoundTag()));
    }

    public ItemStack getItemStack() {
        // Rebuilt from the synced tag on every call.
        return ItemStack.m_41712_(this.m_20088_().m_135370_(COMPOUND_STACK));
    }

    @Override
    public ItemStack m_7846_() {
        // Gives ItemSupplier the same stack that getItemStack returns.
        return getItemStack();
    }

    @OnlyIn( Dist.CLIENT )
    public float getRotationAnimation( float partialTicks ) {
        if( !this.f_19861_ ) {
            // Spins at 1 per tick, 50 times slower than EntityItemThrow: tick 3 at partial 0.5
            // gives 3.5.
            this.clientSideRotation = 1f * ( this.f_19797_ + partialTicks ) * 1f;
        }
        return this.clientSideRotation;
    }
}
