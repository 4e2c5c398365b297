// Stand-in (not the game's code) of ModLoadingContext: what the mod being loaded registers with the loader.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** The namespace that names without one take: the mod being loaded's id, else "minecraft". */
    public String getActiveNamespace() {
        String modId = StandInLoader.modId();
        return modId != null ? modId : "minecraft";
    }

    /** The config is loaded from <modid>-<type>.toml with the loader's other configs. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        StandInLoader.addConfig(new ModConfig(type, spec, activeModId()));
    }

    private static String activeModId() {
        String modId = StandInLoader.modId();
        if (modId == null) {
            throw new IllegalStateException("a config can only be registered while a mod is loaded");
        }
        return modId;
    }
}
