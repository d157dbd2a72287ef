/*
 * Defines the enlightened goblina stage between DARK_GOBLINA and DARK_GOBLINA_SAINT. It extends
 * DarkGoblinaRace with EASY difficulty, larger fixed stats, extra spiritual health and mana and
 * aura evolution rewards. Every evolution route, and the single next-evolution entry, point to
 * DARK_GOBLINA_SAINT. Progress is current EP as a percentage of epToDarkEnlightenedGoblina. Skills
 * accumulate through the DarkGoblinaRace and DarkGoblinRace chain.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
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

public class DarkEnlightenedGoblinaRace extends DarkGoblinaRace {

    public DarkEnlightenedGoblinaRace() {
        // Passes EASY through DarkGoblinaRace's one-argument constructor on to DarkGoblinRace.
        // This replaces the INTERMEDIATE that the no-argument DarkGoblinaRace constructor would
        // set.
        super(Race.Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 120;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.3;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.0);
    }

    @Override
    public double getSprintSpeed() {
        // Fixed at 0.5. getMovementSpeed is not overridden here, so walking still uses
        // DarkGoblinaRace's 0.1, while sprinting no longer follows its 0.1 * 1.3 formula.
        return 0.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100000D, 100000D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(100000D, 100000D);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        // Neither DarkGoblinRace nor DarkGoblinaRace overrides this flat 30 or the 2.5 multiplier
        // below, so both begin at this stage.
        return 30;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 2.5;
    }

    @Override
    public double getManaEvolutionReward() {
        return 30000;
    }

    @Override
    public double getAuraEvolutionReward() {
        return 70000;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The super call runs DarkGoblinaRace and then DarkGoblinRace first. The list therefore
        // holds Race's skills, then darkGoblinSkills, darkGoblinaSkills and
        // darkEnlightenedGoblinaSkills entries, in that order, and nothing here removes an id
        // listed twice.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkEnlightenedGoblinaSkills.get().forEach(skillResource -> {
            if (!skillResource.equals("")) {
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        // The default, awakening and harvest festival routes all return DARK_GOBLINA_SAINT, the
        // sole entry of getNextEvolutions. Keep the four in step.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA_SAINT);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA_SAINT);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA_SAINT);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA_SAINT));
        return evolutions;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        // DARK_GOBLINA is the single predecessor, matching the first entry of DarkGoblinaRace's
        // getNextEvolutions.
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA));
        return evolutions;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Reads current EP through TensuraEPCapability.getEP instead of base EP. Example: EP 50000
        // against a threshold of 200000 gives 50000*100/200000 = 25.
        return (TensuraEPCapability.getEP(player) * 100) / TenExConfig.INSTANCE.racesConfig.epToDarkEnlightenedGoblina.get();
    }

}
