// Stand-in (not the game's code) of StructureProcessorList. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public class StructureProcessorList {
    private final List<StructureProcessor> list;

    public StructureProcessorList(List<? extends StructureProcessor> list) {
        this.list = List.copyOf(list);
    }

    // list
    public List<StructureProcessor> m_74425_() {
        return list;
    }

    @Override
    public String toString() {
        return "ProcessorList" + list;
    }
}
