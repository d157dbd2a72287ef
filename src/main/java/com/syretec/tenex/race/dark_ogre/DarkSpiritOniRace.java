/*
 * Defines the Dark Spirit Oni, which extends the mystic oni. It inherits the mystic oni's
 * knockback resistance, spiritual health multiplier and lack of a harvest festival path, and
 * overrides most other stats with much larger values. It marks the race as spiritual. Its skills
 * add a further configured list after the mystic oni's chain. All evolution routes lead to the
 * Dark Divine Oni, with progress tied to the player's base EP.
 */
package com.syretec.tenex.race.dark_ogre;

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

import org.jetbrains.annotations.Nullable;

public class DarkSpiritOniRace extends DarkMysticOniRace {

    @Override
    public double getBaseHealth() {
        return 1500;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4.8;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 7;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2);
    }

    @Override
    public double getSprintSpeed() {
        return 1;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both ends of each range are 400000, so every player of this race starts with the same
        // aura and magicules rather than a random value in a band.
        return Pair.of(400000d, 400000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(400000d, 400000d);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 50;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The super call already includes the mystic oni's configured skills, so this race's
        // configured entries are added after them.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkSpiritOniSkills.get().forEach(skillId -> {
            if (!skillId.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillId)));
        });
        return intrinsicSkills;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_ONI);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        // The default and awakening evolutions both point to the same race, so either path ends at
        // the Dark Divine Oni.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_ONI);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> races =  new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DIVINE_ONI));
        return races;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> races =  new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_MYSTIC_ONI));
        return races;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Progress is base EP as a percentage of the configured threshold. For example, 50000 EP
        // against an epToDarkSpiritOni of 200000 gives 25.
        return TensuraPlayerCapability.getBaseEP(player)*100/TenExConfig.INSTANCE.racesConfig.epToDarkSpiritOni.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // A plain translation key with no arguments, unlike the essence-based stages, which insert
        // an item name.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }

    @Override
    public double getAuraEvolutionReward() {
        // The aura and mana rewards are both 300000, well above the 40000 granted by the mystic
        // oni stage.
        return 300000;
    }

    @Override
    public double getManaEvolutionReward() {
        return 300000;
    }

    @Override
    public boolean isSpiritual() {
        return true;
    }
}
