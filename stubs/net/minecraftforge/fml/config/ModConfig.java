// Stand-in (not the game's code) of ModConfig: a mod's config file (<modid>-<type>.toml in the run folder's
// config/, StandInLoader.configDir()) and the spec that reads it. load() reads the file with night-config's
// TOML format, writes it with the defaults and comments if it is missing, and corrects invalid values.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.ParsingException;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.StandInLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModConfig {
    private static final Logger LOGGER = LogManager.getLogger();

    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this(type, spec, modId, modId + "-" + type.extension() + ".toml");
    }

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public Path getFullPath() {
        // Every type's file lives in config/ here. Forge keeps SERVER configs in each world's
        // serverconfig folder.
        return StandInLoader.configDir().toPath().resolve(fileName);
    }

    /** Reads (or re-reads) the file into the spec. A file that is not valid TOML is kept as .bak and written
     *  again with the defaults. */
    public void load() {
        Path file = getFullPath();
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync()
                .preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        boolean existed = Files.exists(file);
        if (existed) {
            try {
                data.load();
            } catch (ParsingException e) {
                Path backup = file.resolveSibling(fileName + ".bak");
                LOGGER.warn("Config file {} is not valid TOML ({}); kept as {}, written again with the defaults",
                        file, e.getMessage(), backup.getFileName());
                try {
                    Files.move(file, backup, StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException io) {
                    throw new IllegalStateException("could not move " + file + " aside", io);
                }
                data.clear();
                existed = false;
            }
        }
        int corrected = spec.setConfig(data);
        if (!existed || corrected > 0) {
            data.save();
        }
    }

    /** A config event: posted on the mod bus for one config. */
    public static class ModConfigEvent extends Event {
        /**
         * The config is dropped here. Forge's event keeps it for getConfig().
         */
        public ModConfigEvent(ModConfig config) {
        }
    }

    /** The config has been loaded for the first time. */
    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) {
            super(config);
        }
    }

    /** The config has been read again from its file. */
    public static class Reloading extends ModConfigEvent {
        public Reloading(ModConfig config) {
            super(config);
        }
    }
}
