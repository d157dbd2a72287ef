/*
 * Defines a dark oni race stage that follows DARK_WICKED_ONI and leads to DARK_DIVINE_ONI or
 * DARK_DIVINE_FIGHTER, inheriting every getter not overridden here from DarkWickedOniRace.
 * getIntrinsicSkills extends the parent's list with skills named in the config, and the evolution
 * getters look races up in the race registry by TenExRaces keys. getEvolutionPercentage measures
 * progress as base EP against a configured threshold.
 */
package com.syretec.tenex.race.dark_ogre;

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

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkDeathOniRace extends DarkWickedOniRace {
    @Override
    public double getBaseHealth() {
        return 1000.0;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.7;
    }

    @Override
    public double getSprintSpeed() {
        return 1.0;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100000.0, 100000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(100000.0, 100000.0);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 50.0;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player entity) {
        // The parent's list comes first and is appended to in place, so it must be mutable; an id
        // already in that list is added a second time.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(entity);
        TenExConfig.INSTANCE.racesConfig.darkDeathOniSkills.get().forEach(s -> {
            // Empty strings are skipped, so a blank config entry adds nothing. Every other entry
            // is parsed as a ResourceLocation and looked up in the skill registry, and an entry
            // that is not a TensuraSkill fails the cast.
            if (!s.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(s)));
        });
        return intrinsicSkills;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player entity) {
        // The default path leads to DARK_DIVINE_ONI, while awakening leads to DARK_DIVINE_FIGHTER;
        // getNextEvolutions offers both.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_ONI);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player entity) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_FIGHTER);
    }

    @Override
    public List<Race> getNextEvolutions(Player entity) {
        List<Race> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_FIGHTER));
        nextEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_ONI));
        return nextEvolutions;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player entity) {
        List<Race> previousEvolutions = new ArrayList<>();
        previousEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_WICKED_ONI));
        return previousEvolutions;
    }

    @Override
    public double getEvolutionPercentage(Player entity) {
        // The result is not capped: with 50000 EP and a threshold of 200000 it is 50000*100/200000
        // = 25.0, and 300000 EP gives 150.0. A zero threshold yields Infinity, or NaN at zero EP.
        return (TensuraPlayerCapability.getBaseEP(entity) * 100.0) / TenExConfig.INSTANCE.racesConfig.epToDarkDeathOni.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player entity) {
        List<Component> requirements = new ArrayList<>();
        requirements.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return requirements;
    }

    @Override
    public double getAuraEvolutionReward() {
        return 300000.0;
    }

    @Override
    public double getManaEvolutionReward() {
        return 300000.0;
    }
}
