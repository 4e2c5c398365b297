// Stand-in (not the game's code) of the 1.12 ConfigManager: binds each @Config class to its file, <name>.toml in
// the run folder's config/ (StandInLoader.configDir()), written with night-config's TOML format. Each public
// static field that holds an object is a table of that object's public fields. sync reads the file into the
// fields, keeps each value within its @Config.RangeInt / RangeDouble, and writes the file back with every value,
// so a missing file or key gets the field's value (its default at the first sync). See README.md.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.fml.StandInLoader;

public class ConfigManager {
    /** The @Config classes by mod id, as the loader found them. */
    private static final Map<String, List<Class<?>>> CLASSES = new LinkedHashMap<>();

    /** Stand-in: the loader hands over each @Config class it finds. */
    public static void standInRegister(Class<?> configClass) {
        CLASSES.computeIfAbsent(configClass.getAnnotation(Config.class).modid(), k -> new ArrayList<>()).add(configClass);
    }

    /** Reads the mod's @Config classes of that type from their files, and writes the files back. */
    public static void sync(String modid, Config.Type type) {
        for (Class<?> configClass : CLASSES.getOrDefault(modid, List.of())) {
            Config config = configClass.getAnnotation(Config.class);
            if (config.type() != type) {
                continue;
            }
            String name = config.name().isEmpty() ? modid : config.name();
            try (CommentedFileConfig file = CommentedFileConfig.builder(StandInLoader.configDir().toPath().resolve(name + ".toml"),
                    TomlFormat.instance()).sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build()) {
                file.load();
                // Static fields go at the top of the file here; the 1.12 ConfigManager puts them
                // under the @Config category, "general" by default.
                sync(file, new ArrayList<>(), null, configClass);
                file.save();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("could not sync " + configClass, e);
            }
        }
    }

    /** The public fields of type (static ones when owner is null) at path in the file, and their tables. */
    private static void sync(CommentedFileConfig file, List<String> path, Object owner, Class<?> type) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) != (owner == null) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            List<String> key = new ArrayList<>(path);
            key.add(field.getName());
            Object value = field.get(owner);
            Class<?> valueType = field.getType();
            // Any other field type, an enum or array too, is taken as a table here; the 1.12
            // ConfigManager stores enums and arrays as plain values.
            if (!valueType.isPrimitive() && valueType != String.class) {
                if (value != null) {
                    if (!(file.get(key) instanceof com.electronwill.nightconfig.core.Config)) {
                        file.set(key, file.createSubConfig());
                    }
                    sync(file, key, value, valueType);
                }
                continue;
            }
            Object stored = file.get(key);
            if (stored instanceof Number number && valueType == int.class) {
                Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
                value = range == null ? number.intValue() : Math.max(range.min(), Math.min(range.max(), number.intValue()));
            } else if (stored instanceof Number number && valueType == double.class) {
                Config.RangeDouble range = field.getAnnotation(Config.RangeDouble.class);
                value = range == null ? number.doubleValue() : Math.max(range.min(), Math.min(range.max(), number.doubleValue()));
            } else if (stored instanceof Boolean && valueType == boolean.class || stored instanceof String && valueType == String.class) {
                value = stored;
            }
            field.set(owner, value);
            file.set(key, value);
        }
    }
}
