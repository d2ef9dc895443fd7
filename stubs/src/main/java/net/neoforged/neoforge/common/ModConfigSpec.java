// Stand-in for NeoForge's ModConfigSpec (not the real class): typed config values with defaults, ranges and comments, read from a TOML config.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.mojang.datafixers.util.Pair;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private final List<Pair<List<String>, String>> sectionComments;
    private Config config;

    private ModConfigSpec(List<ConfigValue<?>> values, List<Pair<List<String>, String>> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
        values.forEach(v -> v.spec = this);
    }

    public boolean isLoaded() { return config != null; }

    public List<ConfigValue<?>> getValues() { return Collections.unmodifiableList(values); }

    /**
     * Takes a loaded config: a missing entry or one of the wrong type is replaced by its default, a
     * number out of its range by the nearest bound. Returns true when something was corrected, so the
     * file should be written back.
     */
    public boolean acceptConfig(Config loaded) {
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            Object raw = loaded.get(value.path);
            if (!value.test(raw)) {
                loaded.set(value.path, value.correct(raw));
                corrected = true;
            }
        }
        this.config = loaded;
        return corrected;
    }

    /** The defaults with their comments, as written to a new file. */
    public CommentedConfig defaults() {
        CommentedConfig out = CommentedConfig.inMemory();
        for (ConfigValue<?> value : values) {
            out.set(value.path, value.defaultValue);
            if (value.comment != null) out.setComment(value.path, value.comment);
        }
        for (Pair<List<String>, String> section : sectionComments) {
            if (section.getSecond() != null) out.setComment(section.getFirst(), section.getSecond());
        }
        return out;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<Pair<List<String>, String>> sectionComments = new ArrayList<>();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.add(path);
            sectionComments.add(Pair.of(List.copyOf(currentPath), comment));
            comment = null;
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            return List.copyOf(path);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), defaultValue, comment));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(path(name), defaultValue, comment, min, max));
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            return Pair.of(holder, build());
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values), List.copyOf(sectionComments));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private ModConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
        }

        boolean test(Object raw) { return raw != null && validator.test(raw); }

        /** What an entry that failed the test becomes. */
        Object correct(Object raw) { return defaultValue; }

        public List<String> getPath() { return path; }

        public T getDefault() { return defaultValue; }

        /** The loaded value; reading before the config is loaded is an error, as in the game. */
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            // This stub reads the loaded config on every call, unlike NeoForge, which caches the
            // value until the config is reloaded.
            return (T) convert(spec.config.get(path));
        }

        protected Object convert(Object raw) { return raw; }

        public void set(T value) {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot set config value before config is loaded.");
            spec.config.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment, raw -> raw instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, String comment, int min, int max) {
            super(path, defaultValue, comment, raw -> raw instanceof Number n && n.longValue() == n.intValue() && n.intValue() >= min && n.intValue() <= max);
            this.min = min;
            this.max = max;
        }

        /** An integer out of range goes to the nearest bound; anything else gets the default. */
        @Override
        Object correct(Object raw) { return raw instanceof Integer i ? Math.max(min, Math.min(max, i)) : getDefault(); }

        @Override
        protected Object convert(Object raw) { return ((Number) raw).intValue(); }
    }
}
