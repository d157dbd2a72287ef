// Stand-in for Minecraft's CompoundTag: named numbers, 0 for a missing one.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Double> values = new HashMap<>();

    /** Reads a double. */
    public double m_128459_(String key) {
        return values.getOrDefault(key, 0.0);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }
}
