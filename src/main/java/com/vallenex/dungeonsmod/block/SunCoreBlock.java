/*
 * Light-emitting block that sets any entity passed to its m_141947_ callback on fire.
 */
package com.vallenex.dungeonsmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public class SunCoreBlock extends BlockBase {
	public SunCoreBlock(String name) {
		super(
			name, BlockBehaviour.Properties.m_60944_(Material.f_76309_, MaterialColor.f_76415_)
				.m_60953_(state -> 15) // BLOCK_LIGHT
				.m_60918_(SoundType.f_56763_)
				.m_60977_()
				.m_60999_()
				.m_60913_(1.5F, 250.0F)
		);
	}

	@Override
	public void m_141947_(Level level, BlockPos pos, BlockState state,
		Entity entity)
	{
		// Superclass behaviour runs first, then the fire is applied on every call.
		super.m_141947_(level, pos, state, entity);
		entity.m_20254_(10); // Sets the entity on fire for 10 seconds.
	}
}
