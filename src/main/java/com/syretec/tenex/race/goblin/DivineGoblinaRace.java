/*
 * Defines the last stage of the Goblina line, reached from Goblina Saint. It overrides the stats
 * and the spiritual health multiplier, names Goblina Saint as its only predecessor through a key
 * lookup in the race registry, and returns no successor on any path. Progress is base EP measured
 * against a config threshold. Intrinsic skills are the parent's list with extra skill ids from
 * config appended. Every value not overridden here comes from GoblinaSaintRace.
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

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Extends GoblinaSaintRace, so isSpiritual, getAdditionalSpiritualHealth (50) and both evolution
 * rewards (300000 each) are inherited unchanged.
 */
public class DivineGoblinaRace extends GoblinaSaintRace {
	@Override
	public double getBaseHealth() {
		return 6500;
	}
	
	@Override
	public double getBaseAttackDamage() {
		return 8d;
	}
	
	@Override
	public double getBaseAttackSpeed() {
		return 5.1;
	}
	
	@Override
	public double getJumpHeight() {
		// The argument follows the line's progression: 1 at Enlightened Goblina, 2 at Goblina
		// Saint, 3 here.
		return JumpPowerHelper.defaultPlayer(3);
	}
	
	@Override
    public double getSprintSpeed() {
        return 1.2;
    }
	
	//Default Aura and Magicule.
	@Override
	public Pair<Double, Double> getBaseAuraRange() {
		return Pair.of(1000000d, 1000000d);
	}

	@Override
	public Pair<Double, Double> getBaseMagiculeRange() {
		return Pair.of(1000000d, 1000000d);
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
		// Returns null like the default and harvest-festival paths, so every single-target path
		// matches the empty getNextEvolutions list.
		return null;
	}
	
	@Override
	public Race getHarvestFestivalEvolution(Player player) {
		return null;
	}
	
	//Final stage: no further evolutions.
	@Override
	public List<Race> getNextEvolutions(Player player) {
		return new ArrayList<>();
	}
	
	@Override
	public List<Race> getPreviousEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
		// The predecessor is resolved through the race registry by key on each call rather than
		// held in a field.
		list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.GOBLINA_SAINT));
		return list;
	}
	
	@Override
	public double getEvolutionPercentage(Player player) {
		// This percentage has no cap, unlike the split formula in GoblinaSaintRace. With a
		// threshold of 1000000, 1500000 EP gives 150.
		return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToDivineGoblina.get();
	}
	
	@Override
	public List<Component> getRequirementsForRendering(Player player) {
		List<Component> components = new ArrayList<>();
		// Only the EP line is listed because getEvolutionPercentage uses EP alone.
		components.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
		return components;
	}
	
	@Override
	public boolean isDivine() {
		return true;
	}
	
	@Override
	public List<TensuraSkill> getIntrinsicSkills(Player player) {
		List<TensuraSkill> list = super.getIntrinsicSkills(player);
		// Each config id that isn't an empty string becomes a ResourceLocation, is looked up in
		// the skill registry, cast to TensuraSkill and appended. Because super reaches up through
		// GoblinaSaintRace, EnlightenedGoblinaRace and GoblinaRace, the skills configured for
		// every earlier stage stay in the list.
		TenExConfig.INSTANCE.racesConfig.divineGoblinaSkills.get().forEach(it -> {
			if (!it.equals(""))
				list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(it)));
		});
        return list;
	}
}
