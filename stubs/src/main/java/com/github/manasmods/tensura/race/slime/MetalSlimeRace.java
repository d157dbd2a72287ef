// Stand-in for Tensura's MetalSlimeRace: Metal Slime, which evolves into Demon Slime.
package com.github.manasmods.tensura.race.slime;

import java.util.ArrayList;
import java.util.List;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.world.entity.player.Player;

/**
 * Its magicule range stays 0 here; Tensura's Metal Slime sets one.
 */
public class MetalSlimeRace extends SlimeRace {
    public MetalSlimeRace() {
        super(Difficulty.EASY);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.DEMON_SLIME.get());
        return list;
    }
}
