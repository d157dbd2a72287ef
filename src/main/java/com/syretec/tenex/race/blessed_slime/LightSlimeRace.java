/*
 * Light slime is the first stage of the slime chain and extends BlessedSlimeRace. It fixes the
 * difficulty at EASY and sets base stats. Later stages inherit these stats unless they override
 * them. It adds its own configured skills to the parent's and always evolves into holy slime. It
 * can be reached from blessed slime or blessed metal slime. Progress toward evolving is base EP
 * measured against a configured threshold.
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

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class LightSlimeRace extends BlessedSlimeRace {
    public LightSlimeRace() {
        // Holy, sublime and ultimate sublime slime declare no constructor, so they all reach this
        // one and share EASY difficulty.
        super(Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 150;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1.5;
    }
    @Override
    public double getBaseAttackSpeed() {
        // The float literal is widened to double on return, so the value is the float nearest 4.2,
        // not the double 4.2.
        return 4.2f;
    }

    @Override
    public double getKnockbackResistance() {
        // HolySlimeRace does not override this, so holy slime also resists knockback at 0.4.
        return 0.4;
    }

    @Override
    public double getJumpHeight() {
        // Holy slime raises the argument to 3.0 and sublime slime to 4.0.
        return JumpPowerHelper.defaultPlayer(2.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1;
    }

    @Override
    public double getSprintSpeed() {
        return 0.15;
    }
    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(3000d, 3000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(7000d, 7000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Each stage's skills are appended to its parent's, so every later stage also receives the
        // light slime entries.
        List<TensuraSkill> skills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.lightSlimeSkills.get().forEach(skill -> {
            if (!skill.equals("")) {
                skills.add((TensuraSkill)SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });
        return skills;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME);
    }

    @Override
    public @Nullable Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME);
    }

    @Override
    public @Nullable Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> races = new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME));
        return races;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> races = new ArrayList<>();
        // Two predecessors are listed, in this order: blessed slime, then blessed metal slime.
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.BLESSED_SLIME));
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.BLESSED_METAL_SLIME));
        return races;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Percent of the configured EP threshold reached. For example, a base EP of 50000 against
        // a threshold of 100000 gives 50. No cap is applied here, so 150000 EP gives 150.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToLightSlime.get();
    }
}
