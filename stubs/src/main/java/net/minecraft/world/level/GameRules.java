// Stand-in for Minecraft 1.20.1: values are kept as text, as /gamerule takes them.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
        DEFAULTS.put(name, type.defaultValue());
        return new Key<>(name);
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return Boolean.parseBoolean(values.getOrDefault(key.name(), DEFAULTS.get(key.name())));
    }

    public int m_46215_(Key<IntegerValue> key) {
        return Integer.parseInt(values.getOrDefault(key.name(), DEFAULTS.get(key.name())));
    }

    /** The host's part, as /gamerule. */
    public void set(String name, String value) {
        if (!DEFAULTS.containsKey(name))
            throw new IllegalArgumentException("unknown game rule " + name);
        // Any text is stored: a boolean reads false unless it says true, and a bad integer throws
        // only when read; /gamerule rejects both at once.
        values.put(name, value);
    }

    public enum Category {
        MISC
    }

    public record Key<T>(String name) {
    }

    public record Type<T>(String defaultValue) {
    }

    public static class BooleanValue {
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(String.valueOf(defaultValue));
        }
    }

    public static class IntegerValue {
        public static Type<IntegerValue> m_46312_(int defaultValue) {
            return new Type<>(String.valueOf(defaultValue));
        }
    }
}
