// Stand-in for NeoForge's ModConfigSpec: values by dotted path, at their default until set.
package net.neoforged.neoforge.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    public final Map<String, ConfigValue<?>> values = new HashMap<>();

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String prefix = "";

        /**
         * Comments are dropped here.
         */
        public Builder comment(String comment) { return this; }
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { prefix += name + "."; return this; }
        public Builder pop() { prefix = prefix.substring(0, prefix.lastIndexOf('.', prefix.length() - 2) + 1); return this; }
        public ModConfigSpec build() { return spec; }

        /**
         * min and max are ignored here; the game keeps values within them.
         */
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return define(name, new DoubleValue(defaultValue)); }
        /**
         * The validator is ignored here; the game checks each element.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator) { return define(name, new ConfigValue<>(defaultSupplier)); }
        private <V extends ConfigValue<?>> V define(String name, V value) { spec.values.put(prefix + name, value); return value; }
    }

    public static class ConfigValue<T> {
        private final Supplier<T> defaultSupplier;
        private T value;

        ConfigValue(Supplier<T> defaultSupplier) { this.defaultSupplier = defaultSupplier; }
        public T get() { return value != null ? value : defaultSupplier.get(); }
        // Host side, as the config file does; null is the default again
        public void set(T value) { this.value = value; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue) { super(() -> defaultValue); }
    }
}
