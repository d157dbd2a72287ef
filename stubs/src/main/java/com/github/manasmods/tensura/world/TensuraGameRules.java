// Stand-in for Tensura's TensuraGameRules: the game rule the mod reads.
package com.github.manasmods.tensura.world;

import net.minecraft.world.level.GameRules;

public class TensuraGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> HARDCORE_RACE = new GameRules.Key<>("hardcoreRace");
}
