/*
 * A heavy projectile that shows an item stack and ends in a power-10 explosion. The explosion
 * happens on any block hit, on a hit to a living entity other than the sun boss, or once it nearly
 * stops after being launched by the shoot method. Whether the blast breaks blocks and lights fires
 * follows Forge's mob-griefing event for the shooter. A callback given by the caller runs on a
 * living target just before the blast. The stack lives in synced entity data as NBT for client
 * rendering, and the entity ignores all damage.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import java.util.function.BiConsumer;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public class EntitySunPlanet extends DamagingProjectileEntity implements IRendersAsItem {

	/**
	 * Set only by the shoot override, so only planets launched that way explode from slowing. It
	 * is not written to save data, so a reloaded planet starts with false.
	 */
	public boolean isShooted = false;
	/**
	 * Last spin angle, frozen while on the ground.
	 */
	private float clientSideRotation = 0f;
	/**
	 * Synced key for the displayed stack, registered with an empty compound.
	 */
	private static final DataParameter<CompoundNBT> COMPOUND_STACK = EntityDataManager.func_187226_a(EntitySunPlanet.class, DataSerializers.field_192734_n);
	/**
	 * Receives the planet and the living target; null unless the stack constructor supplied it.
	 */
	private BiConsumer<Entity, LivingEntity> onImpact;
	
	public EntitySunPlanet(EntityType<? extends DamagingProjectileEntity> type, World world) {
		super(type, world);
	}

	public EntitySunPlanet(World worldIn, ItemStack thrownStackIn, BiConsumer<Entity, LivingEntity> onImpact) {
		super(EntityRegistries.SUNPLANET, worldIn);
		this.onImpact = onImpact;
		// Stores a copy of the caller's stack as NBT.
		this.field_70180_af.func_187227_b(COMPOUND_STACK, thrownStackIn.func_77946_l().func_77955_b(new CompoundNBT()));
	}

	@OnlyIn(Dist.CLIENT)
	public EntitySunPlanet(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.SUNPLANET, x, y, z, accelX, accelY, accelZ, worldIn);
	}
	
	public EntitySunPlanet(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.SUNPLANET, shooter, accelX, accelY, accelZ, worldIn);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(COMPOUND_STACK, new CompoundNBT());
	}

	@Override
	protected void func_191955_a(BlockState state) {
		super.func_191955_a(state);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_189654_d(false);
		Vector3d motion = this.func_213322_ci();
		float horizontalSpeed = MathHelper.func_76133_a(func_213296_b(motion));
		// Uses the same squared-speed threshold as the other projectiles (about 0.032 blocks per
		// tick), but only once the planet has been launched by shoot.
		if(this.func_213322_ci().func_72430_b(func_213322_ci()) < 0.001 && isShooted) {
			explode();
		}
	}
		
	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
	}
	
	public void explode() {
		// The result decides both fire and block destruction: true gives a burning DESTROY blast,
		// false gives a blast with neither.
		boolean griefingEvent = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_());
		// No exploding entity is passed, and the power is fixed at 10 for every trigger.
		this.field_70170_p.func_217398_a((Entity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 10, griefingEvent, griefingEvent ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
		this.func_70106_y();
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		super.func_230299_a_(result);
		// Every block hit explodes on the server, after super has run.
		if (!this.field_70170_p.field_72995_K) {
			explode();
		}
	}
	
	protected void func_213868_a(EntityRayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			Entity target = result.func_216348_a();
			Entity owner = this.func_234616_v_();
			// Non-living entities and the sun are skipped: no blast, and the planet keeps flying.
			if(target != null && !(target instanceof EntitySun) && target instanceof LivingEntity) {
				// the callback is not restored when the entity is loaded from a save
				if (this.onImpact != null) {
					// The callback runs before the blast, so the target is handled while the
					// planet still exists.
					this.onImpact.accept(this, (LivingEntity)target);
				}
				explode();
			}

			if (owner instanceof LivingEntity) {
				// This enchantment step runs after the blast above has already removed the planet.
				this.func_174815_a((LivingEntity) owner, target);
			}
		}
	}

	protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
		// Eye height is half the entity height.
		return sizeIn.field_220316_b * 0.5F;
	}

	protected float func_82341_c() {
		// Motion factor the base class applies each tick.
		return 0.95F;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Ignores every hit, so the planet cannot be knocked back or destroyed.
		return false;
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197629_v;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// The base class sets the motion first; the flag then arms the low-speed explosion.
		super.func_70186_c(x, y, z, velocity, inaccuracy);
		this.isShooted = true;
	}
	
	@Override
	protected boolean func_184564_k() {
		// Returning false keeps the base class from treating the planet as burning.
		return false;
	}

	public void setItemStack(ItemStack stack) {
		// Stores the given stack without copying it.
		this.func_184212_Q().func_187227_b(COMPOUND_STACK, stack.func_77955_b(new CompoundNBT()));
	}

	public ItemStack getItemStack() {
		// Rebuilt from synced NBT on every call.
		return ItemStack.func_199557_a(this.func_184212_Q().func_187225_a(COMPOUND_STACK));
	}

	@Override
	public ItemStack func_184543_l() {
		return this.getItemStack();
	}

	@OnlyIn(Dist.CLIENT)
	public float getRotationAnimation(float partialTicks) {
		if (!this.field_70122_E) {
			// The angle grows 1 degree per tick of age: age 10 with partial tick 0.5 gives 10.5.
			this.clientSideRotation = (1f * ((float) this.field_70173_aa + partialTicks)) * 1.0f;
		}
		return clientSideRotation;
	}
}
