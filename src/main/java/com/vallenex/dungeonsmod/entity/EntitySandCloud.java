/*
 * A rideable flying mob whose saddle and boost state live in two synced data keys, which an
 * ItemBasedSteering helper reads. Movement input goes through that helper and then into m_7760_,
 * which adds a vertical push taken from the first passenger's m_20154_ vector. Using an item equal
 * to Items.f_42446_ on it removes the cloud and gives the player a sand bucket. A state of
 * Blocks.f_49990_ passed to m_6763_ turns the cloud into four blocks and kills it.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.ItemRegistries;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = PowerableMob.class)
public class EntitySandCloud extends FlyingMob implements PowerableMob, ItemSteerable {
	/**
	 * Synced boolean key registered for this class and given to the steering helper together with
	 * BOOST_TIME.
	 */
	private static final EntityDataAccessor<Boolean> SADDLED =
			SynchedEntityData.m_135353_(EntitySandCloud.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Integer> BOOST_TIME =
			SynchedEntityData.m_135353_(EntitySandCloud.class, EntityDataSerializers.f_135028_);
	/**
	 * Shares this entity's synced data, so both keys must already hold values from m_8097_ before
	 * the helper reads them.
	 */
	private final ItemBasedSteering field_234214_bx_ =
			new ItemBasedSteering(f_19804_, EntitySandCloud.BOOST_TIME, EntitySandCloud.SADDLED);

	public EntitySandCloud(EntityType<? extends FlyingMob> type, Level worldIn) {
		super(type, worldIn);
		this.m_21530_();

	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// super runs first so the parent's keys are set up before these two initial values, false
		// and 0, are added.
		this.f_19804_.m_135372_(EntitySandCloud.SADDLED, false);
		this.f_19804_.m_135372_(EntitySandCloud.BOOST_TIME, 0);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		// Builds on Mob.m_21552_ with 10.0 for f_22276_ and 0.25 for f_22279_, which m_6748_ reads
		// back.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 10.0)
				.m_22268_(Attributes.f_22279_, 0.25d);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Particles appear only while the level flag f_46443_ is true, two per call. Each starts
		// 0.25 below m_20187_ and gets horizontal velocity in -1..1 and vertical velocity in
		// -1..0.
		if (this.f_19853_.f_46443_) {
			for (int i = 0; i < 2; i++) {
				this.f_19853_.m_7106_(ParticleTypes.f_123790_, this.m_20208_(0.5D), this.m_20187_() - 0.25D,
						this.m_20262_(0.5D), (this.f_19796_.nextDouble() - 0.5D) * 2.0D, -this.f_19796_.nextDouble(),
						(this.f_19796_.nextDouble() - 0.5D) * 2.0D);
			}
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage whose source answers true to m_19384_ or m_19372_ is refused with false, and
		// super is never reached.
		if (source.m_19384_() || source.m_19372_())
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_7090_() {
		return false;
	}

	@Nullable
	public Entity m_6688_() {
		// First passenger in list order, or null when there are none; m_7760_ steers from it.
		return this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
	}

	@Override
	public boolean m_6746_() {
		return false;
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		this.m_20854_(this, this.field_234214_bx_, travelVector);

	}

	@Override
	public void m_7760_(Vec3 travelVec) {
		float ySteering = 0F;

		if (this.m_6688_() != null)
			ySteering = 2 * (float) (this.m_6688_().m_20154_().m_7098_() + 0.3F);

		// Calls super.m_7023_ directly, because this class's override would route back through the
		// steering helper.
		super.m_7023_(travelVec.m_82520_(0, ySteering, 0));
	}

	public float m_6748_() {
		// f_22279_ scaled by 0.225, so the default 0.25 gives 0.05625.
		return (float) this.m_21133_(Attributes.f_22279_) * 0.225F;
	}

	@Override
	public double m_6048_() {
		return m_20206_() * 0.5D;
	}

	public boolean m_5807_() {
		return true;
	}

	@Override
	protected void m_6763_(BlockState state) {
		// Runs only where f_46443_ is false, which is what makes the ServerLevel cast below hold.
		if (state.m_60734_().equals(Blocks.f_49990_) && !this.f_19853_.f_46443_) {
			this.m_5496_(SoundEvents.f_12331_, 20, 0.5F);
			((ServerLevel) this.f_19853_).m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(),
					this.m_20189_(), 1, (this.f_19796_.nextDouble() - 0.5D) * 2.0D, -this.f_19796_.nextDouble(),
					(this.f_19796_.nextDouble() - 0.5D) * 2.0D, (this.f_19796_.nextDouble() - 0.5D) * 2.0D);
			// Sets Blocks.f_49992_ at the entity's block position and at offsets (-1,0,-1),
			// (0,0,-1) and (-1,0,0), which fills a 2x2 square on one layer.
			this.f_19853_.m_46597_(this.m_142538_(), Blocks.f_49992_.m_49966_());
			this.f_19853_.m_46597_(this.m_142538_().m_142082_(-1, 0, -1), Blocks.f_49992_.m_49966_());
			this.f_19853_.m_46597_(this.m_142538_().m_142082_(0, 0, -1), Blocks.f_49992_.m_49966_());
			this.f_19853_.m_46597_(this.m_142538_().m_142082_(-1, 0, 0), Blocks.f_49992_.m_49966_());
			// The entity is removed only after the blocks are placed, and super.m_6763_ still runs
			// afterward with the same state.
			this.m_142687_(Entity.RemovalReason.KILLED);
		}

		super.m_6763_(state);
	}

	@Override
	public InteractionResult m_6071_(Player playerIn, InteractionHand handIn) {

		// While m_20160_ is true or the player answers true to m_36341_, super decides first.
		// Otherwise the player is mounted, but only where f_46443_ is false.
		if (this.m_20160_() || playerIn.m_36341_()) {
			InteractionResult actionresulttype = super.m_6071_(playerIn, handIn);
			// The held item is checked only when super's result fails m_19077_, so anything super
			// handles takes priority over the bucket exchange.
			if (!actionresulttype.m_19077_()) {
				ItemStack itemstack = playerIn.m_21120_(handIn);
				boolean isBucket = itemstack.m_41720_() == Items.f_42446_;
				if (isBucket) {
					// The held stack is swapped through ItemUtils.m_41813_ for a new sand bucket
					// stack, and then this entity is discarded.
					playerIn.m_21008_(handIn, ItemUtils.m_41813_(itemstack, playerIn, new ItemStack(ItemRegistries.SAND_BUCKET)));
					this.m_142687_(Entity.RemovalReason.DISCARDED);
				}
				// A matching item yields m_19078_ of the level's m_5776_ flag; any other item
				// passes.
				return isBucket ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
			} else {
				return actionresulttype;
			}
		} else if (!this.f_19853_.f_46443_) {
			playerIn.m_20329_(this);
		}

		return InteractionResult.m_19078_(this.f_19853_.f_46443_);
	}

	/**
	 * Empty override, so nothing from the parent's m_6043_ runs.
	 */
	@Override
	public void m_6043_() {
	}

}
