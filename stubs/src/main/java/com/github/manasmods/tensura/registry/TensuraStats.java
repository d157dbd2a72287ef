// Stand-in for Tensura's TensuraStats: per player, the bosses killed.
package com.github.manasmods.tensura.registry;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class TensuraStats {
    private static final Map<Player, Integer> BOSSES = new WeakHashMap<>();

    public static int getBossKilled(Player player) {
        return BOSSES.getOrDefault(player, 0);
    }

    public static void setBossKilled(Player player, int kills) {
        BOSSES.put(player, kills);
    }
}
