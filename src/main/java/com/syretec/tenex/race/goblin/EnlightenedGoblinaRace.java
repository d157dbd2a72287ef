/*
 * Defines the second stage of the Goblina line, between Goblina and Goblina Saint. It passes EASY
 * difficulty to GoblinaRace, overrides the stats, spiritual values and evolution rewards, and
 * names Goblina as its predecessor. Every evolution path (default, awakening, harvest festival and
 * the next-evolutions list) resolves Goblina Saint from the race registry by key. Progress is base
 * EP against a config threshold. Intrinsic skills extend GoblinaRace's list with config ids.
 */
package com.syretec.tenex.race.goblin;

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

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class EnlightenedGoblinaRace extends GoblinaRace {
	/**
	 * Calls the GoblinaRace constructor that takes a difficulty. GoblinaSaintRace and
	 * DivineGoblinaRace declare no constructor, so their implicit super() calls reach this one and
	 * they also get EASY.
	 */
	public EnlightenedGoblinaRace() {
		super(Difficulty.EASY);
	}
	
	@Override
	public double getBaseHealth() {
		return 120;
	}
	
	@Override
	public double getBaseAttackDamage() {
		return 2.0d;
	}
	
	@Override
	public double getBaseAttackSpeed() {
		return 4.3;
	}
	
	@Override
	public double getJumpHeight() {
		return JumpPowerHelper.defaultPlayer(1);
	}
	
	@Override
	public double getSprintSpeed() {
		// This value is fixed. It no longer follows GoblinaRace's rule of movement speed times
		// 1.3.
		return 0.5;
	}
	
	@Override
	public Pair<Double, Double> getBaseAuraRange() {
		return Pair.of(100000d, 100000d);
	}

	@Override
	public Pair<Double, Double> getBaseMagiculeRange() {
		return Pair.of(100000d, 100000d);
	}
	
	@Override
	public double getAdditionalSpiritualHealth() {
		// GoblinaSaintRace raises this to 50, and DivineGoblinaRace keeps that 50 by inheritance.
		return 30;
	}
	
	@Override
	public double getSpiritualHealthMultiplier() {
		return 2.5;
	}
	
	@Override
	public double getManaEvolutionReward() {
		// Both rewards are replaced at Goblina Saint with 300000 each.
		return 30000;
	}
	
	@Override
	public double getAuraEvolutionReward() {
		return 70000;
	}
	
	@Override
	public List<TensuraSkill> getIntrinsicSkills(Player player) {
		List<TensuraSkill> list = super.getIntrinsicSkills(player);
		TenExConfig.INSTANCE.racesConfig.enlightenedGoblinaSkills.get().forEach(it -> {
			if (!it.equals(""))
				list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(it)));
		});
        return list;
	}
	
	@Nullable
	@Override
	public Race getDefaultEvolution(Player player) {
		// All three single-target methods and getNextEvolutions name the same key, so any change
		// of target has to be made in all four to keep them in step.
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA_SAINT);
	}
	
	@Nullable
	@Override
	public Race getAwakeningEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA_SAINT);
	}
	
	@Nullable
	@Override
	public Race getHarvestFestivalEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA_SAINT);
	}
	
	@Override
	public List<Race> getNextEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
		list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA_SAINT));
		return list;
	}
	
	@Override
	public List<Race> getPreviousEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
		// The predecessor is looked up by the GOBLINA key, which is the stage this race evolves
		// from.
		list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA));
		return list;
	}
	
	@Override
	public double getEvolutionPercentage(Player player) {
		// Uncapped: 50000 EP against 100000 gives 50.
		return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToEnlightenedGoblina.get();
	}
}
