/*
 * Replaces BlessedMetalSlimeRace.getNextEvolutions at load time with a version in which the light
 * slime branch depends on the blessedMetalToLight config flag. Demon slime is always offered and
 * always comes last in the list.
 */
package com.syretec.tenex.mixin;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.race.blessed_slime.BlessedMetalSlimeRace;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BlessedMetalSlimeRace.class)
public abstract class BlessedMetalSlimeNextEvoMixin {
    /**
     * remap = false makes Mixin match this method by the exact name written here, with no name
     * remapping.
     */
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // With the flag on the list is light slime then demon slime; with it off it holds demon
        // slime alone.
        if (TenExConfig.INSTANCE.racesConfig.blessedMetalToLight.get())
            list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        list.add(TensuraRaces.DEMON_SLIME.get());
        return list;
    }
}
