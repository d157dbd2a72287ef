// Stand-in for Tensura's SlimeRace: Slime, which evolves into Metal Slime or Demon Slime.
package com.github.manasmods.tensura.race.slime;

import java.util.ArrayList;
import java.util.List;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.world.entity.player.Player;

public class SlimeRace extends Race {
    public SlimeRace(Difficulty difficulty) {
        super(difficulty);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.METAL_SLIME.get());
        list.add(TensuraRaces.DEMON_SLIME.get());
        return list;
    }
}
