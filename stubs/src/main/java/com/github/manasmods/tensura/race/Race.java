// Stand-in for Tensura's Race: a race's stats, skills, evolutions and hooks, with plain defaults that
// the races override.
package com.github.manasmods.tensura.race;

import java.util.ArrayList;
import java.util.List;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public abstract class Race {
    public enum Difficulty { EASY, INTERMEDIATE, HARD, EXTREME }

    private final Difficulty difficulty;

    public Race(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public double getBaseHealth() {
        return 20;
    }

    public float getPlayerSize() {
        return 1;
    }

    public double getBaseAttackDamage() {
        return 1;
    }

    public double getBaseAttackSpeed() {
        return 4;
    }

    public double getKnockbackResistance() {
        return 0;
    }

    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer();
    }

    public double getMovementSpeed() {
        return 0.1;
    }

    public double getSprintSpeed() {
        return 0.13;
    }

    public double getAdditionalSpiritualHealth() {
        return 0;
    }

    public double getSpiritualHealthMultiplier() {
        return 1;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(0.0, 0.0);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(0.0, 0.0);
    }

    public double getAuraEvolutionReward() {
        return 0;
    }

    public double getManaEvolutionReward() {
        return 0;
    }

    public boolean isMajin() {
        return false;
    }

    public boolean isSpiritual() {
        return false;
    }

    public boolean isDivine() {
        return false;
    }

    public boolean hasGuaranteeElemental() {
        return false;
    }

    /** The chance in percent of a spirit of the element and level. */
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        return switch (level) {
            case LESSER -> 30;
            case MEDIUM -> 15;
            case GREATER -> 5;
        };
    }

    /** A new list each call, for the races to add to. */
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        return new ArrayList<>();
    }

    public boolean isIntrinsicSkill(Player player, ManasSkill skill) {
        return getIntrinsicSkills(player).contains(skill);
    }

    public Race getDefaultEvolution(Player player) {
        return null;
    }

    public Race getAwakeningEvolution(Player player) {
        return null;
    }

    public Race getHarvestFestivalEvolution(Player player) {
        return null;
    }

    public List<Race> getNextEvolutions(Player player) {
        return new ArrayList<>();
    }

    public List<Race> getPreviousEvolutions(Player player) {
        return new ArrayList<>();
    }

    public double getEvolutionPercentage(Player player) {
        return 0;
    }

    public List<Component> getRequirementsForRendering(Player player) {
        return new ArrayList<>();
    }

    public void raceTick(Player player) {
    }

    public void raceAbility(Player player) {
    }
}
