package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.LootTableHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;

/**
 * EntityGhostDog extends MonsterEntity, which supplies most of its behaviour.
 */
public class EntityGhostDog extends MonsterEntity {
	public EntityGhostDog(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/*
	 * getLootTable returns the ResourceLocation LootTableHandler.GHOSTDOG which
	 * represents what drops when you kill the entity.
	 */
	@Override
	protected ResourceLocation func_184647_J() {
		return LootTableHandler.GHOSTDOG;
	}

	/*
	 * Adds goals that make the ghostdog look at nearby players using LookAtGoal
	 * and look around randomly using LookRandomlyGoal, and target the nearest
	 * player.
	 */
	@Override
	protected void func_184651_r() {
		// Both look goals share priority 8; the target goal below goes into a different
		// collection, field_70715_bh, so its 1 is not ranked against these 8s. The 8.0F is the
		// distance within which players are watched.
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}
}
