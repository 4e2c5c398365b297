// Stand-in (not the game's code) of the 1.12 TemplateManager: older name, extends TemplateManager. See README.md.
package net.minecraft.world.gen.structure.template;

/** The class of the template manager each server level has. */
public class TemplateManager extends net.minecraft.world.gen.feature.template.TemplateManager {
    public TemplateManager() {
    }
}
