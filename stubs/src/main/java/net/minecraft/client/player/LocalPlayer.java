// Stand-in for Minecraft's LocalPlayer: the client's own player, with the statistics the client holds.
package net.minecraft.client.player;

import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    private final StatsCounter stats = new StatsCounter();

    public LocalPlayer(Level level) {
        super(level);
    }

    /** The statistics. */
    public StatsCounter m_108630_() {
        return stats;
    }
}
