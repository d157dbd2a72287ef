/*
 * Replaces the metal slime race's list of next evolutions with one built here. Demon slime is
 * always first. Dark slime is added only when TrConfig's metalToDark flag is on. Light slime is
 * added only when TenExConfig's blessedMetalToLight flag is on, so the list holds one to three
 * races in that order.
 */
package com.syretec.tenex.mixin;

import com.github.dominickwd04.traddon.config.TrConfig;
import com.github.dominickwd04.traddon.registry.race.TrRaces;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.slime.MetalSlimeRace;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(MetalSlimeRace.class)
public abstract class MetalSlimeNextEvoMixin{

    /**
     * @reason add our special race, if enabled
     */
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.DEMON_SLIME.get());
        // Both flags are read again on every call rather than kept here. With both flags off, the
        // list holds only demon slime.
        if (TrConfig.INSTANCE.racesConfig.metalToDark.get())
            list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TrRaces.DARK_SLIME));
        if (TenExConfig.INSTANCE.racesConfig.blessedMetalToLight.get())
            list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        return list;
    }
}
