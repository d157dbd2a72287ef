/*
 * Defines the last stage of the dark hobgoblin line, reached from DARK_HOBGOBLIN_SAINT. It
 * overrides the saint's stats with fixed values, returns no race on any evolution route, and marks
 * itself divine. Evolution progress divides base EP by the epToDarkDivineHobgoblin config
 * threshold and scales the result to a percentage. Intrinsic skills are whatever the parent
 * returns, followed by the ids in darkDivineHobgoblinSkills.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class DarkDivineHobgoblinRace extends DarkHobgoblinSaintRace {

    @Override
    public double getBaseHealth() {
        return 6500;
    }

    @Override
    public double getBaseAttackDamage() {
        return 8;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 5.1;
    }

    @Override
    public double getJumpHeight() {
        // Passes 3.0 to JumpPowerHelper.defaultPlayer, the same argument the goblina divine stage
        // uses.
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getSprintSpeed() {
        // A constant 1.2 that does not follow getMovementSpeed, so overriding movement speed here
        // would not change sprinting.
        return 1.2;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both elements equal one million and match getBaseMagiculeRange. The enlightened stage
        // uses one hundred thousand for both.
        return Pair.of(1.0E6D, 1.0E6D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1.0E6D, 1.0E6D);
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6;
    }

    @Override
    public Race getDefaultEvolution(Player player) {
        // The last stage: no race follows it on any path.
        return null;
    }

    @Override
    public Race getAwakeningEvolution(Player player) {
        return null;
    }

    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return null;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // An empty list, not null: there is nothing to evolve into from here.
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        // Lists DARK_HOBGOBLIN_SAINT as the only predecessor, the registry entry of the
        // superclass.
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN_SAINT));
        return evolutions;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Example: base EP 250000 against a threshold of 1000000 gives 250000*100/1000000 = 25.
        // This stage reads base EP, while DarkEnlightenedHobgoblinRace reads current EP through
        // TensuraEPCapability.
        return (TensuraPlayerCapability.getBaseEP(player) * 100) / TenExConfig.INSTANCE.racesConfig.epToDarkDivineHobgoblin.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> requirements = new ArrayList<>();
        // Only the ep_requirement line is shown, since EP is the only measure
        // getEvolutionPercentage checks.
        requirements.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return requirements;
    }

    public boolean isDivine() {
        // Always true for this race.
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkDivineHobgoblinSkills.get().forEach(skillResource -> {
            // Blank ids in the config list are ignored. Each remaining id is resolved through the
            // skill registry, cast to TensuraSkill and added to the parent's list.
            if (!skillResource.equals("")) {
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

}
