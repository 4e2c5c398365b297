/*
 * Hurting projectile that stores an ItemStack as a tag in synced entity data, so ItemSupplier
 * renderers on clients can show it, and that runs a caller-supplied callback on impact. Each tick,
 * after the superclass tick, it calls m_20242_(false), turns its yaw and pitch to follow its
 * motion, and discards itself once motion falls below a small threshold. On the server, a hit on a
 * LivingEntity that is not an EntityKing invokes onImpact with this projectile and the target,
 * then discards the projectile. Any hit whose owner is a LivingEntity passes owner and target to
 * m_19970_. It refuses all damage and spins visually until f_19861_ is set.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import java.util.function.BiConsumer;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

@OnlyIn(
        value = Dist.CLIENT,
        _interface = ItemSupplier.class
)
public class EntityItemThrow extends AbstractHurtingProjectile implements ItemSupplier {

    /**
     * Last spin angle computed on the client. It stays at its last value while f_19861_ is true.
     */
    private float clientSideRotation = 0f;
    /**
     * Synced slot holding the stack as a CompoundTag. Its registered default is an empty tag.
     */
    private static final EntityDataAccessor<CompoundTag> COMPOUND_STACK = SynchedEntityData.m_135353_(EntityItemThrow.class, EntityDataSerializers.f_135042_);

    /**
     * Only the ItemStack constructor sets this. Entities built by the other constructors leave it
     * null, so their hits invoke nothing.
     */
    private BiConsumer<Entity, LivingEntity> onImpact;

    public EntityItemThrow(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * The stack passes through m_41777_ and is then written into a fresh tag. Position and motion
     * are left to the caller.
     */
    public EntityItemThrow(Level worldIn, ItemStack thrownStackIn, BiConsumer<Entity, LivingEntity> onImpact) {
        super(EntityRegistries.ITEMTHROW, worldIn);
        this.onImpact = onImpact;
        this.f_19804_.m_135381_(COMPOUND_STACK, thrownStackIn.m_41777_().m_41739_(new CompoundTag()));
    }

    /**
     * Client-only, so server-side code must use one of the other constructors.
     */
    @OnlyIn(Dist.CLIENT)
    public EntityItemThrow(Level worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.ITEMTHROW, x, y, z, accelX, accelY, accelZ, worldIn);
    }

    public EntityItemThrow(Level worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.ITEMTHROW, shooter, accelX, accelY, accelZ, worldIn);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Entities made without a stack start with an empty tag until setItemStack fills it.
        this.f_19804_.m_135372_(COMPOUND_STACK, new CompoundTag());
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Called with false on every tick after the superclass tick, so a change made elsewhere
        // lasts at most until the next tick.
        this.m_20242_(false);

        Vec3 vec3d = this.m_20184_();
        // horizontalSpeed is the horizontal speed, the root of x² + z². For example, motion (3, y, 4) gives 5.
        float horizontalSpeed = Mth.m_14116_((float)(vec3d.f_82479_ * vec3d.f_82479_ + vec3d.f_82481_ * vec3d.f_82481_));

        // Entity facing
        this.m_146922_((float)(Mth.m_14136_(vec3d.f_82479_, vec3d.f_82481_) * (180F / (float) Math.PI)));
        // Both angles are converted from radians to degrees by 180/π, so a raw result of π/4
        // becomes 45.
        this.m_146926_((float)(Mth.m_14136_(vec3d.f_82480_, horizontalSpeed) * (180F / (float) Math.PI)));

        // The motion measured against itself is compared with 0.001. As motion shrinks each tick,
        // a stalled throw is discarded instead of lingering.
        if (this.m_20184_().m_82526_(this.m_20184_()) < 0.001) {
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Adds nothing to the superclass handling; effects on entities live in m_5790_.
        super.m_6532_(result);
    }

    /**
     * Called when the projectile hits an entity
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.f_19853_.f_46443_) {
            Entity entity = result.m_82443_();
            Entity owner = this.m_37282_();

            // Excluded kings and non-living entities neither trigger onImpact nor cause removal in
            // this handler.
            if (entity != null && !(entity instanceof EntityKing) && entity instanceof LivingEntity) {
                if (this.onImpact != null) {
                    this.onImpact.accept(this, (LivingEntity) entity);
                }
                // Removal comes after the callback, so onImpact receives the projectile before it
                // is discarded.
                m_142687_(Entity.RemovalReason.DISCARDED);
            }

            // Runs even when the target was excluded above, and after the removal.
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
        // Example: a motion component of 1.0 becomes 0.95, then about 0.9025 on the next
        // application.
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
        // Returns false for every source and amount, so the projectile is never affected by
        // damage.
        return false;
    }

    /**
     * Particle used for the trail.
     */
    @Override
    protected ParticleOptions m_5967_() {
        // Fixed trail particle, different from the one EntitySunPlanet and EntityVoidLaser use.
        return ParticleTypes.f_123808_;
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    public void setItemStack(ItemStack stack) {
        // Writes the given stack straight into a fresh tag, without the m_41777_ step the
        // constructor uses.
        this.m_20088_().m_135381_(COMPOUND_STACK, stack.m_41739_(new CompoundTag()));
    }

    public ItemStack getItemStack() {
        // Rebuilt from the synced tag on every call rather than cached, so it reflects the latest
        // setItemStack, including on clients.
        return ItemStack.m_41712_(this.m_20088_().m_135370_(COMPOUND_STACK));
    }

    @Override
    public ItemStack m_7846_() {
        // ItemSupplier accessor, so renderers see the same stack that getItemStack returns.
        return getItemStack();
    }

    @OnlyIn( Dist.CLIENT )
    public float getRotationAnimation( float partialTicks ) {
        // While f_19861_ is false the angle grows 50 per tick from f_19797_ plus the frame
        // fraction: tick 3 at partial 0.5 gives 175. Once the flag is true the last angle is kept,
        // which freezes the spin.
        if( !this.f_19861_ ) {
            this.clientSideRotation = 1f * ( this.f_19797_ + partialTicks ) * 50f;
        }
        return this.clientSideRotation;
    }
}
