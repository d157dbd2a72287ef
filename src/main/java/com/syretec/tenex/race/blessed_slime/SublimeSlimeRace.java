/*
 * Sublime slime is the third stage and extends HolySlimeRace. It raises the combat stats and marks
 * the race as divine. It keeps the inherited spiritual flag, size, movement speed and extra
 * spiritual health. It evolves only into ultimate sublime slime. Unlike holy slime, progress is
 * measured by base EP against a configured threshold, and the requirement text shows only the EP
 * condition.
 */
package com.syretec.tenex.race.blessed_slime;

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

import org.jetbrains.annotations.Nullable;

public class SublimeSlimeRace extends HolySlimeRace {
    @Override
    public double getBaseHealth() {
        return 4000;
    }

    @Override
    public double getBaseAttackDamage() {
        return 5;
    }
    @Override
    public double getBaseAttackSpeed() {
        return 5;
    }

    @Override
    public double getKnockbackResistance() {
        // UltimateSublimeSlimeRace raises this to 1.
        return 0.8;
    }

    @Override
    public double getJumpHeight() {
        // UltimateSublimeSlimeRace does not override jump height, so it keeps 4.0.
        return JumpPowerHelper.defaultPlayer(4.0);
    }

    @Override
    public double getSprintSpeed() {
        return 0.4;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(1000000d, 1000000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1000000d, 1000000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The inherited list already carries the blessed, light and holy slime skills, so this
        // adds a third configured layer.
        List<TensuraSkill> skills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.sublimeSlimeSkills.get().forEach(skill -> {
            if (!skill.equals("")) {
                skills.add((TensuraSkill)SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });
        return skills;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> components = new ArrayList<>();
        // This replaces the holy slime's demon lord and hero line, because this stage's percentage
        // depends only on EP.
        components.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return components;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // All three evolution hooks and getNextEvolutions name ultimate sublime slime.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ULTIMATE_SUBLIME_SLIME);
    }

    @Override
    public @Nullable Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ULTIMATE_SUBLIME_SLIME);
    }

    @Override
    public @Nullable Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ULTIMATE_SUBLIME_SLIME);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> races = new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ULTIMATE_SUBLIME_SLIME));
        return races;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> races = new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME));
        return races;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Example: a base EP of 250000 against a threshold of 500000 gives 50. Reaching the
        // threshold gives 100, with no cap above that.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToSublimeSlime.get();
    }

    @Override
    public boolean isDivine() {
        // UltimateSublimeSlimeRace inherits this, so both top stages are divine as well as
        // spiritual.
        return true;
    }
}
