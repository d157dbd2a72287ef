/*
 * Defines an early dark ogre stage that is reached from DARK_OGRE and extends DarkOgreRace,
 * passing EASY difficulty to its constructor. The default and harvest festival evolutions both
 * lead to DARK_MYSTIC_ONI, while getNextEvolutions also offers DARK_WICKED_ONI. Intrinsic skills
 * are the parent's list plus configured entries, and progress is base EP measured against a
 * configured threshold.
 */
package com.syretec.tenex.race.dark_ogre;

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

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkEnlightenedOgreRace extends DarkOgreRace {
    public DarkEnlightenedOgreRace() {
        // Difficulty is used unqualified here as Race's nested type; DarkKijinRace passes the same
        // EASY value.
        super(Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 120.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 5.0;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.3;
    }

    @Override
    public double getSprintSpeed() {
        return 0.2;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100000.0, 100000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(100000.0, 100000.0);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        // The flat 30.0 is above DarkKijinRace's 20.0, while the 2.5 multiplier below is the same
        // as Kijin's.
        return 30.0;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 2.5;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player entity) {
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(entity);
        // Entries from darkEnlightenedOgreSkills are appended after DarkOgreRace's list; empty
        // strings are skipped, and an id that does not resolve to a TensuraSkill fails the cast.
        TenExConfig.INSTANCE.racesConfig.darkEnlightenedOgreSkills.get().forEach(s -> {
            if (!s.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(s)));
        });
        return intrinsicSkills;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player entity) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player entity) {
        // Harvest festival leads to the same race as the default path; in this class
        // DARK_WICKED_ONI is reachable only through the choices in getNextEvolutions.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI);
    }

    @Override
    public List<Race> getNextEvolutions(Player entity) {
        List<Race> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI));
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
    public double getEvolutionPercentage(Player entity) {
        // Progress is not capped: 35000 EP against a threshold of 70000 gives 50.0, and 140000 EP
        // gives 200.0. A zero threshold yields Infinity, or NaN when EP is also zero.
        return (TensuraPlayerCapability.getBaseEP(entity) * 100.0) / TenExConfig.INSTANCE.racesConfig.epToDarkEnlightenedOgre.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player entity) {
        List<Component> requirements = new ArrayList<>();
        requirements.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return requirements;
    }

    @Override
    public double getAuraEvolutionReward() {
        // The aura reward of 70000 is larger than the mana reward of 30000, unlike the equal
        // rewards of DarkKijinRace and DarkDeathOniRace.
        return 70000.0;
    }

    @Override
    public double getManaEvolutionReward() {
        return 30000.0;
    }
}
