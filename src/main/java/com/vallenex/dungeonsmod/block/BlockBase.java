/*
 * Base block that passes its properties to Block and sets its registry name from the given string.
 */
package com.vallenex.dungeonsmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBase extends Block {
  public BlockBase(String name, BlockBehaviour.Properties properties) {
    super(properties);
    setRegistryName(name);
  }
}
