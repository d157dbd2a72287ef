// Stand-in for Tensura's HobgoblinSaintRace: Hobgoblin Saint, which evolves into Divine Oni.
package com.github.manasmods.tensura.race.goblin;

import java.util.ArrayList;
import java.util.List;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.world.entity.player.Player;

/**
 * Its magicule range stays 0 here; Tensura's Hobgoblin Saint sets one.
 */
public class HobgoblinSaintRace extends Race {
    public HobgoblinSaintRace() {
        super(Difficulty.EASY);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.DIVINE_ONI.get());
        return list;
    }
}
