/*
 * Replaces DarkGoblinaSaintRace.getNextEvolutions so exactly one next race is returned, chosen by
 * the darkDivineGoblina config flag. A fresh list is built on each call.
 */
package com.syretec.tenex.mixin;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.race.dark_goblin.DarkGoblinaSaintRace;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(DarkGoblinaSaintRace.class)
public class DarkGoblinaSaintNextEvoMixin {
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Flag on gives dark divine goblina; flag off falls back to dark divine oni, so the list
        // always holds one entry whichever way the flag is set.
        if (TenExConfig.INSTANCE.racesConfig.darkDivineGoblina.get()) list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_GOBLINA));
        else list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_ONI));
        return list;
    }
}
