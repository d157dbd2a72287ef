/*
 * Defines the dark goblina stage, reached from DARK_GOBLIN and extended by the enlightened goblina
 * class. It raises DarkGoblinRace's stats and size, appends darkGoblinaSkills to the inherited
 * skill list, and points every evolution route to DARK_ENLIGHTENED_GOBLINA. It also lists
 * DARK_OGRE as a second option. Progress is base EP as a percentage of the epToDarkGoblina config
 * threshold.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkGoblinaRace extends DarkGoblinRace {

    public DarkGoblinaRace() {
        // Sets INTERMEDIATE. The one-argument constructor below lets DarkEnlightenedGoblinaRace
        // pass EASY instead.
        super(Difficulty.INTERMEDIATE);
    }

    public DarkGoblinaRace(Difficulty difficulty) {
        super(difficulty);
    }

    @Override
    public double getBaseHealth() {
        return 24;
    }

    @Override
    public float getPlayerSize() {
        return 2.0F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4;
    }

    @Override
    public double getMovementSpeed() {
        return 0.1;
    }

    @Override
    public double getSprintSpeed() {
        // Same formula as DarkGoblinRace, giving 0.1 * 1.3 = 0.13. DarkEnlightenedGoblinaRace
        // replaces it with a fixed 0.5.
        return this.getMovementSpeed() * 1.3D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(600D, 600D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1400D, 1400D);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Builds on DarkGoblinRace's list, so darkGoblinSkills entries come before the
        // darkGoblinaSkills entries added here.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkGoblinaSkills.get().forEach(skillResource -> {
            if (!skillResource.equals("")) {
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        // All three routes return DARK_ENLIGHTENED_GOBLINA, the first entry of getNextEvolutions.
        // Keep them in step.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_GOBLINA);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_GOBLINA);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_GOBLINA);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_GOBLINA));
        // DARK_OGRE is added here without any check, whereas DarkGoblinRace adds it only when the
        // darkOgre switch is on.
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_OGRE));
        return evolutions;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        // DARK_GOBLIN is the single predecessor.
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLIN));
        return evolutions;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Example: base EP 700 against a threshold of 2800 gives 700*100/2800 = 25. Unlike the
        // enlightened stage, this reads base EP.
        return (TensuraPlayerCapability.getBaseEP(player) * 100) / TenExConfig.INSTANCE.racesConfig.epToDarkGoblina.get();
    }
}
