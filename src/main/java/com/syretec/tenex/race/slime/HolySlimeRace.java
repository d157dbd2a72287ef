/*
 * Defines the middle stage of the light slime chain, a spiritual race between light slime and
 * sublime slime. It extends LightSlimeRace and overrides its stats, raising base health to 1000
 * and fixing aura at 400000 and magicules at 600000. Its intrinsic skills are the parent's list
 * plus skill ids from the holySlimeSkills config. Its default, awakening, harvest festival and
 * next evolutions all lead to sublime slime. Evolution progress is base EP as a percentage of
 * epToHolySlime.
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
 * There is no constructor here, so LightSlimeRace's passes EASY difficulty to SlimeRace. Attack
 * speed, knockback resistance and isMajin false are also taken unchanged from LightSlimeRace.
 */
public class HolySlimeRace extends LightSlimeRace {
    @Override
    public double getBaseHealth() {
        return 1000.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3.0;
    }

    @Override
    public float getPlayerSize() {
        return 0.65f;
    }

    @Override
    public double getJumpHeight() {
        // The helper is given 3 here, between light slime's 2 and sublime slime's 4.
        return JumpPowerHelper.defaultPlayer(3);
    }

    @Override
    public double getMovementSpeed() {
        return 0.2;
    }

    /**
     * Sprint speed equals walk speed at 0.2 for this stage.
     */
    @Override
    public double getSprintSpeed() {
        return 0.2;
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 50.0;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 3;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both ends of each pair are equal, so aura and magicules get one fixed value rather than
        // a spread.
        return Pair.of(400000.0, 400000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(600000.0, 600000.0);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // LightSlimeRace's list already has the lightSlimeSkills entries, so holy slime gets both
        // config lists. An id present in both lists is added twice.
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.holySlimeSkills.get().forEach((skill) -> {
            // Empty entries are skipped. Any other string is parsed as a ResourceLocation, and the
            // registry result is cast to TensuraSkill.
            if (!skill.equals("")) {
                list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });

        return list;
    }

    @Override
    @Nullable
    public Race getDefaultEvolution(Player player) {
        // Default, awakening and harvest festival evolution all return the same registry entry,
        // sublime slime.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME);
    }

    @Override
    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME);
    }

    @Override
    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // For example, a base EP of 300000 with epToHolySlime at 600000 gives 300000 * 100 /
        // 600000 = 50.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToHolySlime.get();
    }

    @Override
    public boolean isSpiritual() {
        return true;
    }
}
