// Stand-in for Minecraft's StatType: a kind of statistic, such as items used.
package net.minecraft.stats;

public class StatType<T> {
    /** The statistic of this type for a value. */
    public Stat<T> m_12902_(T value) {
        return new Stat<>(this, value);
    }
}
