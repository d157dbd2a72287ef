/*
 * Defines the spiritual saint tier of the dark hobgoblin line, overriding the stats, energy
 * ranges, evolution rewards and evolution links of the enlightened hobgoblin race it extends.
 * Skills are the parent's plus ids taken from the config. Evolution progress adds a capped EP half
 * to a capped boss-kill half. All three evolution hooks, like the next-evolution list, point at
 * the dark divine hobgoblin.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.TensuraStats;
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

import org.jetbrains.annotations.Nullable;

public class DarkHobgoblinSaintRace extends DarkEnlightenedHobgoblinRace {
    public double getBaseHealth() {
        return 1200.0D;
    }

    public double getBaseAttackDamage() {
        return 3.0D;
    }

    public double getBaseAttackSpeed() {
        return 4.8D;
    }

    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2.0D);
    }

    /**
     * Fixed at 1.0 instead of being scaled from movement speed.
     */
    public double getSprintSpeed() {
        return 1.0D;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(400000.0D, 400000.0D);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(400000.0D, 400000.0D);
    }

    public double getAdditionalSpiritualHealth() {
        return 50.0D;
    }

    public double getSpiritualHealthMultiplier() {
        return 3.0D;
    }

    @Override
    public double getManaEvolutionReward() {
        return 300000.0D;
    }

    @Override
    public double getAuraEvolutionReward() {
        return 300000.0D;
    }

    /**
     * Keeps every skill the parent returns and appends the config-listed ones; blank entries are
     * skipped, so an empty config line adds nothing.
     */
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkHobgoblinSaintSkills.get().forEach(skillResource -> {
            if (!skillResource.equals("")) {
                // The id is parsed as a resource location, looked up in the skill registry and
                // cast to TensuraSkill.
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_HOBGOBLIN);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_HOBGOBLIN);
    }

    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_HOBGOBLIN);
    }

    // EP and boss kills each contribute up to half of the progress
    public double getEvolutionPercentage(Player player) {
        // EP counts for up to 50: 200,000 base EP against a threshold of 400,000 gives 25, and
        // anything at or above the threshold gives 50.
        double ep = Math.min(TensuraPlayerCapability.getBaseEP(player) * 50 / TenExConfig.INSTANCE.racesConfig.epToDarkHobgoblinSaint.get(), 50);
        // The boss half uses the same saint kill setting as the goblina saint; e.g. 10 kills with
        // a setting of 5 would be 100 before the cap cuts it to 50.
        double boss = Math.min(TensuraStats.getBossKilled(player) * 50 / TensuraConfig.INSTANCE.racesConfig.bossForSaint.get(), 50);
        return ep + boss;
    }

    /**
     * Two entries in the order EP, then boss kills, matching the two terms of the percentage.
     */
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        list.add(Component.m_237115_("tensura.evolution_menu.boss_kill_requirement"));
        return list;
    }

    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_HOBGOBLIN));
        return list;
    }

    /**
     * The only predecessor is the enlightened hobgoblin, which is also the class this one extends.
     */
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_HOBGOBLIN));
        return list;
    }

    public boolean isSpiritual() {
        return true;
    }
}
