// Stand-in (not the game's code) of TemplateManager: older name, extends StructureManager. See README.md.
package net.minecraft.world.gen.feature.template;

public class TemplateManager extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager {
    public TemplateManager() {
    }
}
