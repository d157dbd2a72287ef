/*
 * Defines a final dark oni stage that is reached from DARK_DEATH_ONI and extends DarkDeathOniRace,
 * so getters not overridden here return the DarkDeathOni values, such as 50.0 additional spiritual
 * health and 300000 evolution rewards. It offers no further evolutions and reports itself divine.
 * Its intrinsic skills are built on top of the whole parent chain's list, and progress is base EP
 * measured against its own configured threshold.
 */
package com.syretec.tenex.race.dark_ogre;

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

public class DarkDivineFighterRace extends DarkDeathOniRace {
    @Override
    public double getBaseHealth() {
        return 5000.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 12.0;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 5.0;
    }

    @Override
    public double getKnockbackResistance() {
        // Knockback resistance is set only on this final stage; DarkDivineOniRace leaves it to its
        // parent.
        return 0.6;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getSprintSpeed() {
        return 1.2;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(1000000.0, 1000000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1000000.0, 1000000.0);
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6.0;
    }

    @Override
    public Race getDefaultEvolution(Player entity) {
        // The last stage: no race follows it on any path.
        return null;
    }

    @Override
    public Race getAwakeningEvolution(Player entity) {
        // Awakening returns null like the default path, and getNextEvolutions is empty, so callers
        // must treat null and an empty list as having no further stage.
        return null;
    }

    @Override
    public List<Race> getNextEvolutions(Player entity) {
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player entity) {
        List<Race> previousEvolutions = new ArrayList<>();
        // Only DARK_DEATH_ONI is listed here, and that race names this one as its awakening
        // evolution.
        previousEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DEATH_ONI));
        return previousEvolutions;
    }

    @Override
    public double getEvolutionPercentage(Player entity) {
        // With a threshold of 1000000, 250000 base EP gives 25.0; a value above the threshold goes
        // past 100.
        return (TensuraPlayerCapability.getBaseEP(entity) * 100.0) / TenExConfig.INSTANCE.racesConfig.epToDarkDivineFighter.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player entity) {
        List<Component> requirements = new ArrayList<>();
        requirements.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return requirements;
    }

    public boolean isDivine() {
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player entity) {
        // The parent call already returns DarkWickedOni's skills followed by DarkDeathOni's
        // configured skills. The darkDivineFighterSkills entries are appended last, with empty
        // strings skipped the same way.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(entity);
        TenExConfig.INSTANCE.racesConfig.darkDivineFighterSkills.get().forEach(s -> {
            if (!s.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(s)));
        });
        return intrinsicSkills;
    }
}
