/*
 * Replaces the plain slime race's list of next evolutions with a fixed list of four races, in this
 * order: metal slime, demon slime, dark slime and light slime. Unlike the metal slime list, no
 * config flag gates dark or light slime here.
 */
package com.syretec.tenex.mixin;

import com.github.dominickwd04.traddon.registry.race.TrRaces;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.slime.SlimeRace;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(SlimeRace.class)
public abstract class SlimeNextEvoMixin{

    /**
     * @reason add our special race
     */
    @Overwrite(remap = false)
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.METAL_SLIME.get());
        list.add(TensuraRaces.DEMON_SLIME.get());
        // Dark and light slime are looked up by key in the race registry on each call. The first
        // two come from held registry entries instead.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TrRaces.DARK_SLIME));
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        return list;
    }

}
