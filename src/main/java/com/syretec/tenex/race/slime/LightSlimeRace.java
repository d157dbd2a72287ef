/*
 * Defines the first stage of the light slime chain, a slime subtype that follows plain or metal
 * slime and evolves only into holy slime. It extends SlimeRace and overrides its base stats. It
 * adds skill ids from the lightSlimeSkills config to the parent's intrinsic skills. Evolution
 * progress is base EP times 100 over epToLightSlime. HolySlimeRace and SublimeSlimeRace extend
 * this class, so any value they don't override comes from here.
 */
package com.syretec.tenex.race.slime;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.slime.SlimeRace;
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

public class LightSlimeRace extends SlimeRace {
    public LightSlimeRace() {
        // EASY difficulty reaches SlimeRace here, and the subclasses, which declare no
        // constructors, get it the same way.
        super(Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 100.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1.0;
    }

    @Override
    public double getBaseAttackSpeed() {
        // The float literal is widened to double, so the result is about 4.1999998 rather than
        // exactly 4.2.
        return 4.2f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.4;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2);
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
        return Pair.of(3000.0, 3000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(7000.0, 7000.0);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Appends to the list returned by SlimeRace. The subclasses reach this through super, so
        // their lists carry these skills as well.
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.lightSlimeSkills.get().forEach((skill) -> {
            // Empty strings in the config list are skipped before any ResourceLocation is built
            // from them.
            if (!skill.equals("")) {
                list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });

        return list;
    }

    @Override
    @Nullable
    public Race getDefaultEvolution(Player player) {
        // All three evolution kinds return the same holy slime entry.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME);
    }

    @Override
    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME);
    }

    @Override
    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.HOLY_SLIME));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // These two are the races whose next-evolution lists the mixins extend with light slime.
        // For metal slime, that only happens when blessedMetalToLight is on.
        list.add(TensuraRaces.SLIME.get());
        list.add(TensuraRaces.METAL_SLIME.get());
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // For example, a base EP of 3500 with epToLightSlime at 7000 gives 3500 * 100 / 7000 = 50.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToLightSlime.get();
    }

    @Override
    public boolean isMajin() {
        return false;
    }
}
