// Stand-in for Minecraft's ServerPlayer: a player on the server, with its statistics.
package net.minecraft.server.level;

import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private final StatsCounter stats = new StatsCounter();

    public ServerPlayer(Level level) {
        super(level);
    }

    /** The statistics. */
    public StatsCounter m_8951_() {
        return stats;
    }
}
