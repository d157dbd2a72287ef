/*
 * Defines the entry stage of the Goblina line, built on the base mod's GoblinRace. The no-argument
 * constructor uses INTERMEDIATE difficulty, and the other constructor lets later stages pass their
 * own. It overrides size, stats and the aura and magicule pools, and names Goblin as its
 * predecessor. Its single-target evolution methods return Enlightened Goblina, while the
 * next-evolutions list also offers Ogre. Progress is uncapped base EP against a config threshold,
 * and intrinsic skills extend GoblinRace's list with config ids.
 */
package com.syretec.tenex.race.goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.goblin.GoblinRace;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class GoblinaRace extends GoblinRace {
	public GoblinaRace() {
		super(Difficulty.INTERMEDIATE);
	}
	
	/**
	 * EnlightenedGoblinaRace uses this constructor to pass EASY, and the later Goblina stages
	 * inherit that difficulty through it.
	 */
	public GoblinaRace(Difficulty difficulty) {
		super(difficulty);
	}
	
	@Override
	public double getBaseHealth() {
		return 24;
	}
	
	@Override
	public float getPlayerSize() {
		return 2F;
	}
	
	@Override
	public double getBaseAttackDamage() {
		return 1.0d;
	}
	
	@Override
	public double getBaseAttackSpeed() {
		return 4.0;
	}
	
	@Override
	public double getMovementSpeed() {
		return 0.1;
	}
	
	@Override
	public double getSprintSpeed() {
		// Derived from getMovementSpeed, so 0.1 * 1.3 gives 0.13. Each later Goblina stage here
		// overrides getSprintSpeed with a fixed number, which drops this link.
		return getMovementSpeed() * 1.3d;
	}
	
	@Override
	public Pair<Double, Double> getBaseAuraRange() {
		return Pair.of(600d, 600d);
	}

	@Override
	public Pair<Double, Double> getBaseMagiculeRange() {
		return Pair.of(1400d, 1400d);
	}
	
	@Override
	public List<TensuraSkill> getIntrinsicSkills(Player player) {
		List<TensuraSkill> list = super.getIntrinsicSkills(player);
		// Blank config entries are skipped. Every other id is looked up in the skill registry,
		// cast to TensuraSkill and appended to GoblinRace's list.
		TenExConfig.INSTANCE.racesConfig.goblinaSkills.get().forEach(it -> {
			if (!it.equals(""))
				list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(it)));
		});
        return list;
	}
	
	@Nullable
	@Override
	public Race getDefaultEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ENLIGHTENED_GOBLINA);
	}
	
	@Nullable
	@Override
	public Race getAwakeningEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ENLIGHTENED_GOBLINA);
	}
	
	@Nullable
	@Override
	public Race getHarvestFestivalEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ENLIGHTENED_GOBLINA);
	}
	
	@Override
	public List<Race> getNextEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
		list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ENLIGHTENED_GOBLINA));
		// Ogre appears only in this list. The default, awakening and harvest-festival methods all
		// return Enlightened Goblina.
		list.add(TensuraRaces.OGRE.get());
		return list;
	}
	
	@Override
	public List<Race> getPreviousEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.GOBLIN.get());
		return list;
	}
	
	@Override
	public double getEvolutionPercentage(Player player) {
		// This percentage has no cap. With a threshold of 1000, 250 EP gives 25 and 3000 EP gives
		// 300.
		return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToGoblina.get();
	}
}
