// Stand-in for Minecraft's StatsCounter: a player's statistic counts, 0 for one never counted.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatsCounter {
    private final Map<Stat<?>, Integer> counts = new HashMap<>();

    /** The count of a statistic. */
    public int m_13015_(Stat<?> stat) {
        return counts.getOrDefault(stat, 0);
    }

    public void setValue(Stat<?> stat, int value) {
        counts.put(stat, value);
    }
}
