// Stand-in for Minecraft's Stats: the stat types the mod reads.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    /** Items used. */
    public static final StatType<Item> f_12982_ = new StatType<>();
}
