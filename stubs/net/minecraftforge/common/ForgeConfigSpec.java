// Stand-in (not the game's code) of ForgeConfigSpec: the keys of one config file, each with its default, comment
// and validator (a range, an element check...), built with a Builder. Once ModConfig has loaded the file into
// it (setConfig), the value holders read and write that file's data; before, reading a value fails.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ForgeConfigSpec {
    private static final Logger LOGGER = LogManager.getLogger();

    private final Map<List<String>, ValueSpec> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig config;

    private ForgeConfigSpec(Map<List<String>, ValueSpec> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
    }

    /** Takes the data as this spec's values, after correcting it; returns how many values were corrected. */
    public int setConfig(CommentedConfig config) {
        int corrected = correct(config);
        this.config = config;
        return corrected;
    }

    /** Sets every missing, invalid or out-of-range value to its default and writes the comments; returns
     *  how many values it changed. */
    public int correct(CommentedConfig config) {
        int corrected = 0;
        // Keys the spec does not define stay in the data here, while Forge's correct removes them.
        for (Map.Entry<List<String>, ValueSpec> e : values.entrySet()) {
            List<String> path = e.getKey();
            ValueSpec spec = e.getValue();
            Object raw = rawValue(config, path);
            Object value = spec.normalize(raw);
            // An out-of-range number is reset to the default here, where Forge clamps it to the
            // nearer bound.
            if (!spec.test(value)) {
                if (raw != null) {
                    LOGGER.warn("Config value {} = {} is not valid, reset to the default {}", String.join(".", path), raw,
                            spec.defaultValue());
                }
                config.set(path, spec.defaultValue());
                corrected++;
            } else if (!value.equals(raw)) {
                config.set(path, value);
                corrected++;
            }
            if (spec.comment != null) {
                config.setComment(path, spec.comment);
            }
        }
        levelComments.forEach((path, comment) -> {
            if (config.contains(path)) {
                config.setComment(path, comment);
            }
        });
        return corrected;
    }

    private static Object rawValue(CommentedConfig config, List<String> path) {
        try {
            return config.get(path);
        } catch (ClassCastException e) {
            return null; // a parent of the key is a plain value, not a table
        }
    }

    /** Writes the values to their file, if they came from one. */
    public void save() {
        if (config instanceof FileConfig file) {
            file.save();
        }
    }

    private ValueSpec spec(List<String> path) {
        return values.get(path);
    }

    private CommentedConfig loaded(List<String> path) {
        if (config == null) {
            throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
        }
        return config;
    }

    /** One key: its default, its validator (which the default must pass) and its comment. */
    private static final class ValueSpec {
        private final Supplier<?> defaultSupplier;
        private final Predicate<Object> validator;
        private final Class<?> number; // Integer or Double for range values, else null
        private final String comment;

        ValueSpec(Supplier<?> defaultSupplier, Predicate<Object> validator, Class<?> number, String comment) {
            this.defaultSupplier = defaultSupplier;
            this.validator = validator;
            this.number = number;
            this.comment = comment;
        }

        Object defaultValue() {
            Object value = defaultSupplier.get();
            return value instanceof List<?> list ? new ArrayList<>(list) : value;
        }

        /** The value as its key's type: the file may hold 5 for a double or a long that fits an int. */
        Object normalize(Object raw) {
            if (number == Integer.class && raw instanceof Number n && !(raw instanceof Integer)) {
                long l = n.longValue();
                return l == n.doubleValue() && l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (Object) (int) l : raw;
            }
            if (number == Double.class && raw instanceof Number n && !(raw instanceof Double)) {
                return n.doubleValue();
            }
            return raw;
        }

        boolean test(Object value) {
            return value != null && validator.test(value);
        }
    }

    /** A value holder: reads the key's current value from the loaded data on each get(). */
    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final Supplier<T> defaultSupplier;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, Supplier<T> defaultSupplier) {
            this.path = path;
            this.defaultSupplier = defaultSupplier;
        }

        public T getDefault() {
            return defaultSupplier.get();
        }

        @Override
        public T get() {
            return convert(loaded().get(path));
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }

        /** Changes the value and saves the file; a value the key's validator refuses is refused. */
        public void set(T value) {
            CommentedConfig data = loaded();
            ValueSpec valueSpec = spec.spec(path);
            Object normalized = valueSpec.normalize(value);
            // Here set checks the value and saves the file; Forge's set does neither, and saving
            // the file needs save().
            if (!valueSpec.test(normalized)) {
                throw new IllegalArgumentException("Config value " + String.join(".", path) + " cannot be " + value);
            }
            data.set(path, normalized);
            spec.save();
        }

        private CommentedConfig loaded() {
            if (spec == null) {
                throw new IllegalStateException("Cannot get config value before config is built: " + String.join(".", path));
            }
            return spec.loaded(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Supplier<Boolean> defaultSupplier) {
            super(path, defaultSupplier);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Supplier<Integer> defaultSupplier) {
            super(path, defaultSupplier);
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Supplier<Double> defaultSupplier) {
            super(path, defaultSupplier);
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }

    /** Defines the keys: push/pop open and close sections, comment applies to the next push or define. A key
     *  path or section name with dots stands for nested sections. */
    public static class Builder {
        private final Map<List<String>, ValueSpec> values = new LinkedHashMap<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> holders = new ArrayList<>();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            return push(split(path));
        }

        public Builder push(List<String> path) {
            currentPath.addAll(path);
            if (comment != null) {
                levelComments.put(List.copyOf(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " time(s), but only "
                        + currentPath.size() + " level(s) are pushed");
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            List<String> full = fullPath(path);
            return add(full, new ConfigValue<T>(full, () -> defaultValue), validator, null, null);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            List<String> full = fullPath(path);
            return add(full, new BooleanValue(full, () -> defaultValue), o -> o instanceof Boolean, null, null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            List<String> full = fullPath(path);
            return add(full, new IntValue(full, () -> defaultValue),
                    o -> o instanceof Integer i && i >= min && i <= max, Integer.class, rangeComment(min, max, Integer.MAX_VALUE));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            List<String> full = fullPath(path);
            return add(full, new DoubleValue(full, () -> defaultValue),
                    o -> o instanceof Double d && d >= min && d <= max, Double.class, rangeComment(min, max, Double.MAX_VALUE));
        }

        /** A list whose elements each pass the element validator. */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            List<String> full = fullPath(path);
            List<? extends T> copy = List.copyOf(defaultValue);
            // A list with one invalid element is reset whole to its default here; Forge drops only
            // the invalid elements and uses the default if none are left.
            return add(full, new ConfigValue<List<? extends T>>(full, () -> copy),
                    o -> o instanceof List<?> list && list.stream().allMatch(elementValidator), null, null);
        }

        private <V extends ConfigValue<?>> V add(List<String> path, V holder, Predicate<Object> validator,
                Class<?> number, String range) {
            if (values.containsKey(path)) {
                throw new IllegalArgumentException("Config key defined twice: " + String.join(".", path));
            }
            String text = comment == null ? range : range == null ? comment : comment + "\n" + range;
            comment = null;
            ValueSpec spec = new ValueSpec(holder::getDefault, validator, number, text);
            if (!spec.test(spec.defaultValue())) {
                throw new IllegalArgumentException("Default value of " + String.join(".", path) + " is not valid: "
                        + holder.getDefault());
            }
            values.put(path, spec);
            holders.add(holder);
            return holder;
        }

        private static String rangeComment(Number min, Number max, Number unbounded) {
            return max.equals(unbounded) ? "Range: > " + min : "Range: " + min + " ~ " + max;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return Collections.unmodifiableList(full);
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) {
                throw new IllegalStateException("Config sections still open (a push without its pop): " + currentPath);
            }
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(values), new LinkedHashMap<>(levelComments));
            holders.forEach(h -> h.spec = spec);
            return spec;
        }

        /** Runs the consumer against this builder and returns what it made together with the built spec. */
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T made = consumer.apply(this);
            return Pair.of(made, build());
        }
    }
}
