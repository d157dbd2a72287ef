// Stand-in for Forge's ForgeConfigSpec: a builder of config entries (sections from push/pop, comments,
// booleans, ranged ints and doubles, validated lists) and a spec that loads them from a TOML file through
// NightConfig. A value read before its spec is loaded throws, as in Forge.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    /**
     * Loads every entry from the file: a missing, invalid or out-of-range entry takes its default. The
     * file is then written anew with every entry and its comment.
     */
    public void load(Path file) throws IOException {
        CommentedConfig read = TomlFormat.newConfig();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                read = new TomlParser().parse(reader);
            }
        }
        CommentedConfig out = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            value.load(read.get(value.path));
            out.set(value.path, value.value);
            if (value.comment != null) out.setComment(value.path, " " + value.comment);
        }
        // Forge saves the file only when an entry had to be corrected, while this stub rewrites it
        // with every entry and comment on each load.
        Files.createDirectories(file.toAbsolutePath().getParent());
        try (Writer writer = Files.newBufferedWriter(file)) {
            new TomlWriter().write(out, writer);
        }
        loaded = true;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Unlike Forge, which gives a pending comment to the section being pushed, this stub
         * leaves it for the next defined value inside that section.
         */
        public Builder push(String section) {
            path.add(section);
            return this;
        }

        /**
         * Popping with no section open throws IndexOutOfBoundsException here, while Forge checks
         * the count and throws IllegalArgumentException.
         */
        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(), key, defaultValue, raw -> raw instanceof Boolean);
        }

        /**
         * Forge adds a Range line to the comment of a ranged entry, here and in the double one
         * below, but this stub writes only the given comment.
         */
        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(), key, defaultValue,
                    raw -> (raw instanceof Integer || raw instanceof Long) && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max);
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return add(new DoubleValue(), key, defaultValue,
                    raw -> raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String key, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), key, defaultValue, raw -> raw instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T config = consumer.apply(this);
            return Pair.of(config, new ForgeConfigSpec(values));
        }

        private <V extends ConfigValue<T>, T> V add(V value, String key, T defaultValue, Predicate<Object> validator) {
            value.path = new ArrayList<>(path);
            value.path.add(key);
            value.defaultValue = defaultValue;
            value.validator = validator;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        List<String> path;
        T defaultValue;
        Predicate<Object> validator;
        String comment;
        private ForgeConfigSpec spec;
        T value;

        @Override
        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }

        @SuppressWarnings("unchecked")
        void load(Object raw) {
            value = raw != null && validator.test(raw) ? (T) convert(raw) : defaultValue;
        }

        Object convert(Object raw) {
            return raw;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
        @Override
        Object convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        @Override
        Object convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
