// Stand-in for Minecraft's GameRules: boolean rules by key, off unless set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public record Key<T>(String name) {
    }

    public static class BooleanValue {
    }

    private final Map<Key<BooleanValue>, Boolean> rules = new HashMap<>();

    /** The value of a boolean rule. */
    public boolean m_46207_(Key<BooleanValue> key) {
        return rules.getOrDefault(key, false);
    }

    public void set(Key<BooleanValue> key, boolean value) {
        rules.put(key, value);
    }
}
