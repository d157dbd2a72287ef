// Stand-in for Tensura's GoblinRace: Goblin, which evolves into Hobgoblin.
package com.github.manasmods.tensura.race.goblin;

import java.util.ArrayList;
import java.util.List;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.world.entity.player.Player;

/**
 * Its magicule range stays 0 here; Tensura's Goblin sets one.
 */
public class GoblinRace extends Race {
    public GoblinRace(Difficulty difficulty) {
        super(difficulty);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.HOBGOBLIN.get());
        return list;
    }
}
