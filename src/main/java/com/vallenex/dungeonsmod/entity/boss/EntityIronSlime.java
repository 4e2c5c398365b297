/*
 * Runs the iron slime boss. On each server tick it rescales its attributes through
 * DifficultyManager by difficulty and by the players on its boss bar, then sets the bar to the
 * current health fraction. getPhase derives the body count from that same fraction. When
 * DifficultyManager rescales max health it keeps the health-to-max ratio, so the phase does not
 * jump when players join or leave. The two player overrides at the end keep the bar's player list
 * in step with who is watching, and that list is what the scaling counts.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
 * Boss of the iron mines (Dungeon2Generator places it). A slime of nested iron bodies: its phase,
 * 5 at full health down to 1, is the number of bodies left, and the renderer and its layer draw
 * one body per phase.
 */
public class EntityIronSlime extends Monster {
	public static final int MAX_PHASE = 5;

	/**
	 * Belongs to this boss alone. Its remembered base values are this entity's, so sharing it with
	 * another mob would scale that mob from the wrong base values.
	 */
	DifficultyManager difficultyManager = new DifficultyManager();

	/**
	 * Players seeing the boss are on this bar; they are the players counted for difficulty scaling.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

	public EntityIronSlime(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 500;
		this.m_21530_();
	}

	@Override
	protected ResourceLocation m_7582_() {
		return DungeonsModConfig.COMMON.ironslime.getLootTable();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		// These are the base values the scaling multiplies. For example, with customDifficulty 0
		// on Normal and two counted players, health becomes 200 * 1.5 * 1.3 = 390.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 200.0D)
				.m_22268_(Attributes.f_22281_, 10.0D)
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22277_, 40.0D)
				.m_22268_(Attributes.f_22284_, 15.0D)
				.m_22268_(Attributes.f_22278_, 1.0D);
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
	 * The health fifth the boss is in, rounded up: full health gives 5, 50% gives 3, anything at or
	 * below 20% gives 1.
	 */
	public int getPhase() {
		float maxHealth = this.m_21233_();
		// With a max health of 0 the division below would give NaN or infinity; returning 1 keeps
		// one body drawn.
		if (maxHealth <= 0.0F) {
			return 1;
		}
		// For example, 90 of 200 health gives 90 / 200 * 5 = 2.25, rounded up to 3. At 0 health
		// the result 0 is clamped up to 1, so a dying boss still shows one body.
		return Mth.m_14045_(Mth.m_14167_(this.m_21223_() / maxHealth * MAX_PHASE), 1, MAX_PHASE);
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		// Scaling runs before the bar update in the same tick, so the bar divides by the freshly
		// scaled max health.
		if (DungeonsModConfig.COMMON.scalingDifficulty.get()) {
			// The fractions apply per counted player beyond the first: 30% more health and 10%
			// more speed, damage and armor each. A lone player or an empty bar adds nothing,
			// because the extra-player count is floored at 0.
			this.difficultyManager.adjustDifficulty(this, 0.3F, 0.1F, 0.1F, 0.1F, this.bossInfo.m_8324_());
		}
		// The bar shows the plain health fraction, the same ratio that getPhase multiplies by 5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		// Returns the same sound for every damage source.
		return SoundEvents.f_12391_;
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// Keeps the bar's player list, and so the scaling's player count, in step with who is
		// watching.
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// The matching removal, so a player who stops watching no longer counts toward scaling.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}
}
