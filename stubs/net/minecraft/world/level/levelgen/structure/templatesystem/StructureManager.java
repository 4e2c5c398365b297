// Stand-in (not the game's code) of StructureManager: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

// Structure templates by name. There are no structure files: a name nobody put a template under
// gets an empty placeholder template (kept, so later lookups give the same one).
public class StructureManager {
    private final Map<String, net.minecraft.world.gen.feature.template.Template> templates = new HashMap<>();

    public StructureManager() {
    }

    // getOrCreate
    public net.minecraft.world.gen.feature.template.Template m_74341_(net.minecraft.resources.ResourceLocation name) {
        return templates.computeIfAbsent(name.toString(), k -> new net.minecraft.world.gen.structure.template.Template());
    }

    // 1.16 getTemplateDefaulted
    public net.minecraft.world.gen.feature.template.Template func_200219_b(net.minecraft.resources.ResourceLocation name) {
        return m_74341_(name);
    }

    // 1.12 getTemplate (the server is not needed to find it)
    public net.minecraft.world.gen.structure.template.Template func_189942_b(net.minecraft.server.MinecraftServer server,
            net.minecraft.resources.ResourceLocation name) {
        return (net.minecraft.world.gen.structure.template.Template) m_74341_(name);
    }

    // Stand-in: puts a template under a name (what a structure file would provide).
    public void put(net.minecraft.resources.ResourceLocation name, StructureTemplate template) {
        net.minecraft.world.gen.feature.template.Template t;
        if (template instanceof net.minecraft.world.gen.structure.template.Template tt) {
            t = tt;
        } else {
            t = new net.minecraft.world.gen.structure.template.Template();
            for (StructureTemplate.StructureBlockInfo info : template.blocks()) t.addBlock(info.f_74675_, info.f_74676_, info.f_74677_);
        }
        templates.put(name.toString(), t);
    }
}
