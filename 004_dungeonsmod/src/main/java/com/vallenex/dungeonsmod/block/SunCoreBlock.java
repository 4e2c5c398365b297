/*
 * Block that returns light level 15 for every state, needs the right tool and sets on fire any
 * entity passed to func_176199_a.
 */
package com.vallenex.dungeonsmod.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SunCoreBlock extends BlockBase
{
    /**
     * Стандартный конструктор
     * @param name имя блока
     */
    public SunCoreBlock(String name) 
    {
        // The func_235838_a_ lambda ignores its state and always returns 15; func_200948_a
        // receives 1.5 and 250.
        super(name, AbstractBlock.Properties.func_200949_a(Material.field_151581_o, MaterialColor.field_151674_s)
                .func_235838_a_((BlockState state) -> 15).func_200947_a(SoundType.field_235602_z_)
                .func_200944_c().func_235861_h_()
                .func_200948_a(1.5f, 250f));
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn)
    {
        super.func_176199_a(worldIn, pos, entityIn);
        // Called with 10 after the superclass runs, for any entity type, not only living ones.
        entityIn.func_70015_d(10);
    }
}
