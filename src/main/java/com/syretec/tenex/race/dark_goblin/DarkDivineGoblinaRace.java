/*
 * Defines the last stage of the dark goblina line, reached from DARK_GOBLINA_SAINT. It replaces
 * the saint's stats with fixed larger values, closes every onward evolution route and reports
 * itself as divine. Evolution progress is base EP taken as a percentage of the
 * epToDarkDivineGoblina config threshold. Intrinsic skills are the parent's list plus the ids in
 * darkDivineGoblinaSkills.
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

public class DarkDivineGoblinaRace extends DarkGoblinaSaintRace {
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
        // Jump height comes from JumpPowerHelper.defaultPlayer with 3.0. The enlightened stage
        // passes 1.0, and DarkGoblinRace uses the no-argument form.
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getSprintSpeed() {
        // Sprint speed is fixed here, not derived from getMovementSpeed as in DarkGoblinRace.
        // Changing movement speed therefore leaves sprint at 1.2.
        return 1.2;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both elements are one million, the same pair that getBaseMagiculeRange returns.
        return Pair.of(1.0E6D, 1E6D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1.0E6D, 1E6D);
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
        // Returns a new empty list rather than null, so callers can iterate the next stages and
        // find none.
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        // The single way back is DARK_GOBLINA_SAINT, the registry entry for the race this class
        // extends.
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA_SAINT));
        return evolutions;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Uses base EP, not the current EP that the enlightened stage reads. Example: base EP
        // 400000 against a threshold of 1000000 gives 400000*100/1000000 = 40, and the value
        // passes 100 once EP exceeds the threshold.
        return (TensuraPlayerCapability.getBaseEP(player) * 100) / TenExConfig.INSTANCE.racesConfig.epToDarkDivineGoblina.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> requirements = new ArrayList<>();
        // The one line shown comes from the ep_requirement key, matching the single EP check in
        // getEvolutionPercentage.
        requirements.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return requirements;
    }

    public boolean isDivine() {
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkDivineGoblinaSkills.get().forEach(skillResource -> {
            // Entries equal to the empty string are skipped. Every other entry becomes a
            // ResourceLocation, is looked up in the skill registry, cast to TensuraSkill and
            // appended after the parent's skills.
            if (!skillResource.equals("")) {
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

}
