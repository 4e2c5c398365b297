// Stand-in (not the game's code) of BlockMaterialMatcher. See README.md.
package net.minecraft.block.pattern;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/** Matches states whose block is made of one material. */
public class BlockMaterialMatcher implements Predicate<BlockState> {
    private final Material material;

    private BlockMaterialMatcher(Material material) {
        this.material = material;
    }

    /** forMaterial */
    public static BlockMaterialMatcher func_189886_a(Material material) {
        return new BlockMaterialMatcher(material);
    }

    @Override
    public boolean test(BlockState state) {
        return state != null && state.m_60767_() == material;
    }
}
