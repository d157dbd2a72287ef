/*
 * Replaces SublimeSlimeRace.getNextEvolutions so its only onward race, ultimate sublime slime, is
 * listed just when the ultimateSublime config flag is on.
 */
package com.syretec.tenex.mixin;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.race.blessed_slime.SublimeSlimeRace;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(SublimeSlimeRace.class)
public abstract class SublimeSlimeNextEvoMixin {

    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // With the flag off nothing is added and the method returns an empty list, leaving this
        // race with no next evolution in the list.
        if (TenExConfig.INSTANCE.racesConfig.ultimateSublime.get())
            list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ULTIMATE_SUBLIME_SLIME));
        return list;
    }
}
