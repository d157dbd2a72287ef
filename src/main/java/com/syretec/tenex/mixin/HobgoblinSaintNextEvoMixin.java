/*
 * Replaces HobgoblinSaintRace.getNextEvolutions so exactly one next race is returned, chosen by
 * the divineHobgoblin config flag. A fresh list is built on each call.
 */
package com.syretec.tenex.mixin;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.goblin.HobgoblinSaintRace;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(HobgoblinSaintRace.class)
public class HobgoblinSaintNextEvoMixin {
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Flag on gives divine hobgoblin from the race registry; flag off falls back to Tensura's
        // divine oni, so the list always holds one entry.
        if (TenExConfig.INSTANCE.racesConfig.divineHobgoblin.get())
            list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DIVINE_HOBGOBLIN));
        else
            list.add(TensuraRaces.DIVINE_ONI.get());
        return list;
    }
}
