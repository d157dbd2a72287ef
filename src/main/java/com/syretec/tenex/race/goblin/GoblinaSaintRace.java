/*
 * Defines the third stage of the Goblina line and the parent of DivineGoblinaRace. It overrides
 * the stats, spiritual values and evolution rewards. All single-target evolution paths resolve
 * Divine Goblina by key, and the next-evolutions list adds the base mod's Divine Oni as a second
 * option. Progress adds two halves, base EP and boss kills, each capped at 50, and the requirement
 * list shows both. It also marks the race as spiritual, and DivineGoblinaRace inherits that.
 */
package com.syretec.tenex.race.goblin;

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

/**
 * Declares no constructor, so the implicit one calls EnlightenedGoblinaRace(), which passes EASY
 * to GoblinaRace.
 */
public class GoblinaSaintRace extends EnlightenedGoblinaRace {
	//Default Health.
	@Override
	public double getBaseHealth() {
		return 1200;
	}
	
	@Override
	public double getBaseAttackDamage() {
		return 3.0d;
	}
	
	@Override
	public double getBaseAttackSpeed() {
		return 4.8;
	}
	
	@Override
	public double getJumpHeight() {
		return JumpPowerHelper.defaultPlayer(2);
	}
	
	@Override
	public double getSprintSpeed() {
		return 1;
	}
	
	//Default Aura and Magicule pool.
	@Override
	public Pair<Double, Double> getBaseAuraRange() {
		return Pair.of(400000d, 400000d);
	}

	@Override
	public Pair<Double, Double> getBaseMagiculeRange() {
		return Pair.of(400000d, 400000d);
	}
	
	@Override
	public double getAdditionalSpiritualHealth() {
		// DivineGoblinaRace doesn't override this, so it keeps 50 as well.
		return 50;
	}
	
	@Override
	public double getSpiritualHealthMultiplier() {
		return 3;
	}
	
	@Override
	public double getManaEvolutionReward() {
		return 300000;
	}
	
	@Override
	public double getAuraEvolutionReward() {
		return 300000;
	}
	
	@Override
	public List<TensuraSkill> getIntrinsicSkills(Player player) {
		List<TensuraSkill> list = super.getIntrinsicSkills(player);
		// Here super is EnlightenedGoblinaRace. The result is GoblinRace's skills, then the
		// Goblina, Enlightened Goblina and Goblina Saint config entries, in that order.
		TenExConfig.INSTANCE.racesConfig.goblinaSaintSkills.get().forEach(it -> {
			if (!it.equals(""))
				list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(it)));
		});
        return list;
	}
	
	@Nullable
	@Override
	public Race getDefaultEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DIVINE_GOBLINA);
	}
	
	@Nullable
	@Override
	public Race getAwakeningEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DIVINE_GOBLINA);
	}
	
	@Nullable
	@Override
	public Race getHarvestFestivalEvolution(Player player) {
		return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DIVINE_GOBLINA);
	}
	
	@Override
	public List<Race> getNextEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
		list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DIVINE_GOBLINA));
		// Divine Oni comes from the base mod's registry object. Only this list offers it, since
		// the default, awakening and harvest-festival paths all return Divine Goblina.
		list.add(TensuraRaces.DIVINE_ONI.get());
		return list;
	}
	
	@Override
	public List<Race> getPreviousEvolutions(Player player) {
		List<Race> list = new ArrayList<>();
		list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.ENLIGHTENED_GOBLINA));
		return list;
	}
	
	//Half from EP, half from boss kills.
	@Override
	public double getEvolutionPercentage(Player player) {
		// The EP half is scaled against the Goblina Saint threshold and capped at 50.
		double ep = Math.min(TensuraPlayerCapability.getBaseEP(player) * 50 / TenExConfig.INSTANCE.racesConfig.epToGoblinaSaint.get(), 50);
		// Boss kills are scaled the same way against the base mod's bossForSaint setting and
		// capped at 50.
		double boss = Math.min(TensuraStats.getBossKilled(player) * 50 / TensuraConfig.INSTANCE.racesConfig.bossForSaint.get(), 50);
		// For example, EP at twice the threshold caps at 50, and 4 kills against a setting of 10
		// gives 4 * 50 / 10 = 20, for 70 in total. Reaching 100 needs both halves full, so surplus
		// EP can't make up for missing kills.
		return ep + boss;
	}
	
	@Override
	public List<Component> getRequirementsForRendering(Player player) {
		List<Component> components = new ArrayList<>();
		components.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
		// This second line matches the boss-kill half of getEvolutionPercentage.
		components.add(Component.m_237115_("tensura.evolution_menu.boss_kill_requirement"));
		return components;
	}
	
	@Override
	public boolean isSpiritual() {
		return true;
	}
}
