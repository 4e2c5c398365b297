// Stand-in (not the game's code) of RuleProcessor. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import java.util.Random;

// Applies the first rule that passes. The random is seeded from the block's placed position, so
// a position always gets the same outcome.
public class RuleProcessor extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor {
    private final List<ProcessorRule> rules;

    public RuleProcessor(List<? extends ProcessorRule> rules) {
        this.rules = List.copyOf(rules);
    }

    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos,
            net.minecraft.core.BlockPos pivot, StructureTemplate.StructureBlockInfo original, StructureTemplate.StructureBlockInfo current,
            StructurePlaceSettings settings) {
        // Keeps the block's own NBT; the game places the rule's output tag instead.
        net.minecraft.core.BlockPos at = current.f_74675_;
        Random random = new Random(((long) at.m_123341_() * 3129871L) ^ ((long) at.m_123343_() * 116129781L) ^ at.m_123342_());
        net.minecraft.world.level.block.state.BlockState existing = level == null ? null : level.m_8055_(at);
        for (ProcessorRule rule : rules) {
            if (rule.test(current.f_74676_, existing, random)) {
                return new net.minecraft.world.gen.feature.template.Template.BlockInfo(at, rule.getOutputState(), current.f_74677_);
            }
        }
        return current;
    }
}
