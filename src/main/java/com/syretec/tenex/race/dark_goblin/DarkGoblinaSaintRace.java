/*
 * Defines a spiritual top tier of the dark goblina line on top of the enlightened goblina race,
 * overriding its stats, energy ranges, evolution rewards and evolution links. Intrinsic skills are
 * the parent's list plus skill ids named in the mod's race config. Evolution progress is the sum
 * of a capped EP half and a capped boss-kill half. Every evolution hook, and the next-evolution
 * list, leads to the dark divine goblina entry of the race registry.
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

public class DarkGoblinaSaintRace extends DarkEnlightenedGoblinaRace {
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
     * Fixed value, not scaled from movement speed.
     */
    public double getSprintSpeed() {
        return 1.0D;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(4.0E5D, 4.0E5D);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(4.0E5D, 4.0E5D);
    }

    public double getAdditionalSpiritualHealth() {
        return 50.0D;
    }

    public double getSpiritualHealthMultiplier() {
        return 3.0D;
    }

    @Override
    public double getManaEvolutionReward() {
        return 3.0E5D;
    }

    @Override
    public double getAuraEvolutionReward() {
        return 3.0E5D;
    }

    /**
     * Keeps whatever the parent returns and appends the config-listed skills; empty strings are
     * skipped, so a blank config entry adds nothing.
     */
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkGoblinaSaintSkills.get().forEach(skillResource -> {
            if (!skillResource.equals("")) {
                // Each remaining id is parsed as a resource location, looked up in the skill
                // registry and cast to TensuraSkill.
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_GOBLINA);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_GOBLINA);
    }

    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_GOBLINA);
    }

    // EP and boss kills each contribute up to half of the progress
    public double getEvolutionPercentage(Player player) {
        // Base EP is scaled to 50 against the config threshold and capped there; e.g. 200,000 EP
        // with a threshold of 400,000 gives 25, while 800,000 EP still gives 50.
        double ep = Math.min(TensuraPlayerCapability.getBaseEP(player) * 50 / TenExConfig.INSTANCE.racesConfig.epToDarkGoblinaSaint.get(), 50);
        // Boss kills fill the other half the same way against the saint kill count from the base
        // mod's config; e.g. 4 kills with a setting of 10 give 20, making the total 45 in the
        // example above.
        double boss = Math.min(TensuraStats.getBossKilled(player) * 50 / TensuraConfig.INSTANCE.racesConfig.bossForSaint.get(), 50);
        return ep + boss;
    }

    /**
     * Two entries in the same order as the two halves of the percentage: EP first, then boss
     * kills.
     */
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        list.add(Component.m_237115_("tensura.evolution_menu.boss_kill_requirement"));
        return list;
    }

    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_GOBLINA));
        return list;
    }

    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_GOBLINA));
        return list;
    }

    public boolean isSpiritual() {
        return true;
    }
}
