/*
 * Defines an early dark ogre stage that is reached from DARK_OGRE and extends DarkOgreRace with
 * EASY difficulty; progress toward it depends on spirits, not EP. getIntrinsicSkills adds the
 * configured skills plus one of seven elemental transform skills, picked again on every call, and
 * isIntrinsicSkill accepts all seven, so whichever one a player holds counts as intrinsic.
 * getEvolutionPercentage is all or nothing: 100 once the player has a spirit of any element, and 0
 * otherwise.
 */
package com.syretec.tenex.race.dark_ogre;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkKijinRace extends DarkOgreRace {
    public DarkKijinRace() {
        super(Race.Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        // Base health of 30.0 is a quarter of DarkEnlightenedOgreRace's 120.0. Attack speed is not
        // overridden, so DarkOgreRace supplies it.
        return 30.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4.2;
    }

    @Override
    public double getSprintSpeed() {
        return 0.2;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(5000.0, 5000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(5000.0, 5000.0);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 20.0;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 2.5;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player entity) {
        // The default and harvest festival evolutions both return DARK_MYSTIC_ONI, so
        // DARK_WICKED_ONI appears only among the choices in getNextEvolutions.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player entity) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player entity) {
        // Configured darkKijinSkills entries come after DarkOgreRace's list and before the
        // transform skill; empty strings are skipped, and an id that does not resolve to a
        // TensuraSkill fails the cast.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(entity);
        TenExConfig.INSTANCE.racesConfig.darkKijinSkills.get().forEach(s -> {
            if (!s.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(s)));
        });
        // Grants one randomly chosen elemental transform skill
        switch (RandomSource.m_216327_().m_188503_(7)) {
            // The cases run from 0 to 6 in the order darkness, earth, flame, light, space, water
            // and wind, one per skill, with no default, so a value outside that span would add no
            // transform skill. Because the draw happens on every call, two calls for the same
            // player can return different transform skills.
            case 0:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.DARKNESS_TRANSFORM.get());
                break;
            case 1:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.EARTH_TRANSFORM.get());
                break;
            case 2:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.FLAME_TRANSFORM.get());
                break;
            case 3:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.LIGHT_TRANSFORM.get());
                break;
            case 4:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.SPACE_TRANSFORM.get());
                break;
            case 5:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.WATER_TRANSFORM.get());
                break;
            case 6:
                intrinsicSkills.add((TensuraSkill) IntrinsicSkills.WIND_TRANSFORM.get());
                break;
        }
        return intrinsicSkills;
    }

    @Override
    public boolean isIntrinsicSkill(Player player, ManasSkill skill) {
        // All seven transforms are accepted whichever one getIntrinsicSkills drew, so a transform
        // the player already holds still counts as intrinsic if a later call would draw a
        // different one. Any other skill falls through to DarkOgreRace's check.
        if (skill == IntrinsicSkills.DARKNESS_TRANSFORM.get()) return true;
        if (skill == IntrinsicSkills.EARTH_TRANSFORM.get()) return true;
        if (skill == IntrinsicSkills.FLAME_TRANSFORM.get()) return true;
        if (skill == IntrinsicSkills.LIGHT_TRANSFORM.get()) return true;
        if (skill == IntrinsicSkills.SPACE_TRANSFORM.get()) return true;
        if (skill == IntrinsicSkills.WATER_TRANSFORM.get()) return true;
        if (skill == IntrinsicSkills.WIND_TRANSFORM.get()) return true;
        return super.isIntrinsicSkill(player, skill);
    }

    @Override
    public List<Race> getNextEvolutions(Player entity) {
        List<Race> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI));
        // These are the same two choices as DarkEnlightenedOgreRace, with DARK_MYSTIC_ONI listed
        // first.
        nextEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_WICKED_ONI));
        return nextEvolutions;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player entity) {
        List<Race> previousEvolutions = new ArrayList<>();
        previousEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_OGRE));
        return previousEvolutions;
    }

    @Override
    public double getAuraEvolutionReward() {
        // Aura and mana rewards are equal at 2500 each, well below DarkEnlightenedOgreRace's 70000
        // and 30000.
        return 2500.0;
    }

    @Override
    public double getManaEvolutionReward() {
        return 2500.0;
    }

    @Override
    public double getEvolutionPercentage(Player entity) {
        // The loop returns at the first element with a spirit level above 0, so a single spirit of
        // any element is enough: level 1 in one element gives 100.0, and level 0 in every element
        // gives 0.0, with no partial progress in between.
        for (MagicElemental elemental : MagicElemental.values()) {
            if (TensuraSkillCapability.getSpiritLevel(entity, elemental.getId()) > 0) return 100.0;
        }
        return 0.0;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player entity) {
        List<Component> requirements = new ArrayList<>();
        // Uses the spirit requirement key instead of the EP key shown by the other stages, which
        // matches the spirit-based percentage above.
        requirements.add(Component.m_237115_("tensura.evolution_menu.spirit_requirement"));
        return requirements;
    }
}
