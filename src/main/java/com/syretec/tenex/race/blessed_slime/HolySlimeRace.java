/*
 * Holy slime is the stage between light slime and sublime slime. It inherits from LightSlimeRace
 * and overrides most stats with larger values. Its intrinsic skills stack: the parent's list plus
 * the ids configured for holy slime. Every evolution hook points to sublime slime. Progress is all
 * or nothing, set by true demon lord or true hero status rather than by EP.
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

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class HolySlimeRace extends LightSlimeRace {
    @Override
    public float getPlayerSize() {
        // SublimeSlimeRace and UltimateSublimeSlimeRace do not override the size, so they keep
        // 0.65.
        return 0.65f;
    }

    @Override
    public double getBaseHealth() {
        return 1000;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3;
    }
    @Override
    public double getBaseAttackSpeed() {
        return 4.5;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getSprintSpeed() {
        return 0.2;
    }

    @Override
    public double getMovementSpeed() {
        // Neither later stage overrides movement speed, so both keep 0.11; only their sprint speed
        // rises.
        return 0.11;
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        // Also inherited unchanged by both later stages, which only raise the multiplier below.
        return 50;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        // Later stages raise this to 6 and then 8.
        return 3;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(400000d, 400000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(600000d, 600000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The parent list already holds BlessedSlimeRace's skills plus every entry configured for
        // light slime, so a holy slime gets those as well as the holy slime entries.
        List<TensuraSkill> skills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.holySlimeSkills.get().forEach(skill -> {
            // Blank config entries are skipped, so an empty string never becomes a
            // ResourceLocation or a registry lookup.
            if (!skill.equals("")) {
                skills.add((TensuraSkill)SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });
        return skills;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // The default, awakening and harvest-festival hooks and getNextEvolutions all name sublime
        // slime, so there is one forward path.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME);
    }

    @Override
    public @Nullable Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME);
    }

    @Override
    public @Nullable Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> races = new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME));
        return races;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> races = new ArrayList<>();
        // Only light slime is listed as a predecessor, although LightSlimeRace itself lists two.
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        return races;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Either status alone is enough: a true hero who is not a true demon lord gets 100, and a
        // player with neither gets 0, whatever their EP.
        return TensuraPlayerCapability.isTrueDemonLord(player) || TensuraPlayerCapability.isTrueHero(player) ? 100 : 0;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> components = new ArrayList<>();
        // The menu line names the same two statuses the percentage checks, with demon lord in dark
        // purple and hero in gold.
        components.add(Component.m_237110_("tensura.evolution_menu.awaken_requirement",
                Component.m_237115_("tensura.attribute.true_demon_lord.name").m_130940_(ChatFormatting.DARK_PURPLE),
                Component.m_237115_("tensura.attribute.true_hero.name").m_130940_(ChatFormatting.GOLD)));
        return components;
    }

    @Override
    public boolean isSpiritual() {
        return true;
    }
}
