/*
 * Passes the given properties to Block and sets the block's registry name from the supplied
 * string.
 */
package com.vallenex.dungeonsmod.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

public class BlockBase extends Block
{
    public BlockBase(String name, AbstractBlock.Properties properties)
    {
        super(properties);
        setRegistryName(name);
    }

}
