/*
 * Defines the enlightened hobgoblin stage that follows DARK_HOBGOBLIN and leads to
 * DARK_HOBGOBLIN_SAINT. It extends DarkHobgoblinRace with EASY difficulty and fixed stats, and
 * adds spiritual health plus mana and aura evolution rewards. All three evolution routes and the
 * one-item next-evolution list name the saint. Progress compares current EP with the
 * epToDarkEnlightenedHobgoblin config value, and skills add the darkEnlightenedHobgoblinSkills ids
 * to the parent's list.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkEnlightenedHobgoblinRace extends DarkHobgoblinRace{

    public DarkEnlightenedHobgoblinRace() {
        // Passes EASY to DarkHobgoblinRace's constructor that takes a difficulty.
        super(Race.Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 120;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.3;
    }

    @Override
    public double getJumpHeight() {
        // Uses JumpPowerHelper.defaultPlayer with 1.0. Both divine stages pass 3.0.
        return JumpPowerHelper.defaultPlayer(1.0);
    }

    @Override
    public double getSprintSpeed() {
        // A constant 0.5 rather than a multiple of getMovementSpeed, so the sprint speed stays put
        // if movement speed changes.
        return 0.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100000D, 100000D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        // Both elements are one hundred thousand, the same as the aura range above. The divine
        // stage raises both to one million.
        return Pair.of(100000D, 100000D);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        // Adds 30 spiritual health on top of the 2.5 multiplier below.
        return 30;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 2.5;
    }

    @Override
    public double getManaEvolutionReward() {
        // The mana reward of 30000 and the aura reward below of 70000 are plain constants and are
        // not derived from the EP threshold.
        return 30000;
    }

    @Override
    public double getAuraEvolutionReward() {
        return 70000;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Starts from DarkHobgoblinRace's list and appends each non-empty id from
        // darkEnlightenedHobgoblinSkills, resolved through the skill registry and cast to
        // TensuraSkill.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkEnlightenedHobgoblinSkills.get().forEach(skillResource -> {
            if (!skillResource.equals("")) {
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }
    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        // Every route returns DARK_HOBGOBLIN_SAINT, the same race getNextEvolutions lists. Change
        // all four together.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN_SAINT);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN_SAINT);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN_SAINT);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN_SAINT));
        return evolutions;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN));
        // DARK_HOBGOBLIN is the only predecessor. It is also the first entry of DarkGoblinRace's
        // getNextEvolutions.
        return evolutions;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Example: current EP 80000 against a threshold of 400000 gives 80000*100/400000 = 20.
        return (TensuraEPCapability.getEP(player) * 100) / TenExConfig.INSTANCE.racesConfig.epToDarkEnlightenedHobgoblin.get();
    }
}
