package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Boss of the desert house (Dungeon1Generator places it, without an m_6518_ call). It wears fire
 * armor: each point absorbs one hit from an attacker, water puts the armor out, and out of water
 * one point comes back every RECHARGE_TICKS up to MAX_FIRE_ARMOR. The renderer draws the fire
 * shell while the boss is powered, that is while it has fire armor left.
 *
 * It is an IChargeableMob because LayerDeserted casts it to one.
 */
public class EntityDeserted extends Monster implements net.minecraft.entity.IChargeableMob {
	public static final int MAX_FIRE_ARMOR = 5;
	public static final int RECHARGE_TICKS = 100;

	/**
	 * Synced value behind getFireArmor. m_8097_ registers it with MAX_FIRE_ARMOR as its default.
	 */
	private static final EntityDataAccessor<Integer> FIRE_ARMOR = SynchedEntityData.m_135353_(EntityDeserted.class, EntityDataSerializers.f_135028_);

	DifficultyManager difficultyManager = new DifficultyManager();

	/**
	 * Players seeing the boss are on this bar; they are the players counted for difficulty scaling.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

	public EntityDeserted(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 300;
		this.m_21530_();
	}

	@Override
	protected ResourceLocation m_7582_() {
		return DungeonsModConfig.COMMON.deserted.getLootTable();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A new boss starts with all 5 points. A loaded one gets the saved count from m_7378_
		// instead, if the tag has it.
		this.f_19804_.m_135372_(FIRE_ARMOR, MAX_FIRE_ARMOR);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 150.0D)
				.m_22268_(Attributes.f_22281_, 8.0D)
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22277_, 40.0D)
				.m_22268_(Attributes.f_22284_, 8.0D)
				.m_22268_(Attributes.f_22278_, 0.5D);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	/**
	 * Points of fire armor left. Never below 0 here; the layer also copes with negative values.
	 */
	public int getFireArmor() {
		return this.m_20088_().m_135370_(FIRE_ARMOR);
	}

	public void setFireArmor(int fireArmor) {
		// Every write is clamped to 0..MAX_FIRE_ARMOR, so 7 stores 5 and -1 stores 0. This keeps
		// getFireArmor in range whatever callers pass.
		this.m_20088_().m_135381_(FIRE_ARMOR, Math.max(0, Math.min(MAX_FIRE_ARMOR, fireArmor)));
	}

	@Override
	public boolean m_7090_() {
		return this.getFireArmor() > 0;
	}

	/**
	 * A hit from an attacker (anything with a direct source entity) is taken by one point of fire
	 * armor instead of the body. Other damage, such as drowning or the void, always reaches it.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Only the server spends a point, and on the client the call goes straight to super.
		// Returning false leaves health untouched, so one point absorbs the whole hit whatever the
		// amount.
		if (!this.f_19853_.f_46443_ && source.m_7640_() != null && this.getFireArmor() > 0) {
			this.setFireArmor(this.getFireArmor() - 1);
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
			this.difficultyManager.adjustDifficulty(this, 0.3F, 0.1F, 0.1F, 0.1F, this.bossInfo.m_8324_());
		}
		// Water is checked first, so while in it the armour is zeroed every tick and the recharge
		// branch never runs. Out of water, a point is added when f_19797_ is a multiple of
		// RECHARGE_TICKS. Going from 0 to 5 therefore spans five such multiples, 500 counts in
		// all.
		if (this.m_20069_()) {
			this.setFireArmor(0);
		} else if (this.getFireArmor() < MAX_FIRE_ARMOR && this.f_19797_ % RECHARGE_TICKS == 0) {
			this.setFireArmor(this.getFireArmor() + 1);
		}
		// Bar progress is the health fraction. For example, 75 of 150 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("FireArmor", this.getFireArmor());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without the key, the default from m_8097_ stays. The setter clamps, so a stored 9 loads
		// as 5.
		if (compound.m_128425_("FireArmor", 99)) {
			this.setFireArmor(compound.m_128451_("FireArmor"));
		}
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}
}
