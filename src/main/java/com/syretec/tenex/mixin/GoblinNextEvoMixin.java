/*
 * Replaces GoblinRace.getNextEvolutions so hobgoblin is always offered, and goblina is added after
 * it only when the goblina config flag is on.
 */
package com.syretec.tenex.mixin;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.goblin.GoblinRace;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(GoblinRace.class)
public class GoblinNextEvoMixin {
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.HOBGOBLIN.get());
        // Flag off gives a one-entry list holding hobgoblin; flag on gives hobgoblin followed by
        // goblina, keeping hobgoblin first.
        if (TenExConfig.INSTANCE.racesConfig.goblina.get()) list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA));
        return list;
    }
}
