/*
 * Replaces BlessedSlimeRace.getNextEvolutions so the blessed metal slime branch is offered only
 * when the blessedToMetal config flag is on. Light slime is offered in every case, and a fresh
 * list is built on each call.
 */
package com.syretec.tenex.mixin;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.race.blessed_slime.BlessedSlimeRace;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BlessedSlimeRace.class)
public abstract class BlessedSlimeNextEvoMixin {
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // With the flag on the list is blessed metal slime then light slime; with it off it holds
        // light slime alone.
        if (TenExConfig.INSTANCE.racesConfig.blessedToMetal.get())
            list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.BLESSED_METAL_SLIME));
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        return list;
    }
}
