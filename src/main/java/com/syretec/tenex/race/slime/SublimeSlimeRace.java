/*
 * Defines the last stage of the light slime chain. It extends HolySlimeRace, overrides its stats
 * again and reports no further evolution. Its intrinsic skills stack three config lists, light,
 * holy and sublime, through chained super calls. It marks itself divine, on top of the spiritual
 * flag inherited from holy slime. Evolution progress is base EP times 100 over epToSublimeSlime.
 */
package com.syretec.tenex.race.slime;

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

/**
 * Several values are kept from HolySlimeRace: walk speed 0.2, player size 0.65 and additional
 * spiritual health 50. isMajin false comes from LightSlimeRace.
 */
public class SublimeSlimeRace extends HolySlimeRace {
    @Override
    public double getBaseHealth() {
        return 8000.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 8.0;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 5.1f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.8;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(4);
    }

    @Override
    public double getSprintSpeed() {
        // Sprint is set to 1.3 while walk speed stays at the inherited 0.2.
        return 1.3;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6;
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
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The super call already holds the light and holy slime config skills. An id listed in
        // more than one config list appears more than once.
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.sublimeSlimeSkills.get().forEach((skill) -> {
            if (!skill.equals("")) {
                list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });

        return list;
    }

    @Override
    @Nullable
    public Race getDefaultEvolution(Player player) {
        // Null default, awakening and harvest festival evolutions, together with the empty next
        // list, leave no evolution past this race.
        return null;
    }

    @Override
    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return null;
    }

    @Override
    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return null;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Holy slime is the only race listed before this one.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME));
        return list;

    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // For example, a base EP of 500000 with epToSublimeSlime at 1000000 gives 500000 * 100 /
        // 1000000 = 50.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToSublimeSlime.get();
    }

    @Override
    public boolean isDivine() {
        return true;
    }
}
