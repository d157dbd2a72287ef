/*
 * Defines the intermediate dark hobgoblin race on top of the dark goblin race, supplying its base
 * stats, energy ranges and evolution links. Its intrinsic skills extend the parent's with skill
 * ids listed in the mod's config. Evolution progress is base EP measured against a single config
 * threshold. Two next evolutions are listed, but all three evolution hooks pick the enlightened
 * hobgoblin.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkHobgoblinRace extends DarkGoblinRace {
    /**
     * The no-argument form fixes the difficulty at INTERMEDIATE; the other constructor lets
     * subclasses pass their own.
     */
    public DarkHobgoblinRace() {
        super(Difficulty.INTERMEDIATE);
    }

    public DarkHobgoblinRace(Difficulty difficulty) {
        super(difficulty);
    }

    public double getBaseHealth() {
        return 24.0D;
    }

    public float getPlayerSize() {
        return 2.0F;
    }

    public double getBaseAttackDamage() {
        return 1.0D;
    }

    public double getBaseAttackSpeed() {
        return 4.0D;
    }

    public double getMovementSpeed() {
        return 0.1D;
    }

    /**
     * Derived from getMovementSpeed instead of being fixed, so 0.1 gives 0.13; a subclass that
     * overrides movement speed also changes sprint speed unless it overrides this too.
     */
    public double getSprintSpeed() {
        return this.getMovementSpeed() * 1.3D;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(600.0D, 600.0D);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1400.0D, 1400.0D);
    }

    // Adds the skills listed in the config, skipping blank entries
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkHobgoblinSkills.get().forEach((skill) -> {
            if (!skill.equals("")) {
                // Each non-empty id is parsed as a resource location, looked up in the skill
                // registry and cast to TensuraSkill before being appended to the parent's list.
                list.add((TensuraSkill)SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }

        });
        return list;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_HOBGOBLIN);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_HOBGOBLIN);
    }

    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_HOBGOBLIN);
    }

    /**
     * Offers both the enlightened hobgoblin and the dark ogre, while the default, awakening and
     * harvest festival hooks only ever return the former.
     */
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_HOBGOBLIN));
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_OGRE));
        return list;
    }

    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLIN));
        return list;
    }

    public double getEvolutionPercentage(Player player) {
        // Only EP drives progress, with no cap applied: 3,000 EP against a threshold of 6,000
        // gives 50, and 12,000 EP would give 200.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / TenExConfig.INSTANCE.racesConfig.epToDarkHobgoblin.get();
    }
}
